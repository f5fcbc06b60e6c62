/*
 * Runs the league and server-time services over HTTP against a LeagueServer on a local port. They
 * use the app's OkHttp and Retrofit set-up, with the player documents in the in-memory Firestore.
 * The host passed to FunctionsHostInterceptor is either the server's address or a port nothing
 * listens on. player writes a users document and stores its uid in preferences, so the league
 * service then acts for that player. One server serves the whole class; a test that changes its
 * clock puts the system clock back in a finally block so later tests see real time.
 */
package app.firestore;

import static app.firestore.ServiceTestKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.repository.DivisionRepository;
import app.repository.ServerTimeRepository;
import app.ui.animation.ActionCollector;
import com.britetec.domain.entities.DivisionEntity;
import com.britetec.domain.entities.PlayerEntity;
import com.britetec.domain.entities.ProviderEntity;
import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.TimestampEntity;
import com.britetec.domain.entities.UserEntity;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import java.net.ServerSocket;
import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import leagueserver.LeagueServer;
import network.functions.FunctionsHostInterceptor;
import network.functions.IronLeagueApi;
import network.functions.TimestampApi;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quizz.error.QuizzErrorCode;
import quizz.error.QuizzException;
import repository.LeagueRepositoryImpl;
import repository.UtilsRepositoryImpl;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class LeagueAndServerTimeTest {
    private static LeagueServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, read back through getPort.
        server = LeagueServer.start(0);
    }

    // As SingletonCImpl.createRetrofit builds it, with the setting functions_host given
    private static Retrofit retrofit(String functionsHost) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Request and response bodies are logged, as in the app.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new FunctionsHostInterceptor(functionsHost))
                .addInterceptor(logging)
                .build();
        return new Retrofit.Builder().baseUrl("https://notused").client(client)
                .addConverterFactory(GsonConverterFactory.create(new Gson())).build();
    }

    private static String standIn() {
        return "http://127.0.0.1:" + server.getPort();
    }

    private static DivisionRepository league(String functionsHost) {
        return new LeagueServiceImpl(new LeagueRepositoryImpl(retrofit(functionsHost).create(IronLeagueApi.class)), preferences());
    }

    private static ServerTimeRepository utils(String functionsHost) {
        return new UtilsServiceImpl(new UtilsRepositoryImpl(retrofit(functionsHost).create(TimestampApi.class)));
    }

    @SuppressWarnings("unchecked")
    private static <T> T body(Function1<Continuation<Object>, Object> call) throws Exception {
        return ((QuizzResponse<T>) awaitIdling(call)).getBody();
    }

    // Runs the call as the ViewModels do (Dispatchers.IO + ActionCollector) and returns what reaches the screen
    @SuppressWarnings("unchecked")
    private static QuizzException failureOf(Function1<Continuation<Object>, Object> call) throws Exception {
        AtomicReference<QuizzException> shown = new AtomicReference<>();
        Job job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(new ActionCollector(e -> {
            shown.set(e);
            return Unit.INSTANCE;
        }))), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> call.invoke((Continuation<Object>) c));
        while (!job.isCompleted()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(2);
        }
        return shown.get();
    }

    /**
     * The users document gets division, nickname, avatarId and highScore, and the uid becomes the
     * current player in preferences.
     */
    private static void player(String uid, int division, String nickname, int avatarId, int highScore) throws Exception {
        FirebaseFirestore.getInstance().collection("users").document(uid)
                .set(Map.of("division", division, "nickname", nickname, "avatarId", avatarId, "highScore", highScore));
        awaitIdling(c -> preferences().setUid(uid, c));
    }

    /**
     * Only the division, division number, nickname and avatar id are set; every other field is
     * zero, false, empty or null.
     */
    private static UserEntity user(int division, Integer divisionNumber, String nickname, int avatarId) {
        return new UserEntity("", "", ProviderEntity.ANONYMOUS, 0, false, false, 0, 0, 0, 0, 0, 0, new ArrayList<>(),
                new ArrayList<>(), new ArrayList<>(), avatarId, nickname, 0, 0, 0, division, 0, divisionNumber, null, null,
                null, new ArrayList<>(), 0, 0, 0, 0, 0, 0, 0, null, 0, "");
    }

    @Test
    public void joinedPlayersAreRankedOnTheirDivisionBoard() throws Exception {
        DivisionRepository league = league(standIn());
        player("league-ana", 3, "Ana", 4, 120);
        // Ana joins and the count is read; after Bo joins the count is unchanged, so both sit in
        // the same division group.
        int divisionNumber = body(league::getDivisionCount);
        player("league-bo", 3, "Bo", 7, 300);
        assertEquals(divisionNumber, (int) body(league::getDivisionCount));

        UserEntity ana = user(3, divisionNumber, "Ana", 4);
        DivisionEntity board = body(c -> league.getDivision(ana, true, c));
        assertEquals(LeagueServer.PROMOTED, board.getPromotion());
        assertEquals(LeagueServer.DEMOTED, board.getDemotion());
        assertEquals(LeagueServer.GROUP_SIZE, board.getPlayersQuantity());
        assertTrue(board.getMillisUntilEnd() > 0);
        // Bo first, Ana second and marked as the player
        assertEquals("Bo", board.getPlayers().get(0).getNickname());
        PlayerEntity second = board.getPlayers().get(1);
        assertEquals("Ana", second.getNickname());
        assertTrue(second.getCurrentPlayer());

        // The board is kept (with the player's own new score patched in) until the league cache is cleared
        FirebaseFirestore.getInstance().collection("users").document("league-ana").update("highScore", 500);
        // The board comes from the cache: Ana's row shows the 200 passed to setDivisionId, not the
        // 500 now in Firestore.
        league.setDivisionId(200);
        board = body(c -> league.getDivision(ana, false, c));
        assertEquals(200, board.getPlayers().get(1).getHighScore());
        // Once the cache is cleared, the board is fetched again, and Ana's 500 puts her above Bo's
        // 300.
        league.clearDivisions();
        board = body(c -> league.getDivision(ana, false, c));
        assertEquals("Ana", board.getPlayers().get(0).getNickname());
        assertEquals(500, board.getPlayers().get(0).getHighScore());
    }

    @Test
    public void serverTimeFollowsTheServersClock() throws Exception {
        ServerTimeRepository utils = utils(standIn());
        try {
            // A server time of zero sets no offset: no server time is known yet
            server.setClock(Clock.fixed(Instant.EPOCH, ZoneOffset.UTC));
            assertEquals(0L, LeagueAndServerTimeTest.<TimestampEntity>body(utils::getServerTime).getSeconds());
            assertNull(utils.getCachedTime());

            server.setClock(Clock.fixed(Instant.ofEpochSecond(2_000_000_000L), ZoneOffset.UTC));
            assertEquals(2_000_000_000L, LeagueAndServerTimeTest.<TimestampEntity>body(utils::getServerTime).getSeconds());
            // The cached time is compared with a 2-second tolerance because it is derived from the
            // local clock at read time.
            assertEquals(2_000_000_000L, utils.getCachedTime().getSeconds(), 2);
        } finally {
            // Restores the real clock even if an assertion fails, since the server is shared with
            // the other tests.
            server.setClock(Clock.systemUTC());
        }
        // syncTime starts App Check with Play Integrity
        assertTrue(ServiceTestKit.<QuizzResponse<Object>>awaitIdling(utils::syncTime).success());
        assertSame(PlayIntegrityAppCheckProviderFactory.getInstance(), FirebaseAppCheck.getInstance().getInstalledProviderFactory());
    }

    @Test
    public void aServerThatDoesNotAnswerReachesTheScreenAsAServerError() throws Exception {
        // The socket is bound and then closed, leaving a local port with no listener, so
        // connections to it are refused.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        String nowhere = "http://127.0.0.1:" + closedPort;
        player("league-offline", 0, "Off", 1, 0);
        ServerTimeRepository utils = utils(nowhere);

        // Both services are run the way the ViewModels run them, and each failure must reach the
        // screen as error code 500.
        for (QuizzException shown : new QuizzException[] {failureOf(league(nowhere)::getDivisionCount), failureOf(utils::getServerTime)}) {
            assertNotNull(shown);
            assertEquals(new QuizzErrorCode(500), shown.errorCode);
        }
        // A failed request leaves no cached server time.
        assertNull(utils.getCachedTime());
    }
}
