/*
 * Per-scope factory that turns a ViewModel class name into a new, fully wired ViewModel. The
 * constructor creates thirty SwitchingProvider objects, each holding this component, the singleton
 * component and a fixed index, and getHiltViewModelMap publishes them under fully qualified class
 * names. When a provider's get() is called, it switches on the index and calls that ViewModel's
 * constructor with values pulled from the singleton component's providers. It then sets the three
 * service fields that every BaseViewModel carries. No assisted-injection ViewModels are
 * registered, so the assisted map is always empty.
 */
package app.di;

import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.viewmodel.cards.CardScratchViewModel;
import com.britetec.presentation.viewmodel.cards.CardsViewModel;
import com.britetec.presentation.viewmodel.containeractivity.ContainerActivityViewModel;
import com.britetec.presentation.viewmodel.coursedetails.CourseDetailsViewModel;
import com.britetec.presentation.viewmodel.home.HomeViewModel;
import com.britetec.presentation.viewmodel.home.OtherQuizzesViewModel;
import com.britetec.presentation.viewmodel.league.LeagueDivisionViewModel;
import com.britetec.presentation.viewmodel.league.LeagueEndViewModel;
import com.britetec.presentation.viewmodel.league.LeagueProfileViewModel;
import com.britetec.presentation.viewmodel.league.LeagueRulesViewModel;
import com.britetec.presentation.viewmodel.login.ForgottenPasswordViewModel;
import com.britetec.presentation.viewmodel.login.LoginViewModel;
import com.britetec.presentation.viewmodel.modales.BrokenInfoViewModel;
import com.britetec.presentation.viewmodel.modales.MaintenanceViewModel;
import com.britetec.presentation.viewmodel.modales.SuccessCourseUnlockedViewModel;
import com.britetec.presentation.viewmodel.profile.ChangeInfosViewModel;
import com.britetec.presentation.viewmodel.profile.HelpViewModel;
import com.britetec.presentation.viewmodel.profile.LegalsInfosViewModel;
import com.britetec.presentation.viewmodel.profile.ProbasViewModel;
import com.britetec.presentation.viewmodel.profile.ProfileViewModel;
import com.britetec.presentation.viewmodel.profile.credits.CreditsDetailsViewModel;
import com.britetec.presentation.viewmodel.profile.credits.CreditsViewModel;
import com.britetec.presentation.viewmodel.questions.QuestionsViewModel;
import com.britetec.presentation.viewmodel.shop.ShopViewModel;
import com.britetec.presentation.viewmodel.signup.SignupChoiceViewModel;
import com.britetec.presentation.viewmodel.signup.SignupEmailViewModel;
import com.britetec.presentation.viewmodel.signup.SignupHelloViewModel;
import com.britetec.presentation.viewmodel.signup.SignupSuccessViewModel;
import com.britetec.presentation.viewmodel.webview.WebviewViewModel;
import app.modules.ApiModuleFactory;
import androidx.lifecycle.ViewModel;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;
import app.repository.SettingsStore;
import app.repository.UserRepository;

/**
 * Maps fully-qualified ViewModel class names to providers that create each ViewModel
 * with its dependencies taken from the app singletons.
 */
public final class ViewModelMapComponent extends BaseComponent {

  /**
   * Source of every dependency the providers draw on. The constructor passes this same reference
   * to each SwitchingProvider, so get()'s two access paths, singletonComponent and
   * viewModelComponent.singletonComponent, reach one object for the providers built here.
   */
  public final SingletonCImpl singletonComponent;

  /**
   * Index 0, registered under BaseViewModel's own class name; get() builds a plain BaseViewModel
   * that only receives the three shared service fields.
   */
  public final SwitchingProvider<BaseViewModel> baseViewModel;

  /**
   * Index 1; BrokenInfoViewModel takes no constructor arguments.
   */
  public final SwitchingProvider<BrokenInfoViewModel> brokenInfoViewModel;

  /**
   * Index 2; CardScratchViewModel needs the course and league provider values, in that order.
   */
  public final SwitchingProvider<CardScratchViewModel> cardScratchViewModel;

  /**
   * Index 3; CardsViewModel needs four values: league, settings, progress and course.
   */
  public final SwitchingProvider<CardsViewModel> cardsViewModel;

  /**
   * Index 4; ChangeInfosViewModel needs the auth and league values.
   */
  public final SwitchingProvider<ChangeInfosViewModel> changeInfosViewModel;

  /**
   * Index 5; ContainerActivityViewModel has the largest constructor here, with eight arguments
   * including the API service.
   */
  public final SwitchingProvider<ContainerActivityViewModel> containerActivityViewModel;

  /**
   * Index 6; CourseDetailsViewModel needs the cache, league, course and user values.
   */
  public final SwitchingProvider<CourseDetailsViewModel> courseDetailsViewModel;

  /**
   * Index 7; no constructor arguments.
   */
  public final SwitchingProvider<CreditsDetailsViewModel> creditsDetailsViewModel;

  /**
   * Index 8; no constructor arguments.
   */
  public final SwitchingProvider<CreditsViewModel> creditsViewModel;

  /**
   * Index 9; needs only the auth value.
   */
  public final SwitchingProvider<ForgottenPasswordViewModel> forgottenPasswordViewModel;

  /**
   * Index 10; no constructor arguments.
   */
  public final SwitchingProvider<HelpViewModel> helpViewModel;

  /**
   * Index 11; HomeViewModel needs six values, from league through user.
   */
  public final SwitchingProvider<HomeViewModel> homeViewModel;

  /**
   * Index 12; needs the league and score values.
   */
  public final SwitchingProvider<LeagueDivisionViewModel> leagueDivisionViewModel;

  /**
   * Index 13; takes the same two arguments as index 12.
   */
  public final SwitchingProvider<LeagueEndViewModel> leagueEndViewModel;

  /**
   * Index 14; takes the same two arguments as index 12.
   */
  public final SwitchingProvider<LeagueProfileViewModel> leagueProfileViewModel;

  /**
   * Index 15; no constructor arguments.
   */
  public final SwitchingProvider<LeagueRulesViewModel> leagueRulesViewModel;

  /**
   * Index 16; no constructor arguments.
   */
  public final SwitchingProvider<LegalsInfosViewModel> legalsInfosViewModel;

  /**
   * Index 17; needs only the auth value.
   */
  public final SwitchingProvider<LoginViewModel> loginViewModel;

  /**
   * Index 18; no constructor arguments.
   */
  public final SwitchingProvider<MaintenanceViewModel> maintenanceViewModel;

  /**
   * Index 19; no constructor arguments.
   */
  public final SwitchingProvider<OtherQuizzesViewModel> otherQuizzesViewModel;

  /**
   * Index 20; no constructor arguments.
   */
  public final SwitchingProvider<ProbasViewModel> probasViewModel;

  /**
   * Index 21; needs the auth, league and course values.
   */
  public final SwitchingProvider<ProfileViewModel> profileViewModel;

  /**
   * Index 22; QuestionsViewModel needs six values, including the score value.
   */
  public final SwitchingProvider<QuestionsViewModel> questionsViewModel;

  /**
   * Index 23; ShopViewModel needs four provider values plus the API service.
   */
  public final SwitchingProvider<ShopViewModel> shopViewModel;

  /**
   * Index 24; needs only the auth value.
   */
  public final SwitchingProvider<SignupChoiceViewModel> signupChoiceViewModel;

  /**
   * Index 25; needs only the auth value.
   */
  public final SwitchingProvider<SignupEmailViewModel> signupEmailViewModel;

  /**
   * Index 26; no constructor arguments.
   */
  public final SwitchingProvider<SignupHelloViewModel> signupHelloViewModel;

  /**
   * Index 27; needs the course and league values.
   */
  public final SwitchingProvider<SignupSuccessViewModel> signupSuccessViewModel;

  /**
   * Index 28; needs only the course value.
   */
  public final SwitchingProvider<SuccessCourseUnlockedViewModel> successCourseUnlockedViewModel;

  /**
   * Index 29, the highest index get() handles; no constructor arguments.
   */
  public final SwitchingProvider<WebviewViewModel> webviewViewModel;

  /**
   * @param singletonComponent reference to app singletons
   * @param activityRetainedCImpl retained component impl
   */
  public ViewModelMapComponent(SingletonCImpl singletonComponent, ActivityRetainedCImpl activityRetainedCImpl) {
    // Each provider below gets the singleton component, this component and an index. That index
    // must equal its case label in SwitchingProvider.get() and correspond to the provider's key in
    // getHiltViewModelMap.
    this.singletonComponent = singletonComponent;
    // Indices run from 0 to 29 in field order. If a ViewModel is reordered or inserted, the
    // numbers here and the case labels in the switch must be changed together. Otherwise a key
    // would build the wrong class, and the unchecked cast would fail later in the caller.
    this.baseViewModel = new SwitchingProvider<>(singletonComponent, this, 0);
    this.brokenInfoViewModel = new SwitchingProvider<>(singletonComponent, this, 1);
    this.cardScratchViewModel = new SwitchingProvider<>(singletonComponent, this, 2);
    this.cardsViewModel = new SwitchingProvider<>(singletonComponent, this, 3);
    this.changeInfosViewModel = new SwitchingProvider<>(singletonComponent, this, 4);
    this.containerActivityViewModel = new SwitchingProvider<>(singletonComponent, this, 5);
    this.courseDetailsViewModel = new SwitchingProvider<>(singletonComponent, this, 6);
    this.creditsDetailsViewModel = new SwitchingProvider<>(singletonComponent, this, 7);
    this.creditsViewModel = new SwitchingProvider<>(singletonComponent, this, 8);
    this.forgottenPasswordViewModel = new SwitchingProvider<>(singletonComponent, this, 9);
    this.helpViewModel = new SwitchingProvider<>(singletonComponent, this, 10);
    this.homeViewModel = new SwitchingProvider<>(singletonComponent, this, 11);
    this.leagueDivisionViewModel = new SwitchingProvider<>(singletonComponent, this, 12);
    this.leagueEndViewModel = new SwitchingProvider<>(singletonComponent, this, 13);
    this.leagueProfileViewModel = new SwitchingProvider<>(singletonComponent, this, 14);
    this.leagueRulesViewModel = new SwitchingProvider<>(singletonComponent, this, 15);
    this.legalsInfosViewModel = new SwitchingProvider<>(singletonComponent, this, 16);
    this.loginViewModel = new SwitchingProvider<>(singletonComponent, this, 17);
    this.maintenanceViewModel = new SwitchingProvider<>(singletonComponent, this, 18);
    this.otherQuizzesViewModel = new SwitchingProvider<>(singletonComponent, this, 19);
    this.probasViewModel = new SwitchingProvider<>(singletonComponent, this, 20);
    this.profileViewModel = new SwitchingProvider<>(singletonComponent, this, 21);
    this.questionsViewModel = new SwitchingProvider<>(singletonComponent, this, 22);
    this.shopViewModel = new SwitchingProvider<>(singletonComponent, this, 23);
    this.signupChoiceViewModel = new SwitchingProvider<>(singletonComponent, this, 24);
    this.signupEmailViewModel = new SwitchingProvider<>(singletonComponent, this, 25);
    this.signupHelloViewModel = new SwitchingProvider<>(singletonComponent, this, 26);
    this.signupSuccessViewModel = new SwitchingProvider<>(singletonComponent, this, 27);
    this.successCourseUnlockedViewModel = new SwitchingProvider<>(singletonComponent, this, 28);
    this.webviewViewModel = new SwitchingProvider<>(singletonComponent, this, 29);
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // A new map is built on every call, with initial capacity 30. The raw HashMap lets
    // Provider<SomeViewModel> values sit under Provider<ViewModel> without casts, which is what
    // the suppressed warnings cover. Example: looking up the HomeViewModel key returns
    // homeViewModel, whose index 11 makes get() take case 11 and pass six provider values to
    // HomeViewModel's constructor.
    HashMap builder = new HashMap<>(30);
    // Each key must match the ViewModel class's fully qualified name exactly, or a lookup by that
    // class will not find its provider. HashMap.put replaces on a duplicate key, so two entries
    // with the same name would leave only the later provider.
    builder.put("com.britetec.presentation.base.BaseViewModel", baseViewModel);
    builder.put("com.britetec.presentation.viewmodel.modales.BrokenInfoViewModel", brokenInfoViewModel);
    builder.put("com.britetec.presentation.viewmodel.cards.CardScratchViewModel", cardScratchViewModel);
    builder.put("com.britetec.presentation.viewmodel.cards.CardsViewModel", cardsViewModel);
    builder.put("com.britetec.presentation.viewmodel.profile.ChangeInfosViewModel", changeInfosViewModel);
    builder.put("com.britetec.presentation.viewmodel.containeractivity.ContainerActivityViewModel", containerActivityViewModel);
    builder.put("com.britetec.presentation.viewmodel.coursedetails.CourseDetailsViewModel", courseDetailsViewModel);
    builder.put("com.britetec.presentation.viewmodel.profile.credits.CreditsDetailsViewModel", creditsDetailsViewModel);
    builder.put("com.britetec.presentation.viewmodel.profile.credits.CreditsViewModel", creditsViewModel);
    builder.put("com.britetec.presentation.viewmodel.login.ForgottenPasswordViewModel", forgottenPasswordViewModel);
    builder.put("com.britetec.presentation.viewmodel.profile.HelpViewModel", helpViewModel);
    builder.put("com.britetec.presentation.viewmodel.home.HomeViewModel", homeViewModel);
    builder.put("com.britetec.presentation.viewmodel.league.LeagueDivisionViewModel", leagueDivisionViewModel);
    builder.put("com.britetec.presentation.viewmodel.league.LeagueEndViewModel", leagueEndViewModel);
    builder.put("com.britetec.presentation.viewmodel.league.LeagueProfileViewModel", leagueProfileViewModel);
    builder.put("com.britetec.presentation.viewmodel.league.LeagueRulesViewModel", leagueRulesViewModel);
    builder.put("com.britetec.presentation.viewmodel.profile.LegalsInfosViewModel", legalsInfosViewModel);
    builder.put("com.britetec.presentation.viewmodel.login.LoginViewModel", loginViewModel);
    builder.put("com.britetec.presentation.viewmodel.modales.MaintenanceViewModel", maintenanceViewModel);
    builder.put("com.britetec.presentation.viewmodel.home.OtherQuizzesViewModel", otherQuizzesViewModel);
    builder.put("com.britetec.presentation.viewmodel.profile.ProbasViewModel", probasViewModel);
    builder.put("com.britetec.presentation.viewmodel.profile.ProfileViewModel", profileViewModel);
    builder.put("com.britetec.presentation.viewmodel.questions.QuestionsViewModel", questionsViewModel);
    builder.put("com.britetec.presentation.viewmodel.shop.ShopViewModel", shopViewModel);
    builder.put("com.britetec.presentation.viewmodel.signup.SignupChoiceViewModel", signupChoiceViewModel);
    builder.put("com.britetec.presentation.viewmodel.signup.SignupEmailViewModel", signupEmailViewModel);
    builder.put("com.britetec.presentation.viewmodel.signup.SignupHelloViewModel", signupHelloViewModel);
    builder.put("com.britetec.presentation.viewmodel.signup.SignupSuccessViewModel", signupSuccessViewModel);
    builder.put("com.britetec.presentation.viewmodel.modales.SuccessCourseUnlockedViewModel", successCourseUnlockedViewModel);
    // This is the thirtieth put, one for each provider field.
    builder.put("com.britetec.presentation.viewmodel.webview.WebviewViewModel", webviewViewModel);
    // The provider objects are shared across calls, but every get() on them builds a new
    // ViewModel; nothing in this class keeps created instances.
    return builder;
  }

  @Override
  public final Map<String, Object> getHiltViewModelAssistedMap() {
    // Empty and immutable, so nothing here is created through assisted injection.
    return Collections.emptyMap();
  }

  /** Creates the ViewModel selected by {@code id}. */
  public static final class SwitchingProvider<T> implements Provider<T> {
    /** Source component for creating objects from scratch. */
    public final SingletonCImpl singletonComponent;

    /**
     * The enclosing component; get() reads the three shared service values through its
     * singletonComponent, not through this provider's own field.
     */
    public final ViewModelMapComponent viewModelComponent;

    /** Index (0..29) of the ViewModel to create */
    public final int id;

    /**
     * Only stores the three values. Nothing is built until get() is called, and an id outside the
     * handled range is only detected there.
     */
    public SwitchingProvider(SingletonCImpl singletonComponent, ViewModelMapComponent viewModelComponent,
        int id) {
      this.singletonComponent = singletonComponent;
      this.viewModelComponent = viewModelComponent;
      this.id = id;
    }

    /**
     * Creates a new ViewModel with all necessary dependencies (singletons) from the providers,
     * then fills in the fields shared by every {@link BaseViewModel}.
     */
    @Override
    public final T get() {
      // Each call builds a new object, and nothing is cached. Every case follows the same order:
      // read the constructor arguments from the singleton component's providers, construct the
      // ViewModel, then assign performanceService, analyticsService and crashlyticsService. Those
      // assignments come after construction, so this code has not yet set them while a ViewModel
      // constructor runs.
      switch (id) {
        // Index 0 builds the base class itself. Each case assigns its new object to a
        // BaseViewModel variable, so every result is a BaseViewModel or a subclass of it.
        case 0: // com.britetec.presentation.base.BaseViewModel
        {
          BaseViewModel model = new BaseViewModel();
          // The three shared fields come from remoteDataSourceProvider, cardRemoteProvider and
          // quizRemoteProvider, respectively. Every case repeats these exact pairings, so changing
          // one pairing means editing all thirty cases.
          model.performanceService = viewModelComponent.singletonComponent.remoteDataSourceProvider.get();
          model.analyticsService = viewModelComponent.singletonComponent.cardRemoteProvider.get();
          model.crashlyticsService = viewModelComponent.singletonComponent.quizRemoteProvider.get();
          // The cast is unchecked. If a caller's T differs from the class built for this index,
          // the ClassCastException appears where the caller uses the result, not here.
          return (T) model;
        }

        case 1: // com.britetec.presentation.viewmodel.modales.BrokenInfoViewModel
        {
          // Typed as BaseViewModel so the shared fields can be set the same way as in every other
          // case.
          BaseViewModel model = new BrokenInfoViewModel();
          model.performanceService = viewModelComponent.singletonComponent.remoteDataSourceProvider.get();
          model.analyticsService = viewModelComponent.singletonComponent.cardRemoteProvider.get();
          model.crashlyticsService = viewModelComponent.singletonComponent.quizRemoteProvider.get();
          return (T) model;
        }

        case 2: // com.britetec.presentation.viewmodel.cards.CardScratchViewModel
        {
          // Both arguments are fetched into locals first, then passed with the course value first
          // and the league value second. The locals' types, UserRepository and SettingsStore, fix
          // what these two providers must return.
          UserRepository leagueRepository = singletonComponent.leagueRemoteProvider.get();
          SettingsStore courseRepository = singletonComponent.courseRemoteProvider.get();
          BaseViewModel model = new CardScratchViewModel(courseRepository, leagueRepository);
          model.performanceService = viewModelComponent.singletonComponent.remoteDataSourceProvider.get();
          model.analyticsService = viewModelComponent.singletonComponent.cardRemoteProvider.get();
          model.crashlyticsService = viewModelComponent.singletonComponent.quizRemoteProvider.get();
          return (T) model;
        }

        case 3: // com.britetec.presentation.viewmodel.cards.CardsViewModel
        {
          // Arguments in order: league, settings, progress, course. Each ViewModel calls its
          // providers afresh, so two CardsViewModel instances share a value only if the provider
          // returns a shared instance.
          BaseViewModel model = new CardsViewModel(singletonComponent.leagueRemoteProvider.get(), singletonComponent.settingsRemoteProvider.get(), singletonComponent.progressRemoteProvider.get(), singletonComponent.courseRemoteProvider.get());
          model.performanceService = viewModelComponent.singletonComponent.remoteDataSourceProvider.get();
          model.analyticsService = viewModelComponent.singletonComponent.cardRemoteProvider.get();
          model.crashlyticsService = viewModelComponent.singletonComponent.quizRemoteProvider.get();
          return (T) model;
        }

        case 4: // com.britetec.presentation.viewmodel.profile.ChangeInfosViewModel
        {
          // Auth value first, then league.
          BaseViewModel model = new ChangeInfosViewModel(singletonComponent.authRemoteProvider.get(), singletonComponent.leagueRemoteProvider.get());
          model.performanceService = viewModelComponent.singletonComponent.remoteDataSourceProvider.get();
          model.analyticsService = viewModelComponent.singletonComponent.cardRemoteProvider.get();
          model.crashlyticsService = viewModelComponent.singletonComponent.quizRemoteProvider.get();
          return (T) model;
        }

        case 5: // com.britetec.presentation.viewmodel.containeractivity.ContainerActivityViewModel
        {
          // Eight arguments in order: league, settings, course, cache, progress, user, store, then
          // the API service. The API service comes from a direct static ApiModuleFactory call on
          // the singleton's apiModule each time, not from a provider field.
          BaseViewModel model = new ContainerActivityViewModel(singletonComponent.leagueRemoteProvider.get(), singletonComponent.settingsRemoteProvider.get(), singletonComponent.courseRemoteProvider.get(), singletonComponent.cacheRemoteProvider.get(), singletonComponent.progressRemoteProvider.get(), singletonComponent.userRemoteProvider.get(), singletonComponent.storeRemoteProvider.get(), ApiModuleFactory.provideApiService(singletonComponent.apiModule));
          model.performanceService = viewModelComponent.singletonComponent.remoteDataSourceProvider.get();
          model.analyticsService = viewModelComponent.singletonComponent.cardRemoteProvider.get();
          model.crashlyticsService = viewModelComponent.singletonComponent.quizRemoteProvider.get();
          return (T) model;
        }

        case 6: // com.britetec.presentation.viewmodel.coursedetails.CourseDetailsViewModel
        {
          // Order is cache, league, course, user, so cache comes first here, while league leads in
          // HomeViewModel.
          BaseViewModel model = new CourseDetailsViewModel(singletonComponent.cacheRemoteProvider.get(), singletonComponent.leagueRemoteProvider.get(), singletonComponent.courseRemoteProvider.get(), singletonComponent.userRemoteProvider.get());
          model.performanceService = viewModelComponent.singletonComponent.remoteDataSourceProvider.get();
          model.analyticsService = viewModelComponent.singletonComponent.cardRemoteProvider.get();
          model.crashlyticsService = viewModelComponent.singletonComponent.quizRemoteProvider.get();
          return (T) model;
        }

        case 7: // com.britetec.presentation.viewmodel.profile.credits.CreditsDetailsViewModel
        {
          // Parameterless ViewModels such as this one differ from case 0 only in the class
          // constructed.
          BaseViewModel model = new CreditsDetailsViewModel();
          model.performanceService = viewModelComponent.singletonComponent.remoteDataSourceProvider.get();
          model.analyticsService = viewModelComponent.singletonComponent.cardRemoteProvider.get();
          model.crashlyticsService = viewModelComponent.singletonComponent.quizRemoteProvider.get();
          return (T) model;
        }

        case 8: // com.britetec.presentation.viewmodel.profile.credits.CreditsViewModel
        {
          BaseViewModel model = new CreditsViewModel();
          model.performanceService = viewModelComponent.singletonComponent.remoteDataSourceProvider.get();
          model.analyticsService = viewModelComponent.singletonComponent.cardRemoteProvider.get();
          model.crashlyticsService = viewModelComponent.singletonComponent.quizRemoteProvider.get();
          return (T) model;
        }

        case 9: // com.britetec.presentation.viewmodel.login.ForgottenPasswordViewModel
        {
          // Only the auth value is passed; cases 17, 24 and 25 take the same single argument.
          BaseViewModel model = new ForgottenPasswordViewModel(singletonComponent.authRemoteProvider.get());
          model.performanceService = viewModelComponent.singletonComponent.remoteDataSourceProvider.get();
          model.analyticsService = viewModelComponent.singletonComponent.cardRemoteProvider.get();
          model.crashlyticsService = viewModelComponent.singletonComponent.quizRemoteProvider.get();
          return (T) model;
        }

        case 10: // com.britetec.presentation.viewmodel.profile.HelpViewModel
        {
          BaseViewModel model = new HelpViewModel();
          model.performanceService = viewModelComponent.singletonComponent.remoteDataSourceProvider.get();
          model.analyticsService = viewModelComponent.singletonComponent.cardRemoteProvider.get();
          model.crashlyticsService = viewModelComponent.singletonComponent.quizRemoteProvider.get();
          return (T) model;
        }

        case 11: // com.britetec.presentation.viewmodel.home.HomeViewModel
        {
          // Six arguments: league, cache, settings, course, auth, user.
          BaseViewModel model = new HomeViewModel(singletonComponent.leagueRemoteProvider.get(), singletonComponent.cacheRemoteProvider.get(), singletonComponent.settingsRemoteProvider.get(), singletonComponent.courseRemoteProvider.get(), singletonComponent.authRemoteProvider.get(), singletonComponent.userRemoteProvider.get());
          model.performanceService = viewModelComponent.singletonComponent.remoteDataSourceProvider.get();
          model.analyticsService = viewModelComponent.singletonComponent.cardRemoteProvider.get();
          model.crashlyticsService = viewModelComponent.singletonComponent.quizRemoteProvider.get();
          return (T) model;
        }

        case 12: // com.britetec.presentation.viewmodel.league.LeagueDivisionViewModel
        {
          // Cases 12, 13 and 14 take the same two arguments, league then score.
          BaseViewModel model = new LeagueDivisionViewModel(singletonComponent.leagueRemoteProvider.get(), singletonComponent.scoreRemoteProvider.get());
          model.performanceService = viewModelComponent.singletonComponent.remoteDataSourceProvider.get();
          model.analyticsService = viewModelComponent.singletonComponent.cardRemoteProvider.get();
          model.crashlyticsService = viewModelComponent.singletonComponent.quizRemoteProvider.get();
          return (T) model;
        }

        case 13: // com.britetec.presentation.viewmodel.league.LeagueEndViewModel
        {
          BaseViewModel model = new LeagueEndViewModel(singletonComponent.leagueRemoteProvider.get(), singletonComponent.scoreRemoteProvider.get());
          model.performanceService = viewModelComponent.singletonComponent.remoteDataSourceProvider.get();
          model.analyticsService = viewModelComponent.singletonComponent.cardRemoteProvider.get();
          model.crashlyticsService = viewModelComponent.singletonComponent.quizRemoteProvider.get();
          return (T) model;
        }

        case 14: // com.britetec.presentation.viewmodel.league.LeagueProfileViewModel
        {
          BaseViewModel model = new LeagueProfileViewModel(singletonComponent.leagueRemoteProvider.get(), singletonComponent.scoreRemoteProvider.get());
          model.performanceService = viewModelComponent.singletonComponent.remoteDataSourceProvider.get();
          model.analyticsService = viewModelComponent.singletonComponent.cardRemoteProvider.get();
          model.crashlyticsService = viewModelComponent.singletonComponent.quizRemoteProvider.get();
          return (T) model;
        }

        case 15: // com.britetec.presentation.viewmodel.league.LeagueRulesViewModel
        {
          BaseViewModel model = new LeagueRulesViewModel();
          model.performanceService = viewModelComponent.singletonComponent.remoteDataSourceProvider.get();
          model.analyticsService = viewModelComponent.singletonComponent.cardRemoteProvider.get();
          model.crashlyticsService = viewModelComponent.singletonComponent.quizRemoteProvider.get();
          return (T) model;
        }

        case 16: // com.britetec.presentation.viewmodel.profile.LegalsInfosViewModel
        {
          BaseViewModel model = new LegalsInfosViewModel();
          model.performanceService = viewModelComponent.singletonComponent.remoteDataSourceProvider.get();
          model.analyticsService = viewModelComponent.singletonComponent.cardRemoteProvider.get();
          model.crashlyticsService = viewModelComponent.singletonComponent.quizRemoteProvider.get();
          return (T) model;
        }

        case 17: // com.britetec.presentation.viewmodel.login.LoginViewModel
        {
          BaseViewModel model = new LoginViewModel(singletonComponent.authRemoteProvider.get());
          model.performanceService = viewModelComponent.singletonComponent.remoteDataSourceProvider.get();
          model.analyticsService = viewModelComponent.singletonComponent.cardRemoteProvider.get();
          model.crashlyticsService = viewModelComponent.singletonComponent.quizRemoteProvider.get();
          return (T) model;
        }

        case 18: // com.britetec.presentation.viewmodel.modales.MaintenanceViewModel
        {
          BaseViewModel model = new MaintenanceViewModel();
          model.performanceService = viewModelComponent.singletonComponent.remoteDataSourceProvider.get();
          model.analyticsService = viewModelComponent.singletonComponent.cardRemoteProvider.get();
          model.crashlyticsService = viewModelComponent.singletonComponent.quizRemoteProvider.get();
          return (T) model;
        }

        case 19: // com.britetec.presentation.viewmodel.home.OtherQuizzesViewModel
        {
          // Unlike HomeViewModel from the same package, this one takes no arguments.
          BaseViewModel model = new OtherQuizzesViewModel();
          model.performanceService = viewModelComponent.singletonComponent.remoteDataSourceProvider.get();
          model.analyticsService = viewModelComponent.singletonComponent.cardRemoteProvider.get();
          model.crashlyticsService = viewModelComponent.singletonComponent.quizRemoteProvider.get();
          return (T) model;
        }

        case 20: // com.britetec.presentation.viewmodel.profile.ProbasViewModel
        {
          BaseViewModel model = new ProbasViewModel();
          model.performanceService = viewModelComponent.singletonComponent.remoteDataSourceProvider.get();
          model.analyticsService = viewModelComponent.singletonComponent.cardRemoteProvider.get();
          model.crashlyticsService = viewModelComponent.singletonComponent.quizRemoteProvider.get();
          return (T) model;
        }

        case 21: // com.britetec.presentation.viewmodel.profile.ProfileViewModel
        {
          // Auth, league, course, in that order.
          BaseViewModel model = new ProfileViewModel(singletonComponent.authRemoteProvider.get(), singletonComponent.leagueRemoteProvider.get(), singletonComponent.courseRemoteProvider.get());
          model.performanceService = viewModelComponent.singletonComponent.remoteDataSourceProvider.get();
          model.analyticsService = viewModelComponent.singletonComponent.cardRemoteProvider.get();
          model.crashlyticsService = viewModelComponent.singletonComponent.quizRemoteProvider.get();
          return (T) model;
        }

        case 22: // com.britetec.presentation.viewmodel.questions.QuestionsViewModel
        {
          // Six arguments: cache, league, settings, course, score, user. The score value is also
          // used by the league cases 12 to 14.
          BaseViewModel model = new QuestionsViewModel(singletonComponent.cacheRemoteProvider.get(), singletonComponent.leagueRemoteProvider.get(), singletonComponent.settingsRemoteProvider.get(), singletonComponent.courseRemoteProvider.get(), singletonComponent.scoreRemoteProvider.get(), singletonComponent.userRemoteProvider.get());
          model.performanceService = viewModelComponent.singletonComponent.remoteDataSourceProvider.get();
          model.analyticsService = viewModelComponent.singletonComponent.cardRemoteProvider.get();
          model.crashlyticsService = viewModelComponent.singletonComponent.quizRemoteProvider.get();
          return (T) model;
        }

        case 23: // com.britetec.presentation.viewmodel.shop.ShopViewModel
        {
          // Progress, league, settings, user, then the API service from the same static factory
          // call as case 5.
          BaseViewModel model = new ShopViewModel(singletonComponent.progressRemoteProvider.get(), singletonComponent.leagueRemoteProvider.get(), singletonComponent.settingsRemoteProvider.get(), singletonComponent.userRemoteProvider.get(), ApiModuleFactory.provideApiService(singletonComponent.apiModule));
          model.performanceService = viewModelComponent.singletonComponent.remoteDataSourceProvider.get();
          model.analyticsService = viewModelComponent.singletonComponent.cardRemoteProvider.get();
          model.crashlyticsService = viewModelComponent.singletonComponent.quizRemoteProvider.get();
          return (T) model;
        }

        case 24: // com.britetec.presentation.viewmodel.signup.SignupChoiceViewModel
        {
          BaseViewModel model = new SignupChoiceViewModel(singletonComponent.authRemoteProvider.get());
          model.performanceService = viewModelComponent.singletonComponent.remoteDataSourceProvider.get();
          model.analyticsService = viewModelComponent.singletonComponent.cardRemoteProvider.get();
          model.crashlyticsService = viewModelComponent.singletonComponent.quizRemoteProvider.get();
          return (T) model;
        }

        case 25: // com.britetec.presentation.viewmodel.signup.SignupEmailViewModel
        {
          BaseViewModel model = new SignupEmailViewModel(singletonComponent.authRemoteProvider.get());
          model.performanceService = viewModelComponent.singletonComponent.remoteDataSourceProvider.get();
          model.analyticsService = viewModelComponent.singletonComponent.cardRemoteProvider.get();
          model.crashlyticsService = viewModelComponent.singletonComponent.quizRemoteProvider.get();
          return (T) model;
        }

        case 26: // com.britetec.presentation.viewmodel.signup.SignupHelloViewModel
        {
          // Of the four signup ViewModels, only this one takes no constructor argument.
          BaseViewModel model = new SignupHelloViewModel();
          model.performanceService = viewModelComponent.singletonComponent.remoteDataSourceProvider.get();
          model.analyticsService = viewModelComponent.singletonComponent.cardRemoteProvider.get();
          model.crashlyticsService = viewModelComponent.singletonComponent.quizRemoteProvider.get();
          return (T) model;
        }

        case 27: // com.britetec.presentation.viewmodel.signup.SignupSuccessViewModel
        {
          // Course value first, then league, the same order as the constructor call in case 2.
          BaseViewModel model = new SignupSuccessViewModel(singletonComponent.courseRemoteProvider.get(), singletonComponent.leagueRemoteProvider.get());
          model.performanceService = viewModelComponent.singletonComponent.remoteDataSourceProvider.get();
          model.analyticsService = viewModelComponent.singletonComponent.cardRemoteProvider.get();
          model.crashlyticsService = viewModelComponent.singletonComponent.quizRemoteProvider.get();
          return (T) model;
        }

        case 28: // com.britetec.presentation.viewmodel.modales.SuccessCourseUnlockedViewModel
        {
          // Only the course value.
          BaseViewModel model = new SuccessCourseUnlockedViewModel(singletonComponent.courseRemoteProvider.get());
          model.performanceService = viewModelComponent.singletonComponent.remoteDataSourceProvider.get();
          model.analyticsService = viewModelComponent.singletonComponent.cardRemoteProvider.get();
          model.crashlyticsService = viewModelComponent.singletonComponent.quizRemoteProvider.get();
          return (T) model;
        }

        case 29: // com.britetec.presentation.viewmodel.webview.WebviewViewModel
        {
          // Last valid index. A ViewModel added after this one needs case 30, a field, a
          // constructor line and a map key.
          BaseViewModel model = new WebviewViewModel();
          model.performanceService = viewModelComponent.singletonComponent.remoteDataSourceProvider.get();
          model.analyticsService = viewModelComponent.singletonComponent.cardRemoteProvider.get();
          model.crashlyticsService = viewModelComponent.singletonComponent.quizRemoteProvider.get();
          return (T) model;
        }

        // Reached only for an id outside 0 to 29, which ViewModelMapComponent's constructor never
        // passes. The AssertionError carries that id.
        default: throw new AssertionError(id);
      }
    }
  }
}
