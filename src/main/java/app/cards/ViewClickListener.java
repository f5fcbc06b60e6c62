package app.cards;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.flags.R;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.cards.CardsFragment;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.view.components.ActionDialog;
import com.britetec.presentation.view.components.ChipInfoQuestionComponent;
import com.britetec.presentation.view.components.TopbarComponent;
import com.britetec.presentation.view.coursedetails.CourseDetailsFragment;
import com.britetec.presentation.view.coursedetails.LessonInfobulleHost;
import com.britetec.presentation.view.league.LeagueDivisionFragment;
import com.britetec.presentation.view.login.ForgottenPasswordFragment;
import com.britetec.presentation.view.modales.SuccessCourseUnlockedFragment;
import com.britetec.presentation.view.profile.HelpFragment;
import com.britetec.presentation.view.profile.language.LanguageFragment;
import com.britetec.presentation.view.signup.SignupChoiceFragment;
import com.britetec.presentation.viewmodel.cards.CardsPackClickedJob;
import com.britetec.presentation.viewmodel.cards.CardsViewModel;
import com.britetec.presentation.viewmodel.profile.HelpViewModel;
import com.britetec.presentation.viewmodel.questions.QuestionsViewModel;

import app.questions.ErrorIgnorer;
import app.questions.QuestionsDismissDialog;
import app.questions.SkipAlternativeInfoContinuation;

import app.cardsmodel.CardsErrorReporter;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import databinding.AlternativeInfoBinding;

import app.ui.animation.CoroutineErrorHandler;
import app.ui.animation.UiHelpersKt;
import app.questions2.QuestionEndFragment;
import app.questioninfo.QuestionInfoAlternativeFragment;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBinding;
import events.Event;

// Click listener shared by several screens; caseIndex selects which handler runs on the target.
public final class ViewClickListener implements View.OnClickListener {
    /**
     * Cases 0 to 11 each expect a different target type. Any other value falls through to the
     * signup branch. A target that doesn't match its case's cast throws ClassCastException on
     * click.
     */
    public final int caseIndex;
    public final Object target;

    public ViewClickListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int caseIndex = this.caseIndex;
        Object target = this.target;
        switch (caseIndex) {
            case 0:
                CardsFragment cardsFragment = (CardsFragment) target;
                int cardsIndex = CardsFragment.DEFAULT_INDEX;
                cardsFragment.getViewModel().logEvent(false, AnalyticsEvent.CUSTOM, "cards_pack", null, null, "cards", null, null);
                // This branch shows the loading dialog but never hides it.
                cardsFragment.showLoadingDialog();
                CardsViewModel viewModel = cardsFragment.getViewModel();
                CoroutineScope cardsScope = ViewModelKt.getViewModelScope(viewModel);
                CardsErrorReporter cardsErrorReporter = new CardsErrorReporter(viewModel);
                CardsPackClickedJob cardsPackClickedJob = new CardsPackClickedJob(viewModel, null);
                CoroutineErrorHandler cardsErrorHandler = new CoroutineErrorHandler(cardsErrorReporter);
                CoroutineDispatcher cardsDispatcher = Dispatchers.getIO();
                // The pack-click job runs on IO in the view model scope. Its failures go to the
                // handler built on CardsErrorReporter.
                BuildersKt.launch(cardsScope, cardsDispatcher.plus(cardsErrorHandler), CoroutineStart.DEFAULT, cardsPackClickedJob);
                return;
            case 1:
                ChipInfoQuestionComponent.ChipClickListener chipListener = (ChipInfoQuestionComponent.ChipClickListener) target;
                int chipIndex = ChipInfoQuestionComponent.CHIP_GO_TO_COURSE;
                // A null target is allowed here and makes the click a no-op.
                if (chipListener != null) {
                    chipListener.onChipClick();
                }
                return;
            case 2:
                TopbarComponent topbarComponent = (TopbarComponent) target;
                int topbarIndex = TopbarComponent.DEFAULT_INDEX;
                TopbarComponent.Listener topbarListener = topbarComponent.listener;
                // The listener is optional. The learned tab is selected whether or not one is set.
                if (topbarListener != null) {
                    topbarListener.onTabClick("topbar_learned");
                }
                topbarComponent.selectTab(TopbarComponent.Tab.LEARNED);
                return;
            case 3:
                int courseIndex = CourseDetailsFragment.DEFAULT_INDEX;
                ((CourseDetailsFragment) target).getViewModel().actionHandler.handle();
                return;
            case 4:
                LessonInfobulleHost lessonInfobulleHost = (LessonInfobulleHost) target;
                LessonInfobulleHost.Listener infobulleListener = lessonInfobulleHost.listener;
                if (infobulleListener != null) {
                    infobulleListener.onInfobulleClick();
                }
                return;
            case 5:
                int leagueIndex = LeagueDivisionFragment.DEFAULT_INDEX;
                ((LeagueDivisionFragment) target).getViewModel().onActionClick();
                return;
            case 6:
                Fragment forgottenPasswordFragment = (ForgottenPasswordFragment) target;
                int forgottenPasswordIndex = ForgottenPasswordFragment.defaultIndex;
                ComponentActivity forgottenPasswordActivity = forgottenPasswordFragment.getActivity();
                // getActivity() is null once the fragment is detached, and then the click is
                // ignored.
                if (forgottenPasswordActivity != null) {
                    forgottenPasswordActivity.onBackPressed();
                }
                return;
            case 7:
                Fragment successFragment = (SuccessCourseUnlockedFragment) target;
                int successIndex = SuccessCourseUnlockedFragment.DEFAULT_VALUE;
                ComponentActivity successActivity = successFragment.getActivity();
                // As in case 6, a detached fragment ignores the click.
                if (successActivity != null) {
                    successActivity.onBackPressed();
                }
                return;
            case 8:
                HelpFragment helpFragment = (HelpFragment) target;
                int helpIndex = HelpFragment.DEFAULT_INDEX;
                // A SENDTO intent with a mailto URI resolves only to mail apps. With none
                // installed, startActivity throws ActivityNotFoundException.
                try {
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setData(Uri.parse("mailto:support@helpdesk.example"));
                    helpFragment.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    ((HelpViewModel) helpFragment.viewModelDelegate.getValue()).getErrorLogger().log(e);
                    // After logging the error, the user sees a dialog with a single normal-style
                    // button instead of the mail app.
                    Context context = helpFragment.getContext();
                    String title = helpFragment.getString(R.string.no_mail_app_title);
                    String content = helpFragment.getString(R.string.no_mail_app_content);
                    String buttonText = helpFragment.getString(R.string.no_mail_app_button);
                    UiHelpersKt.showMessageDialog(context, title, content, null, new ActionDialog.DialogButtonConf[]{new ActionDialog.DialogButtonConf(buttonText, ActionButtonComponent.ButtonStyle.NORMAL, null)}, 10);
                    return;
                }
            case 9:
                Fragment languageFragment = (LanguageFragment) target;
                int languageIndex = LanguageFragment.INITIAL_INDEX;
                ComponentActivity languageActivity = languageFragment.getActivity();
                // As in case 6, a detached fragment ignores the click.
                if (languageActivity != null) {
                    languageActivity.onBackPressed();
                }
                return;
            case 10:
                QuestionEndFragment questionEndFragment = (QuestionEndFragment) target;
                int questionEndIndex = QuestionEndFragment.DEFAULT_INDEX;
                // Disabled before going back so a repeated tap can't trigger a second back press.
                questionEndFragment.getBinding().closeButton.setEnabled(false);
                questionEndFragment.getContainerActivity().onBackPressed();
                return;
            case 11:
                QuestionInfoAlternativeFragment alternativeFragment = (QuestionInfoAlternativeFragment) target;
                int alternativeIndex = QuestionInfoAlternativeFragment.DEFAULT_INDEX;
                ViewBinding binding = alternativeFragment.binding;
                ((AlternativeInfoBinding) binding).continueButton.setEnabled(false);
                QuestionsViewModel questionsViewModel = (QuestionsViewModel) alternativeFragment.viewModelDelegate.getValue();
                MutableLiveData navigationEvent = questionsViewModel.events;
                QuestionsDismissDialog dismissDialog = QuestionsDismissDialog.INSTANCE;
                // The dismiss event is posted before the skip coroutine starts. It does not wait
                // for that coroutine to finish.
                navigationEvent.postValue(new Event<>(dismissDialog));
                CoroutineScope questionsScope = ViewModelKt.getViewModelScope(questionsViewModel);
                SkipAlternativeInfoContinuation continuation = new SkipAlternativeInfoContinuation(questionsViewModel, null);
                ErrorIgnorer errorIgnorer = ErrorIgnorer.INSTANCE;
                // Failures of the skip coroutine go to ErrorIgnorer.
                CoroutineErrorHandler questionsErrorHandler = new CoroutineErrorHandler(errorIgnorer);
                CoroutineDispatcher questionsDispatcher = Dispatchers.getIO();
                BuildersKt.launch(questionsScope, questionsDispatcher.plus(questionsErrorHandler), CoroutineStart.DEFAULT, continuation);
                return;
            default:
                int signupIndex = SignupChoiceFragment.DEFAULT_ID;
                SignupChoiceFragment signupChoiceFragment = (SignupChoiceFragment) target;
                signupChoiceFragment.getViewModel().logEvent(false, AnalyticsEvent.CUSTOM, "facebook", null, null, "signup_choice", null, null);
                // The analytics event is logged first. The click is then forwarded to
                // facebookButtonLogic so that button's own click handling runs.
                signupChoiceFragment.getBinding().facebookButtonLogic.performClick();
                return;
        }
    }
}
