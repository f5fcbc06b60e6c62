/*
 * Acts as the fragment-level component that fragments cast to their injector. It keeps the
 * singleton, activity-retained and view-model components given at construction. It hands out the
 * view-model component's internal factory factory, and fragments take their view models from that
 * factory. Every inject and callback method is overridden with an empty body, so calling any of
 * them changes nothing.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The FragmentC: every fragment base casts it to its injector. The fragments take their ViewModels from the
 * factory, so each inject call has nothing to set.
 */
public final class FragmentCImpl extends CompositeContract {
  /**
   * The three component references are set once in the constructor and are public and final; of
   * them, only viewModelC is read by this class's own methods.
   */
  public final SingletonCImpl singletonC;

  public final ActivityRetainedCImpl activityRetainedC;

  public final ViewModelCImpl viewModelC;

  public FragmentCImpl(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC,
      ViewModelCImpl viewModelC) {
    this.singletonC = singletonC;
    this.activityRetainedC = activityRetainedC;
    this.viewModelC = viewModelC;
  }

  /**
   * Delegates to the view-model component, so fragments get the same factory that component
   * supplies; a null viewModelC given to the constructor would make this call throw a
   * NullPointerException.
   */
  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return viewModelC.getHiltInternalFactoryFactory();
  }

  /**
   * Each override from here on is empty. Fragments obtain their view models from the factory
   * above, so injection has no fields to set, and the callback-named methods such as onRetry or
   * render also do nothing here.
   */
  @Override public final void injectCardScratchFragment() {}
  @Override public final void injectCardsFragment() {}
  @Override public final void inject() {}
  @Override public final void injectFragment() {}
  @Override public final void injectFromHostFragment() {}
  @Override public final void injectHomeFragment() {}
  @Override public final void injectOtherQuizzesFragment() {}
  @Override public final void injectLeagueDivisionFragment() {}
  @Override public final void injectLeagueEndFragment() {}
  @Override public final void injectLeagueProfileFragment() {}
  @Override public final void injectLeagueRulesFragment() {}
  @Override public final void onLeagueEnded() {}
  @Override public final void onLeagueProfileDismissed() {}
  @Override public final void onLeagueRulesClosed() {}
  @Override public final void injectBrokenInfoFragment() {}
  @Override public final void injectMaintenanceFragment() {}
  @Override public final void injectSuccessBadgeFragment() {}
  @Override public final void injectSuccessCourseUnlockedFragment() {}
  @Override public final void injectChangeInfosFragment() {}
  @Override public final void injectHelpFragment() {}
  @Override public final void injectLegalsInfosFragment() {}
  @Override public final void injectProbasFragment() {}
  @Override public final void injectProfileFragment() {}
  @Override public final void injectBaseQuestionFragment() {}
  @Override public final void onWrongAnswer() {}
  @Override public final void onRetry() {}
  @Override public final void onProgress() {}
  @Override public final void refresh() {}
  @Override public final void render() {}
  @Override public final void onDismissed() {}
  @Override public final void onDone() {}
  @Override public final void injectQuestionsFragment() {}
  @Override public final void injectQuestionInfoAlternativeFragment() {}
  @Override public final void injectQuestionInfoChronoFragment() {}
  @Override public final void injectQuestionInfoGuessAllFragment() {}
  @Override public final void injectQuestionInfoFragment() {}
  @Override public final void onShopUpdate() {}
  @Override public final void injectSignupChoice() {}
  @Override public final void injectSignupEmail() {}
  @Override public final void injectSignupHello() {}
  @Override public final void injectSignupSuccess() {}
  @Override public final void openSignupEmail() {}
  @Override public final void openSignupHello() {}
  @Override public final void injectLoginFragment() {}
  @Override public final void injectForgottenPasswordFragment() {}
}
