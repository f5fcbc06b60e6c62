/*
 * Application-wide dependency graph. The constructor keeps the four modules and wraps one
 * SwitchingProvider per binding in DoubleCheck, so nothing is built until it is first requested,
 * and each binding is then built once and reused. A provider's get switches on its numeric id,
 * constructs the implementation and pulls its dependencies from the other cached providers, so one
 * request can build a whole chain. Network repositories get a Retrofit client from createRetrofit,
 * database ones share one Room AppDatabase, and several bindings get a fresh PreferencesRepository
 * from provideContextWrapper.
 */
package app.di;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.firebase.firestore.FirebaseFirestore;
import com.britetec.data.network.room.AppDatabase;

import apimodule.ApiModule;
import app.modules.ServiceModule;
import datamodule.DataModule;

import androidx.room.Room;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.Set;

import com.britetec.flags.R;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import network.functions.FunctionsHostInterceptor;

import repository.AchievementUnlocker;
import repository.AnalyticsSourceImpl;
import repository.AuthRepositoryImpl;
import repository.BillingRepositoryImpl;
import repository.CourseRepositoryImpl;
import app.firestore.CrashlyticsServiceImpl;
import repository.FirestoreRepositoryImpl;
import repository.LeagueRepositoryImpl;
import repository.PerformanceRepositoryImpl;
import repository.PreferencesRepository;
import repository.RemoteConfigRepositoryImpl;
import repository.UtilsRepositoryImpl;

import app.dao.AchievementDao;
import app.dao.CourseLessonDao;

import app.firestore.AnalyticsRepositoryImpl;
import app.firestore.AuthenticationServiceImpl;
import app.firestore.BillingServiceImpl;
import app.firestore.ContentRepositoryImpl;
import app.firestore.DataStoreServiceImpl;
import repository.CrashlyticsRepositoryImpl;
import app.firestore.FirestoreServiceImpl;
import app.firestore.LeagueServiceImpl;
import app.firestore.RemoteConfigSourceImpl;
import app.firestore.SignInLauncherImpl;
import app.firestore.StorageRepositoryImpl;
import app.firestore.UtilsServiceImpl;

import app.repository.AnalyticsRepository;
import app.repository.AuthRepository;
import app.repository.ContentRepository;
import app.repository.DivisionRepository;
import app.repository.ErrorResponseFactory;
import app.repository.RemoteConfigSource;
import app.repository.ServerTimeRepository;
import app.repository.SettingsStore;
import app.repository.SignInLauncher;
import app.repository.StorageRepository;
import app.repository.UserRepository;

import network.functions.IronLeagueApi;
import network.functions.TimestampApi;

import app.repository2.DialogLauncher;
import app.repository2.AnalyticsLogger;
import app.repository2.AuthenticationRepository;
import app.repository2.BillingRepository;
import app.repository2.CourseRepository;
import app.repository2.CrashlyticsRepository;
import app.repository2.FirestoreRepository;
import app.repository2.LeagueRepository;
import app.repository2.PerformanceRepository;
import app.repository2.RemoteConfigRepository;
import app.repository2.UtilsRepository;

public final class SingletonCImpl extends BaseService {
  public final ApplicationContextModule appContextModule;

  public final DataModule databaseModule;

  public final ApiModule apiModule;

  public final ServiceModule serviceModule;

  /**
   * Field initialisers run before the constructor body, so the providers created there already
   * receive a non-null component.
   */
  public final SingletonCImpl self = this;

  /**
   * Built by case 1 as a PerformanceRepositoryImpl; case 0 consumes it.
   */
  public final Provider<PerformanceRepository> localDataSourceProvider;

  /**
   * Built by case 0 as a StorageRepositoryImpl wrapping the case 1 instance.
   */
  public final Provider<StorageRepository> remoteDataSourceProvider;

  /**
   * Built by case 3 as an AnalyticsSourceImpl; case 2 consumes it.
   */
  public final Provider<AnalyticsLogger> cardLocalProvider;

  /**
   * Built by case 2 as an AnalyticsRepositoryImpl; cases 7 and 17 consume it.
   */
  public final Provider<AnalyticsRepository> cardRemoteProvider;

  /**
   * Built by case 5 as a CrashlyticsRepositoryImpl; case 4 consumes it.
   */
  public final Provider<CrashlyticsRepository> quizLocalProvider;

  /**
   * Built by case 4 as a CrashlyticsServiceImpl; case 7 consumes it.
   */
  public final Provider<ErrorResponseFactory> quizRemoteProvider;

  /**
   * Built by case 9 as a LeagueRepositoryImpl over a Retrofit IronLeagueApi; case 8 consumes it.
   */
  public final Provider<LeagueRepository> scoreLocalProvider;

  /**
   * Built by case 8 as a LeagueServiceImpl; cases 7 and 20 consume it.
   */
  public final Provider<DivisionRepository> scoreRemoteProvider;

  /**
   * Built by case 12 as a DataStoreServiceImpl; cases 11 and 20 consume it.
   */
  public final Provider<SettingsStore> courseRemoteProvider;

  /**
   * Built by case 11 as a RemoteConfigRepositoryImpl; case 10 consumes it.
   */
  public final Provider<RemoteConfigRepository> userLocalProvider;

  /**
   * Built by case 10 as a RemoteConfigSourceImpl; cases 7 and 15 consume it.
   */
  public final Provider<RemoteConfigSource> userRemoteProvider;

  /**
   * Built by case 14 as a UtilsRepositoryImpl over a Retrofit TimestampApi; case 13 consumes it.
   */
  public final Provider<UtilsRepository> settingsLocalProvider;

  /**
   * Built by case 13 as a UtilsServiceImpl; cases 6 and 7 consume it.
   */
  public final Provider<ServerTimeRepository> settingsRemoteProvider;

  /**
   * Built by case 7 as a FirestoreRepositoryImpl; cases 6 and 17 consume it.
   */
  public final Provider<FirestoreRepository> questionLocalProvider;

  /**
   * Built by case 16 as the single Room database; cases 15 and 23 consume it.
   */
  public final Provider<AppDatabase> databaseProvider;

  /**
   * Built by case 15 as a CourseRepositoryImpl; cases 6 and 21 consume it.
   */
  public final Provider<CourseRepository> challengeLocalProvider;

  /**
   * Built by case 17 as an AuthRepositoryImpl; cases 6 and 20 consume it.
   */
  public final Provider<AuthenticationRepository> leagueLocalProvider;

  /**
   * Built by case 6 as a FirestoreServiceImpl; cases 18 and 20 consume it.
   */
  public final Provider<UserRepository> leagueRemoteProvider;

  /**
   * Built by case 19 as a BillingRepositoryImpl; case 18 consumes it.
   */
  public final Provider<BillingRepository> progressLocalProvider;

  /**
   * Built by case 18 as a BillingServiceImpl.
   */
  public final Provider<app.repository.BillingRepository> progressRemoteProvider;

  /**
   * Built by case 20 as an AuthenticationServiceImpl.
   */
  public final Provider<AuthRepository> authRemoteProvider;

  /**
   * Built by case 21 as a ContentRepositoryImpl.
   */
  public final Provider<ContentRepository> cacheRemoteProvider;

  /**
   * Built by case 23 as an AchievementUnlocker; case 22 consumes it.
   */
  public final Provider<DialogLauncher> storeLocalProvider;

  /**
   * Built by case 22 as a SignInLauncherImpl.
   */
  public final Provider<SignInLauncher> storeRemoteProvider;

  public SingletonCImpl(ApplicationContextModule appContextModuleParam, ServiceModule serviceModuleParam,
      ApiModule apiModuleParam, DataModule databaseModuleParam) {
    this.serviceModule = serviceModuleParam;
    this.appContextModule = appContextModuleParam;
    this.databaseModule = databaseModuleParam;
    this.apiModule = apiModuleParam;
    // The order of these assignments does not affect dependencies, because get runs only later,
    // once every field is set.
    this.localDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 1));
    this.remoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 0));
    this.cardLocalProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 3));
    this.cardRemoteProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 2));
    this.quizLocalProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 5));
    this.quizRemoteProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 4));
    this.scoreLocalProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 9));
    this.scoreRemoteProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 8));
    this.courseRemoteProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 12));
    this.userLocalProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 11));
    this.userRemoteProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 10));
    this.settingsLocalProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 14));
    this.settingsRemoteProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 13));
    this.questionLocalProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 7));
    this.databaseProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 16));
    this.challengeLocalProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 15));
    this.leagueLocalProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 17));
    this.leagueRemoteProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 6));
    this.progressLocalProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 19));
    this.progressRemoteProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 18));
    this.authRemoteProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 20));
    this.cacheRemoteProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 21));
    this.storeLocalProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 23));
    this.storeRemoteProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 22));
  }

  /**
   * Builds a new PreferencesRepository on every call with no caching, so cases 4, 6, 8, 12 and 17
   * each receive their own instance. The getClass call on serviceModule throws only if that module
   * is null.
   */
  public static PreferencesRepository provideContextWrapper(SingletonCImpl singletonC) {
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.appContextModule);
    Preconditions.checkNotNullFromProvides(context);
    singletonC.serviceModule.getClass();
    return new PreferencesRepository(context);
  }

  @Override
  public final void inject() {
  }

  @Override
  public final Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.emptySet();
  }

  @Override
  public final ServiceCBuilder retainedComponentBuilder() {
    // Each call starts a fresh retained-scope builder bound to this singleton.
    return new ServiceCBuilder(self);
  }

  /**
   * Cases 9 and 14 call this separately, so each API gets its own Gson, OkHttpClient and Retrofit,
   * and nothing here is cached.
   */
  public final Retrofit createRetrofit() {
    // These getClass calls on the modules throw only if a module is null, and their results are
    // unused.
    this.databaseModule.getClass();
    Gson json = new Gson();
    this.databaseModule.getClass();
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    // The app's setting functions_host points the function hosts at the league and time server stand-in
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.appContextModule);
    Preconditions.checkNotNullFromProvides(context);
    // Bodies and headers (tokens, the player's data) go to the log in a debuggable build only
    boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    loggingInterceptor.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
    // OkHttp runs application interceptors in the order they are added, so the host interceptor
    // handles a request before the logger records it.
    OkHttpClient client = new OkHttpClient.Builder()
        .addInterceptor(new FunctionsHostInterceptor(context.getString(R.string.functions_host)))
        .addInterceptor(loggingInterceptor)
        .build();
    apiModule.getClass();
    // Retrofit's build fails without a base URL, so one is always supplied here.
    return new Retrofit.Builder()
        .baseUrl("https://notused")
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(json))
        .build();
  }

  public static final class SwitchingProvider<T> implements Provider<T> {
    public final SingletonCImpl singletonC;

    public final int id;

    public SwitchingProvider(SingletonCImpl singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // Each id maps to one binding, and the DoubleCheck wrapper calls this at most once per id.
      // If case 6 is requested first, for example, it builds 7, which in turn builds 2, 8, 10, 4
      // and 13 and their own sources; 6 then adds 15 and 17.
      switch(id) {
        case 0: // app.repository.StorageRepository
        return (T) new StorageRepositoryImpl(singletonC.localDataSourceProvider.get());

        case 1: // datasource.PerformanceRepository
        return (T) new PerformanceRepositoryImpl();

        case 2: // app.repository.AnalyticsRepository
        return (T) new AnalyticsRepositoryImpl(singletonC.cardLocalProvider.get());

        case 3: // datasource.AnalyticsSource
        return (T) new AnalyticsSourceImpl();

        case 4: // app.repository.ErrorResponseFactory
        // This service gets its own PreferencesRepository, separate from the ones given to other
        // bindings.
        return (T) new CrashlyticsServiceImpl(singletonC.quizLocalProvider.get(), SingletonCImpl.provideContextWrapper(singletonC));

        case 5: // datasource.CrashlyticsRepository
        return (T) new CrashlyticsRepositoryImpl();

        case 6: // app.repository.UserRepository
        return (T) new FirestoreServiceImpl(singletonC.questionLocalProvider.get(), singletonC.challengeLocalProvider.get(), SingletonCImpl.provideContextWrapper(singletonC), singletonC.leagueLocalProvider.get(), singletonC.settingsRemoteProvider.get());

        case 7: { // datasource.FirestoreRepository
          singletonC.databaseModule.getClass();
          // Uses the process-wide default FirebaseFirestore instance rather than one taken from a
          // module.
          FirebaseFirestore firestore = FirebaseFirestore.getInstance();
          AnalyticsRepository analyticsRepository = singletonC.cardRemoteProvider.get();
          DivisionRepository divisionRepository = singletonC.scoreRemoteProvider.get();
          RemoteConfigSource remoteConfigSource = singletonC.userRemoteProvider.get();
          ErrorResponseFactory errorResponseFactory = singletonC.quizRemoteProvider.get();
          ServerTimeRepository serverTimeRepository = singletonC.settingsRemoteProvider.get();
          singletonC.apiModule.getClass();
          return (T) new FirestoreRepositoryImpl(firestore, analyticsRepository, divisionRepository, remoteConfigSource, errorResponseFactory, serverTimeRepository);
        }

        case 8: // app.repository.DivisionRepository
        return (T) new LeagueServiceImpl(singletonC.scoreLocalProvider.get(), SingletonCImpl.provideContextWrapper(singletonC));

        case 9: { // datasource.LeagueRepository
          Retrofit restClient = singletonC.createRetrofit();
          singletonC.serviceModule.getClass();
          Object api = restClient.create(IronLeagueApi.class);
          // Throws a NullPointerException labelled create(...) if Retrofit returned null.
          Intrinsics.checkNotNullExpressionValue(api, "create(...)");
          IronLeagueApi leagueApi = (IronLeagueApi) api;
          singletonC.apiModule.getClass();
          return (T) new LeagueRepositoryImpl(leagueApi);
        }

        case 10: // app.repository.RemoteConfigSource
        return (T) new RemoteConfigSourceImpl(singletonC.userLocalProvider.get());

        case 11: // datasource.RemoteConfigRepository
        return (T) new RemoteConfigRepositoryImpl(singletonC.courseRemoteProvider.get());

        case 12: // app.repository.SettingsStore
        return (T) new DataStoreServiceImpl(SingletonCImpl.provideContextWrapper(singletonC));

        case 13: // app.repository.ServerTimeRepository
        return (T) new UtilsServiceImpl(singletonC.settingsLocalProvider.get());

        case 14: { // datasource.UtilsRepository
          Retrofit restClient = singletonC.createRetrofit();
          singletonC.serviceModule.getClass();
          Object api = restClient.create(TimestampApi.class);
          Intrinsics.checkNotNullExpressionValue(api, "create(...)");
          TimestampApi timestampApi = (TimestampApi) api;
          singletonC.apiModule.getClass();
          return (T) new UtilsRepositoryImpl(timestampApi);
        }

        case 15: { // datasource.CourseRepository
          // Both get calls return the same cached database, so the DAO and the repository share
          // one Room instance.
          AppDatabase database = singletonC.databaseProvider.get();
          singletonC.serviceModule.getClass();
          // Throws if the database is null, reporting it under the name appDatabase.
          Intrinsics.checkNotNullParameter(database, "appDatabase");
          CourseLessonDao courseLessonDao = database.courseLessonDao();
          Preconditions.checkNotNullFromProvides(courseLessonDao);
          return (T) new CourseRepositoryImpl(courseLessonDao, singletonC.databaseProvider.get(), singletonC.userRemoteProvider.get());
        }

        case 16: { // com.britetec.data.network.room.AppDatabase
          DataModule dataModule = singletonC.databaseModule;
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.appContextModule);
          Preconditions.checkNotNullFromProvides(context);
          dataModule.getClass();
          // Room stores the data under the name appDatabase, and because this case is cached, one
          // instance serves the whole graph.
          return (T) Room.databaseBuilder(context, AppDatabase.class, "appDatabase").build();
        }

        case 17: { // datasource.AuthenticationRepository
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.appContextModule);
          Preconditions.checkNotNullFromProvides(context);
          // Receives the application context directly, plus a fresh PreferencesRepository.
          return (T) new AuthRepositoryImpl(context, singletonC.cardRemoteProvider.get(), singletonC.questionLocalProvider.get(), SingletonCImpl.provideContextWrapper(singletonC));
        }

        case 18: // app.repository.BillingRepository
        return (T) new BillingServiceImpl(singletonC.progressLocalProvider.get(), singletonC.leagueRemoteProvider.get());

        case 19: { // datasource.BillingRepository
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.appContextModule);
          Preconditions.checkNotNullFromProvides(context);
          return (T) new BillingRepositoryImpl(context);
        }

        case 20: // app.repository.AuthRepository
        return (T) new AuthenticationServiceImpl(singletonC.leagueLocalProvider.get(), singletonC.courseRemoteProvider.get(), singletonC.leagueRemoteProvider.get(), singletonC.scoreRemoteProvider.get());

        case 21: // app.repository.ContentRepository
        return (T) new ContentRepositoryImpl(singletonC.challengeLocalProvider.get());

        case 22: // app.repository.SignInLauncher
        return (T) new SignInLauncherImpl(singletonC.storeLocalProvider.get());

        case 23: { // datasource.AchievementRepository
          AppDatabase database = singletonC.databaseProvider.get();
          singletonC.serviceModule.getClass();
          Intrinsics.checkNotNullParameter(database, "appDatabase");
          AchievementDao achievementDao = database.achievementDao();
          Preconditions.checkNotNullFromProvides(achievementDao);
          return (T) new AchievementUnlocker(achievementDao);
        }

        // The constructor creates only ids 0 to 23, so reaching this means a provider was made
        // with an unknown id.
        default: throw new AssertionError(id);
      }
    }
  }
}
