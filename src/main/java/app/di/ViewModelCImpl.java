/*
 * Activity-level component that supplies Hilt's view-model factory and starts fragment builders.
 * getHiltInternalFactoryFactory collects 30 view-model class names into a set: six written
 * directly and 24 copied from a literal array. It pairs that set with a ViewModelMapCBuilder over
 * the singleton and retained components. Each call rebuilds the array, the set and the map
 * builder. fragmentComponentBuilder passes this component down, so the fragments of one activity
 * share it.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class ViewModelCImpl extends BaseActivity {
  public final SingletonCImpl singletonC;

  public final ActivityRetainedCImpl activityRetainedC;

  public final ViewModelCImpl self = this;

  public ViewModelCImpl(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC) {
    this.singletonC = singletonC;
    this.activityRetainedC = activityRetainedC;
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    String[] viewModelKeys = {"com.britetec.presentation.viewmodel.coursedetails.CourseDetailsViewModel",
        "com.britetec.presentation.viewmodel.profile.credits.CreditsDetailsViewModel",
        "com.britetec.presentation.viewmodel.profile.credits.CreditsViewModel",
        "com.britetec.presentation.viewmodel.login.ForgottenPasswordViewModel",
        "com.britetec.presentation.viewmodel.profile.HelpViewModel",
        "com.britetec.presentation.viewmodel.home.HomeViewModel",
        "com.britetec.presentation.viewmodel.league.LeagueDivisionViewModel",
        "com.britetec.presentation.viewmodel.league.LeagueEndViewModel",
        "com.britetec.presentation.viewmodel.league.LeagueProfileViewModel",
        "com.britetec.presentation.viewmodel.league.LeagueRulesViewModel",
        "com.britetec.presentation.viewmodel.profile.LegalsInfosViewModel",
        "com.britetec.presentation.viewmodel.login.LoginViewModel",
        "com.britetec.presentation.viewmodel.modales.MaintenanceViewModel",
        "com.britetec.presentation.viewmodel.home.OtherQuizzesViewModel",
        "com.britetec.presentation.viewmodel.profile.ProbasViewModel",
        "com.britetec.presentation.viewmodel.profile.ProfileViewModel",
        "com.britetec.presentation.viewmodel.questions.QuestionsViewModel",
        "com.britetec.presentation.viewmodel.shop.ShopViewModel",
        "com.britetec.presentation.viewmodel.signup.SignupChoiceViewModel",
        "com.britetec.presentation.viewmodel.signup.SignupEmailViewModel",
        "com.britetec.presentation.viewmodel.signup.SignupHelloViewModel",
        "com.britetec.presentation.viewmodel.signup.SignupSuccessViewModel",
        "com.britetec.presentation.viewmodel.modales.SuccessCourseUnlockedViewModel",
        "com.britetec.presentation.viewmodel.webview.WebviewViewModel"};
    // Set of the view model class names known to the factory
    String[] keys = new String[30];
    keys[0] = "com.britetec.presentation.base.BaseViewModel";
    keys[1] = "com.britetec.presentation.viewmodel.modales.BrokenInfoViewModel";
    keys[2] = "com.britetec.presentation.viewmodel.cards.CardScratchViewModel";
    keys[3] = "com.britetec.presentation.viewmodel.cards.CardsViewModel";
    keys[4] = "com.britetec.presentation.viewmodel.profile.ChangeInfosViewModel";
    keys[5] = "com.britetec.presentation.viewmodel.containeractivity.ContainerActivityViewModel";
    // Copies all 24 entries of viewModelKeys into slots 6 to 29, which fills the 30-slot array
    // exactly. arraycopy throws if the literal holds fewer than 24 names, names past the 24th are
    // dropped, and a larger target array would leave null entries in the set.
    System.arraycopy(viewModelKeys, 0, keys, 6, 24);
    // Duplicate class names would collapse into one entry here, and membership lookups take
    // constant time.
    Set<String> keySet = new HashSet<>(Arrays.asList(keys));
    // A new ViewModelMapCBuilder is made on every call, tied to the same singleton and retained
    // components.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keySet, new ViewModelMapCBuilder(singletonC, activityRetainedC));
  }

  @Override
  public final void onInjected() {
  }

  @Override
  public final ViewModelCBuilder fragmentComponentBuilder() {
    return new ViewModelCBuilder(singletonC, activityRetainedC, self);
  }
}
