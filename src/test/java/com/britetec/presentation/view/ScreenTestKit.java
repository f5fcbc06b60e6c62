package com.britetec.presentation.view;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import androidx.navigation.NavDestination;
import app.di.SingletonCImpl;
import com.britetec.flags.QuizzFlagsApplication;
import com.britetec.presentation.view.activities.ContainerActivity;
import com.facebook.FacebookSdk;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;
import javax.inject.Provider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import leagueserver.LeagueServer;
import network.functions.FunctionsHostInterceptor;
import network.functions.IronLeagueApi;
import network.functions.TimestampApi;
import okhttp3.OkHttpClient;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import repository.LeagueRepositoryImpl;
import repository.PreferencesRepository;
import repository.UtilsRepositoryImpl;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * What the screen tests share: the player set up through the stand-ins, ContainerActivity launched from the app's
 * start (QuizzFlagsApplication's real DI) with the league/time functions pointed at the league stand-in server,
 * the looper run until the work is done, and what the screen shows read back.
 */
public final class ScreenTestKit {
    private ScreenTestKit() {
    }

    /** The league and server-time stand-in, started once on a free loopback port. */
    public static LeagueServer leagueServer() {
        try {
            // Port 0 lets the system pick any free loopback port; callers read the chosen one back
            // with getPort().
            return LeagueServer.start(0);
        } catch (IOException e) {
            // The checked IOException is rethrown unchecked, so callers need no throws clause and
            // a failed bind fails the test at once.
            throw new IllegalStateException(e);
        }
    }

    /** A new player: no account signed in, no stored uid. */
    public static void newPlayer() {
        // Signing out first keeps a previous test's account from carrying over into this one.
        FirebaseAuth.getInstance().signOut();
        PreferencesRepository preferences = new PreferencesRepository(RuntimeEnvironment.getApplication());
        // Clearing preferences is a suspend call, so it goes through await rather than running on
        // this thread.
        await(preferences::clearPreferences);
    }

    /** A signed-in (anonymous) player whose Firestore document users/uid holds these fields; returns the uid. */
    public static String signedInPlayer(Map<String, Object> fields) {
        // Starting from a new player makes the anonymous sign-in below produce a fresh uid with no
        // stored preferences left over.
        newPlayer();
        // getResult() is read at once with no wait, so the sign-in task has to be complete by the
        // time it returns; otherwise this throws.
        String uid = FirebaseAuth.getInstance().signInAnonymously().getResult().getUser().getUid();
        FirebaseFirestore.getInstance().collection("users").document(uid).set(fields);
        PreferencesRepository preferences = new PreferencesRepository(RuntimeEnvironment.getApplication());
        // The stored uid is what makes the app's start treat this player as a known one.
        await(c -> preferences.setUid(uid, c));
        return uid;
    }

    /**
     * Launches the manifest's launcher activity (ContainerActivity) as the app starts, its league and time
     * functions sent to the league stand-in, and runs the start until a screen or a dialog is shown.
     */
    public static ContainerActivity launch() {
        return start().get();
    }

    /** As {@link #launch()}, the activity's controller returned, to destroy it as the system does. */
    public static ActivityController<ContainerActivity> start() {
        // The data sources are swapped before the activity is built, so the first lookup through
        // them already gets the test server's port.
        pointFunctionsAt("http://127.0.0.1:" + leagueServer().getPort());
        // Providers are created before setup, so the Facebook SDK is initialised before the
        // activity's onCreate.
        installProviders();
        ActivityController<ContainerActivity> controller = Robolectric.buildActivity(ContainerActivity.class).setup();
        // The first window is the activity's own, so a second window means a dialog, such as the
        // update dialog, opened instead of a destination.
        waitFor(() -> destination(controller.get()) != 0 || windows().size() > 1);
        return controller;
    }

    /**
     * The host's part of the start that Robolectric leaves out: the manifest's content providers are created
     * (FacebookInitProvider initialises the Facebook SDK). The SDK's background requests (app settings, events)
     * are kept on this machine: its executor drops them.
     */
    public static void installProviders() {
        // The executor is replaced before the providers are created, so tasks queued during SDK
        // initialisation are dropped and never run.
        FacebookSdk.setExecutor(task -> { });
        android.app.Application app = RuntimeEnvironment.getApplication();
        try {
            // GET_META_DATA makes each ProviderInfo carry the meta-data that create(info) hands to
            // the provider.
            for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
                // The class comes from the manifest by name; one that is not a ContentProvider
                // fails here with ClassCastException, which is not caught.
                Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper and lets the IO work it starts end (until nothing ran for a while). */
    public static void idle() {
        // quietSince is reset on every pass that finds queued work, so the loop ends only after
        // 150 ms with the looper idle on each check. For example, with the last work at 40 ms it
        // ends near 190 ms, and never later than 10 s.
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 10_000;
        while (System.currentTimeMillis() - quietSince < 150 && System.currentTimeMillis() < end) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                quietSince = System.currentTimeMillis();
            }
            shadowOf(Looper.getMainLooper()).idle();
            // The 5 ms pause lets IO threads run and post their results before the next pass.
            sleep();
        }
    }

    /** Idles until the condition holds (at most 10 s), then settles; returns the condition. */
    public static boolean waitFor(BooleanSupplier condition) {
        // After 10 s the loop gives up; the caller sees false in the return value rather than an
        // exception.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
        // It settles even when the condition already holds, so the work the change started has
        // finished before the caller asserts.
        idle();
        // This is read again after settling, so a condition that turned false meanwhile is
        // reported as false.
        return condition.getAsBoolean();
    }

    /** The shown TextView (or Button) with this text, in any window (dialogs too), or null. */
    public static TextView view(String text) {
        for (View view : shownViews()) {
            // contentEquals compares a CharSequence such as a Spanned by its characters. The match
            // is exact and case-sensitive, and the first shown match in window order wins.
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                return (TextView) view;
            }
        }
        return null;
    }

    /** The shown view with this id, in any window, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T view(int id) {
        for (View view : shownViews()) {
            if (view.getId() == id) {
                // The cast is unchecked: the wrong T fails with ClassCastException in the caller.
                // With a repeated id, the first shown view in tree order is returned.
                return (T) view;
            }
        }
        return null;
    }

    /** Types the text into the field of the shown TextInputLayout with this id. */
    public static void type(int layoutId, String text) {
        ((TextInputLayout) view(layoutId)).getEditText().setText(text);
    }

    /** The texts of the shown TextViews of every window, the screen's first, then its dialogs'. */
    public static List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View view : shownViews()) {
            // Empty texts are left out, so blank labels never appear in the list.
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /** The current navigation destination's id, 0 before the start has set the graph. */
    public static int destination(ContainerActivity activity) {
        try {
            NavDestination destination = activity.getNavController().getCurrentDestination();
            return destination == null ? 0 : destination.getId();
        } catch (IllegalStateException e) { // no graph set yet
            return 0;
        }
    }

    /** Runs one suspend call to its end off the main thread, idling the main looper meanwhile. */
    @SuppressWarnings("unchecked")
    public static <T> T await(Function1<Continuation<Object>, Object> call) {
        // runBlocking runs on another thread because this one drives the main looper. Work the
        // call posts there could not run if this thread blocked.
        FutureTask<Object> task = new FutureTask<>(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> call.invoke((Continuation<Object>) continuation)));
        new Thread(task).start();
        // There is no time limit here: a call that never ends keeps the test waiting.
        while (!task.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
        try {
            return (T) task.get();
        } catch (InterruptedException | ExecutionException e) {
            // The suspend call's own exception is passed on as the cause, unwrapped from
            // ExecutionException.
            throw new IllegalStateException(e.getCause());
        }
    }

    /** The root views of the open windows (the activity's, then each dialog's). */
    public static List<View> windows() {
        return WindowManagerGlobal.getInstance().getWindowViews();
    }

    private static List<View> shownViews() {
        List<View> shown = new ArrayList<>();
        for (View root : windows()) {
            collect(root, shown);
        }
        return shown;
    }

    private static void collect(View view, List<View> shown) {
        // isShown() needs the view and every ancestor to be visible, so a hidden group's children
        // are skipped with it.
        if (!view.isShown()) {
            return;
        }
        // Parents are added before their children, so lookups find the outermost matching view
        // first.
        shown.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }

    // The app's setting functions_host names a fixed port; a test's stand-in takes a free one: the league and
    // time data sources are built as SingletonCImpl builds them, with the FunctionsHostInterceptor given this host
    private static void pointFunctionsAt(String host) {
        // Taking the application's own component means the activity is injected from the fields
        // replaced below.
        SingletonCImpl component = (SingletonCImpl) ((QuizzFlagsApplication) RuntimeEnvironment.getApplication())
                .generatedComponent();
        // Retrofit refuses to build without a base URL.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://notused")
                .client(new OkHttpClient.Builder().addInterceptor(new FunctionsHostInterceptor(host)).build())
                .addConverterFactory(GsonConverterFactory.create(new Gson())).build();
        // Each data source gets its own Retrofit service, built from the client that carries the
        // host interceptor.
        replace(component, "scoreLocalProvider", () -> new LeagueRepositoryImpl(retrofit.create(IronLeagueApi.class)));
        replace(component, "settingsLocalProvider", () -> new UtilsRepositoryImpl(retrofit.create(TimestampApi.class)));
    }

    private static void replace(SingletonCImpl component, String field, Provider<Object> provider) {
        try {
            // getField sees only public fields. A renamed field fails with NoSuchFieldException,
            // rethrown unchecked.
            java.lang.reflect.Field f = SingletonCImpl.class.getField(field);
            f.setAccessible(true);
            // DoubleCheck makes each replacement hand out one instance per component, like the
            // provider it replaces.
            f.set(component, DoubleCheck.provider(provider));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            // The interrupt flag is restored rather than dropped.
            Thread.currentThread().interrupt();
        }
    }
}
