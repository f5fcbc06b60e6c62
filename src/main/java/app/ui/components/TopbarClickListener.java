/*
 * Dispatches clicks for topbars, shop, course, league, legal, question-info, pack dialog and
 * signup views from one listener type. The branch is chosen by an integer kind, and a single
 * stored target is cast to the type that branch expects. Most branches forward the tap to a
 * listener or view model on that target, and some disable buttons first so a second tap cannot
 * repeat the action. Kinds 0 to 9 each have their own branch, and any other kind starts Google
 * sign-in from the signup choice screen. The constructor takes the target before the kind, unlike
 * the three-argument listeners.
 */
package app.ui.components;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.domain.entities.Sku;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.components.ChipInfoQuestionComponent;
import com.britetec.presentation.view.components.TopbarComponent;
import com.britetec.presentation.view.components.TopbarLeagueComponent;
import com.britetec.presentation.view.coursedetails.CourseDetailsFragment;
import com.britetec.presentation.view.home.CoursesAdapter;
import com.britetec.presentation.view.profile.LegalsInfosFragment;
import com.britetec.presentation.view.shop.ShopFragment;
import com.britetec.presentation.view.signup.SignupChoiceFragment;
import com.britetec.presentation.viewmodel.questions.QuestionsViewModel;
import com.britetec.presentation.viewmodel.shop.ShopViewModel;

import app.base.LoadingDialogFragment;

import databinding.GuessAllInfoBinding;

import kotlin.jvm.internal.Intrinsics;

import app.league.LeagueDivisionToRulesAction;

import app.shop.packdialog.PackQuizzDialog;

import questionevents.DismissRequestBlock;
import app.questions.ErrorIgnorerA;
import app.questions.QuestionsDismissDialog;

import app.questioninfo.QuestionInfoGuessAllFragment;

import app.ui.animation.CoroutineErrorHandler;
import app.ui.animation.UiHelpersKt;

import events.Event;

public final /* synthetic */ class TopbarClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    /**
     * Arguments arrive as target, then kind; a target of the wrong type only fails, with
     * ClassCastException, on the first click.
     */
    public /* synthetic */ TopbarClickListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View v) {
        final int kind = this.kind;
        // Only the sign-in branch assigns the intent it launches.
        Intent signInIntent = null;
        final Object target = this.target;
        switch (kind) {
            // Any kind below 0 or above 9 is the Google button; the event is logged before the
            // sign-in intent is chosen.
            default: {
                final SignupChoiceFragment signupChoiceFragment = (SignupChoiceFragment)target;
                Intrinsics.checkNotNullParameter(signupChoiceFragment, "this$0");
                signupChoiceFragment.getViewModel().logEvent(false, AnalyticsEvent.CUSTOM, "google", null, null, "signup_choice", null, null);
                final GoogleSignInClient googleSignInClient = signupChoiceFragment.googleSignInClient;
                if (googleSignInClient != null) {
                    final Context applicationContext = googleSignInClient.getApplicationContext();
                    // the client's sign-in mode (internal to play-services-auth): 4 = through Google Play services
                    final int signInMode = 4;
                    if (signInMode == 0) {
                        throw null;
                    }
                    // pick the sign-in intent matching the client's sign-in mode
                    switch (signInMode - 1) {
                        case 2: {
                            final GoogleSignInOptions apiOptions = googleSignInClient.getApiOptions();
                            Log.d("GoogleSignInClient", "getFallbackSignInIntent()");
                            signInIntent = googleSignInClient.getSignInIntent();
                            signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                            break;
                        }
                        // With the mode fixed at 4, the switch value is 3, so this branch runs and
                        // returns the client's sign-in intent without changing its action.
                        case 3: {
                            signInIntent = googleSignInClient.getSignInIntent();
                            break;
                        }
                        default: {
                            final GoogleSignInOptions apiOptions = googleSignInClient.getApiOptions();
                            Log.d("GoogleSignInClient", "getNoImplementationSignInIntent()");
                            signInIntent = googleSignInClient.getSignInIntent();
                            signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
                            break;
                        }
                    }
                }
                // The chosen intent goes to the fragment's activity-result launcher, which
                // delivers the sign-in result to the callback registered with it.
                signupChoiceFragment.signInLauncher.launch(signInIntent);
                break;
            }
            // Logs the tickets_1 tap, then starts buying the small ticket pack only while the
            // fragment is attached to an activity; a detached fragment still logs but buys
            // nothing.
            case 9: {
                final ShopFragment shopFragment = (ShopFragment)target;
                Intrinsics.checkNotNullParameter(shopFragment, "this$0");
                shopFragment.getViewModel().logEvent(false, AnalyticsEvent.CUSTOM, "tickets_1", null, null, "shop", null, null);
                final FragmentActivity activity = shopFragment.getActivity();
                if (activity != null) {
                    ShopViewModel.buySku$default(shopFragment.getViewModel(), Sku.SMALL_TICKETS_SKU, activity, null, 0, 12);
                    break;
                }
                break;
            }
            // The button is disabled at once, so a repeated tap cannot post a second dismissal.
            case 8: {
                final QuestionInfoGuessAllFragment questionInfoGuessAllFragment = (QuestionInfoGuessAllFragment)target;
                Intrinsics.checkNotNullParameter(questionInfoGuessAllFragment, "this$0");
                // checkNotNull throws NullPointerException when the binding holder is null.
                final ViewBinding bindingHolder = questionInfoGuessAllFragment.bindingHolder;
                Intrinsics.checkNotNull(bindingHolder);
                ((GuessAllInfoBinding)bindingHolder).button.setEnabled(false);
                final QuestionsViewModel questionsViewModel = (QuestionsViewModel)questionInfoGuessAllFragment.viewModel.getValue();
                // The dismiss event is published on the view model's events before the background
                // request starts, so it is posted without waiting for that request.
                questionsViewModel.events.setValue(new Event<>(QuestionsDismissDialog.instance));
                // The request runs in the view model's scope on the IO dispatcher, so it is
                // cancelled along with the view model; its errors are routed to a
                // CoroutineErrorHandler built on ErrorIgnorerA.
                final CoroutineScope scope = ViewModelKt.getViewModelScope(questionsViewModel);
                final DismissRequestBlock dismissRequestBlock = new DismissRequestBlock(questionsViewModel, null);
                final ErrorIgnorerA error = ErrorIgnorerA.INSTANCE;
                Intrinsics.checkNotNullParameter(error, "error");
                final CoroutineErrorHandler errorHandler = new CoroutineErrorHandler(error);
                final CoroutineDispatcher dispatcher = Dispatchers.getIO();
                BuildersKt.launch(scope, dispatcher.plus(errorHandler), CoroutineStart.DEFAULT, dismissRequestBlock);
                break;
            }
            // Acts like the system back button for the hosting activity; a detached fragment
            // ignores the tap.
            case 7: {
                final LegalsInfosFragment legalsInfosFragment = (LegalsInfosFragment)target;
                Intrinsics.checkNotNullParameter(legalsInfosFragment, "this$0");
                final FragmentActivity activity2 = legalsInfosFragment.getActivity();
                if (activity2 != null) {
                    activity2.onBackPressed();
                    break;
                }
                break;
            }
            // Here the target is the view itself, and it supplies the nav controller for the
            // league rules action.
            case 6: {
                final View view = (View)target;
                Intrinsics.checkNotNullParameter(view, "$view");
                final LeagueDivisionToRulesAction leagueDivisionToRulesAction = new LeagueDivisionToRulesAction();
                UiHelpersKt.navigateToDestination(Navigation.findNavController(view), leagueDivisionToRulesAction);
                break;
            }
            // Forwards the tap to the adapter's listener; with none set, the tap is dropped.
            case 5: {
                final CoursesAdapter coursesAdapter = (CoursesAdapter)target;
                Intrinsics.checkNotNullParameter(coursesAdapter, "this$0");
                final CoursesAdapter.CourseListener listener = coursesAdapter.listener;
                if (listener != null) {
                    listener.onOtherQuizzesClick();
                    break;
                }
                break;
            }
            // Both dialog buttons are disabled before the listener is told, and they stay disabled
            // even when no listener is set.
            case 4: {
                final PackQuizzDialog packQuizzDialog = (PackQuizzDialog)target;
                Intrinsics.checkNotNullParameter(packQuizzDialog, "this$0");
                packQuizzDialog.getBinding().primaryButton.setEnabled(false);
                packQuizzDialog.getBinding().secondaryButton.setEnabled(false);
                final LoadingDialogFragment.LoadingDialogListener listener2 = packQuizzDialog.listener;
                if (listener2 != null) {
                    listener2.onShow();
                    break;
                }
                break;
            }
            // Resets the course details view in place, without navigating.
            case 3: {
                final CourseDetailsFragment courseDetailsFragment = (CourseDetailsFragment)target;
                Intrinsics.checkNotNullParameter(courseDetailsFragment, "this$0");
                courseDetailsFragment.getBinding().detailsView.reset();
                break;
            }
            // The listener, if any, hears topbar_tickets first; the component switches to the
            // tickets state whether or not a listener exists.
            case 2: {
                final TopbarLeagueComponent topbarLeagueComponent = (TopbarLeagueComponent)target;
                Intrinsics.checkNotNullParameter(topbarLeagueComponent, "this$0");
                final TopbarLeagueComponent.Listener listener3 = topbarLeagueComponent.listener;
                if (listener3 != null) {
                    listener3.onTopbarAction("topbar_tickets");
                }
                topbarLeagueComponent.setState(TopbarLeagueComponent.State.TICKETS);
                break;
            }
            // Follows the same pattern as kind 2, reporting topbar_energy and switching to the
            // energy state.
            case 1: {
                final TopbarComponent topbarComponent = (TopbarComponent)target;
                Intrinsics.checkNotNullParameter(topbarComponent, "this$0");
                final TopbarComponent.Listener listener4 = topbarComponent.listener;
                if (listener4 != null) {
                    listener4.onTopbarAction("topbar_energy");
                }
                topbarComponent.setState(TopbarComponent.TopbarState.ENERGY);
                break;
            }
            // The target may be null here; this is checked instead of rejected, so a listener
            // created without a chip callback does nothing.
            case 0: {
                final ChipInfoQuestionComponent.ChipClickListener chipClickListener = (ChipInfoQuestionComponent.ChipClickListener)target;
                if (chipClickListener != null) {
                    chipClickListener.onClick();
                    break;
                }
                break;
            }
        }
    }
}
