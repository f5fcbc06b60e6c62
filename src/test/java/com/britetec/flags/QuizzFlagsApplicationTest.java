/*
 * Tests the application's startup wiring under Robolectric: the flag catalog against the app's
 * resources, the singleton component's provider fields, and whether each ViewModel in the Hilt map
 * can be built through an activity's default factory. The application and its generated singleton
 * component are fetched once per test instance and used by all three tests. Resource ids are
 * looked up by name at run time, so each catalog entry is compared with the resources the app
 * really packages.
 */
package com.britetec.flags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.di.ActivityRetainedCImpl;
import app.di.SingletonCImpl;
import app.di.ViewModelMapComponent;
import com.britetec.presentation.base.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import java.util.Map;
import javax.inject.Provider;
import kf.AnswerOption;
import kf.AnswerProperty;
import kf.AvatarCatalog;
import kf.ImageAnswer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start: the flag catalog, the singleton bindings and the ViewModel factory of the Hilt component. */
@RunWith(RobolectricTestRunner.class)
public class QuizzFlagsApplicationTest {
    /**
     * The cast fails unless the manifest's application class is QuizzFlagsApplication.
     */
    private final QuizzFlagsApplication app = (QuizzFlagsApplication) RuntimeEnvironment.getApplication();
    /**
     * The component is cast to SingletonCImpl so that its public provider fields can be read, both
     * directly and by reflection.
     */
    private final SingletonCImpl component = (SingletonCImpl) app.generatedComponent();

    /**
     * getIdentifier returns 0 when no resource has that name and type.
     */
    private int id(String name, String type) {
        return app.getResources().getIdentifier(name, type, app.getPackageName());
    }

    @Test
    public void catalogHoldsEachFlagWithResources() {
        // The catalog must hold exactly 30 entries.
        assertEquals(30, AvatarCatalog.avatars.size());
        for (AvatarCatalog.Entry entry : AvatarCatalog.avatars) {
            int i = entry.id;
            // Property 0 is the name option, whose first label must be the string flag_<id>.
            // Property 1 is the flag image, whose blurred form is the shared flag_low drawable.
            assertEquals(id("flag_" + i, "string"), ((AnswerOption) entry.property(0)).labels.get(0).resId);
            ImageAnswer flag = ((AnswerProperty) entry.property(1)).images.get(0);
            assertEquals(id("flag_" + i, "drawable"), flag.imageRes);
            assertEquals(id("flag_low", "drawable"), flag.blurredImageRes);
            // Property 3 is the capital option, whose first label is the string capital_<id>.
            assertEquals(id("capital_" + i, "string"), ((AnswerOption) entry.property(3)).labels.get(0).resId);
            // Entries with ids up to 27 must have a map property at index 2, holding map_<id> with
            // map_<id>_l as its revealed image.
            if (i <= 27) {
                ImageAnswer map = ((AnswerProperty) entry.property(2)).images.get(0);
                assertEquals(id("map_" + i, "drawable"), map.imageRes);
                assertEquals(Integer.valueOf(id("map_" + i + "_l", "drawable")), map.revealedImageRes);
            } else {
                // no map: the flag keeps its name, image and capital
                assertNull(entry.property(2));
                // Without a map, the entry holds exactly three answers.
                assertEquals(3, entry.answers.size());
            }
        }
        // find looks an entry up by its id, and entry 1's label resource must resolve to "France".
        assertEquals("France", app.getString(AvatarCatalog.find(1).getLabelRes()));
    }

    @Test
    public void everyServiceBindingResolvesToItsImplementation() throws Exception {
        // Each pair holds a public SingletonCImpl field and the exact class name its provider must
        // return. The pairing comes from this table, not from the field names.
        String[][] bindings = {
            {"remoteDataSourceProvider", "app.firestore.StorageRepositoryImpl"},
            {"localDataSourceProvider", "repository.PerformanceRepositoryImpl"},
            {"cardRemoteProvider", "app.firestore.AnalyticsRepositoryImpl"},
            {"cardLocalProvider", "repository.AnalyticsSourceImpl"},
            {"quizRemoteProvider", "app.firestore.CrashlyticsServiceImpl"},
            {"quizLocalProvider", "repository.CrashlyticsRepositoryImpl"},
            {"leagueRemoteProvider", "app.firestore.FirestoreServiceImpl"},
            {"questionLocalProvider", "repository.FirestoreRepositoryImpl"},
            {"scoreRemoteProvider", "app.firestore.LeagueServiceImpl"},
            {"scoreLocalProvider", "repository.LeagueRepositoryImpl"},
            {"userRemoteProvider", "app.firestore.RemoteConfigSourceImpl"},
            {"userLocalProvider", "repository.RemoteConfigRepositoryImpl"},
            {"courseRemoteProvider", "app.firestore.DataStoreServiceImpl"},
            {"settingsRemoteProvider", "app.firestore.UtilsServiceImpl"},
            {"settingsLocalProvider", "repository.UtilsRepositoryImpl"},
            {"challengeLocalProvider", "repository.CourseRepositoryImpl"},
            {"databaseProvider", "com.britetec.data.network.room.AppDatabase_Impl"},
            {"leagueLocalProvider", "repository.AuthRepositoryImpl"},
            {"progressRemoteProvider", "app.firestore.BillingServiceImpl"},
            {"progressLocalProvider", "repository.BillingRepositoryImpl"},
            {"authRemoteProvider", "app.firestore.AuthenticationServiceImpl"},
            {"cacheRemoteProvider", "app.firestore.ContentRepositoryImpl"},
            {"storeRemoteProvider", "app.firestore.SignInLauncherImpl"},
            {"storeLocalProvider", "repository.AchievementUnlocker"},
        };
        for (String[] binding : bindings) {
            // getField finds only public fields, so each of these providers must be public on
            // SingletonCImpl.
            Provider<?> provider = (Provider<?>) SingletonCImpl.class.getField(binding[0]).get(component);
            Object service = provider.get();
            // The class name is compared exactly, so a subclass or wrapper would fail.
            assertEquals(binding[0], binding[1], service.getClass().getName());
            // A second get must return the same object, which proves the provider caches one
            // instance.
            assertSame(binding[0] + " is a singleton", service, provider.get());
        }
    }

    /** A Hilt activity as ContainerActivity's base is: its component and its ViewModel factory come from Hilt. */
    public static class HostActivity extends ComponentActivity implements GeneratedComponentManager<Object> {
        /**
         * Holds the activity-scoped component that generatedComponent returns.
         */
        private final ActivityComponentManager componentManager = new ActivityComponentManager(this);

        @Override
        public Object generatedComponent() {
            return componentManager.generatedComponent();
        }

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            // Wraps the platform's default factory with Hilt's, so new ViewModelProvider(activity)
            // can create the ViewModels keyed in Hilt's map.
            return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyViewModelInTheMapIsCreatedByTheFactory() throws Exception {
        // setup runs the activity through create, start and resume before any ViewModel is
        // requested.
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        // The map is built from a new ActivityRetainedCImpl over the same singleton component. Its
        // keys are fully qualified class names, which are loaded with Class.forName below.
        Map<String, Provider<ViewModel>> map =
            new ViewModelMapComponent(component, new ActivityRetainedCImpl(component)).getHiltViewModelMap();
        assertEquals(30, map.size());
        ViewModelProvider viewModels = new ViewModelProvider(activity);
        for (String name : map.keySet()) {
            Class<? extends ViewModel> type = (Class<? extends ViewModel>) Class.forName(name);
            // Each mapped ViewModel must extend BaseViewModel, or this cast throws.
            BaseViewModel model = (BaseViewModel) viewModels.get(type);
            assertSame(name, type, model.getClass());
            // The injected services must be the very instances the singleton providers hold, which
            // ties performanceService to remoteDataSourceProvider, analyticsService to
            // cardRemoteProvider and crashlyticsService to quizRemoteProvider.
            assertSame(component.remoteDataSourceProvider.get(), model.performanceService);
            assertSame(component.cardRemoteProvider.get(), model.analyticsService);
            assertSame(component.quizRemoteProvider.get(), model.crashlyticsService);
        }
    }
}
