package app.firestore;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.room.Room;
import app.repository.DivisionRepository;
import app.repository.RemoteConfigSource;
import app.repository.ServerTimeRepository;
import app.repository.SettingsStore;
import com.britetec.data.network.room.AppDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.robolectric.RuntimeEnvironment;
import repository.AnalyticsSourceImpl;
import repository.CourseRepositoryImpl;
import repository.CrashlyticsRepositoryImpl;
import repository.FirestoreRepositoryImpl;
import repository.PreferencesRepository;
import repository.RemoteConfigRepositoryImpl;

/** What the service tests share: suspend calls run to their end, and the services as SingletonCImpl builds them. */
public final class ServiceTestKit {
    private ServiceTestKit() {
    }

    // Runs one suspend call to its end
    @SuppressWarnings("unchecked")
    public static <T> T await(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        // runBlocking blocks the calling thread until the suspend call completes, including one
        // that suspends; the unchecked cast means a wrong T fails with ClassCastException in the
        // caller.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> call.invoke((Continuation<Object>) continuation));
    }

    // Runs one suspend call to its end off the main thread; listeners and Retrofit answer on the main looper, idled here
    @SuppressWarnings("unchecked")
    static <T> T awaitIdling(Function1<Continuation<Object>, Object> call) throws Exception {
        // Runs on its own thread so the test thread stays free to idle the main looper; waiting on
        // the test thread would block the callbacks the call is waiting for.
        FutureTask<Object> task = new FutureTask<>(() -> await(call));
        new Thread(task).start();
        while (!task.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            // A short pause between idles keeps the loop from spinning while the call thread
            // works.
            Thread.sleep(2);
        }
        try {
            return (T) task.get();
        } catch (ExecutionException e) {
            // Unwraps the ExecutionException so the test sees the exception the call itself threw.
            throw (Exception) e.getCause();
        }
    }

    public static PreferencesRepository preferences() {
        // A new instance per call, all over the same application context, so they share stored
        // values, which SettingsStoreTest relies on.
        return new PreferencesRepository(RuntimeEnvironment.getApplication());
    }

    // The settings over a new PreferencesRepository over the app context each time
    public static SettingsStore settings() {
        return new DataStoreServiceImpl(preferences());
    }

    // The service over the data repository over the settings (not initialized)
    public static RemoteConfigSource remoteConfig(SettingsStore settings) {
        return new RemoteConfigSourceImpl(new RemoteConfigRepositoryImpl(settings));
    }

    static AppDatabase database() {
        // The same database name on every call: every caller opens the same file and has to close
        // it.
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "appDatabase").build();
    }

    static CourseRepositoryImpl courses(AppDatabase db, RemoteConfigSource remoteConfig) {
        return new CourseRepositoryImpl(db.courseLessonDao(), db, remoteConfig);
    }

    // The bundled quizz.json, as LaunchAppAction loads it into the emptied content database
    static String quizzJson() throws Exception {
        StringWriter json = new StringWriter();
        try (Reader reader = new InputStreamReader(RuntimeEnvironment.getApplication().getAssets().open("quizz.json"))) {
            reader.transferTo(json);
        }
        return json.toString();
    }

    // The Firestore data repository over the in-memory Firestore
    static FirestoreRepositoryImpl firestore(DivisionRepository league, RemoteConfigSource remoteConfig,
            PreferencesRepository preferences, ServerTimeRepository serverTime) {
        // FirebaseFirestore.getInstance returns one shared instance, so all tests in the process
        // see the same documents.
        return new FirestoreRepositoryImpl(FirebaseFirestore.getInstance(), new AnalyticsRepositoryImpl(new AnalyticsSourceImpl()),
                league, remoteConfig, new CrashlyticsServiceImpl(new CrashlyticsRepositoryImpl(), preferences), serverTime);
    }
}
