/*
 * Routes clicks from many different screens through one listener class. The constructor stores a
 * target object and an integer kind. onClick picks a branch by kind, casts target to the type that
 * branch expects and acts on it. Some branches act directly, by pressing back, calling a Kotlin
 * function or setting a component state. Others read form input or view-model state, then launch a
 * coroutine in the view model's scope on Dispatchers.IO, with an ActionCollector built from that
 * screen's error handler joined into the context.
 */
package app.cards;

import android.view.View;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.cards.CardScratchFragment;
import com.britetec.presentation.view.components.LessonComponent;
import com.britetec.presentation.view.components.TopbarComponent;
import com.britetec.presentation.view.components.TopbarLeagueComponent;
import com.britetec.presentation.view.league.LeagueEndFragment;
import com.britetec.presentation.view.login.LoginFragment;
import com.britetec.presentation.view.profile.ChangeInfosFragment;
import com.britetec.presentation.view.profile.credits.CreditsFragment;
import com.britetec.presentation.view.questions.QuestionsFragment;
import com.britetec.presentation.view.signup.SignupEmailFragment;
import com.britetec.presentation.view.signup.SignupMode;
import com.britetec.presentation.viewmodel.league.LeagueEndViewModel;
import com.britetec.presentation.viewmodel.login.LoginViewModel;
import com.britetec.presentation.viewmodel.profile.ChangeInfosViewModel;
import com.britetec.presentation.viewmodel.questions.QuestionsViewModel;
import com.britetec.presentation.viewmodel.signup.SignupEmailViewModel;

import app.questions.QuestionsErrorNotifier;
import app.questions.ToggleSoundContinuation;
import app.navigation.SignupEmailFragmentArgs;
import app.ui.animation.ActionCollector;
import databinding.LessonComponentBinding;
import events.Event;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import league.NavigateToDivisionsContinuation;
import league.LeagueEndErrorHandler;
import login.LoginContinuation;
import login.LoginErrorHandler;
import signupevents.InvalidEmailEvent;
import signupevents.DifferentPasswordEvent;
import signupevents.WeakPasswordEvent;
import signup.SignupContinuation;
import signup.SignupErrorHandler;
import signupevents.ShowEmailLoadingEvent;
import kotlinx.coroutines.Dispatchers;

public final class BoosterClickAdapter implements View.OnClickListener {
    
    /**
     * Selects the branch in onClick: 0 to 10 each have their own case, and any other value falls
     * through to the email sign-up branch.
     */
    public final int kind;
    /**
     * The object the chosen branch works on: a fragment, a component or a Kotlin function. Each
     * branch casts it with no type check, so a kind paired with the wrong target type throws
     * ClassCastException on the first click.
     */
    public final Object target;

    /**
     * Note the argument order: target comes first, kind second.
     */
    public BoosterClickAdapter(Object obj, int i) {
        
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CardScratchFragment cardScratchFragment = (CardScratchFragment) this.target;
                // Each branch checks target for null before doing any work.
                Intrinsics.checkNotNullParameter(cardScratchFragment, "");
                // backCallback is turned off before the back press is issued. If the fragment has
                // no activity (getActivity() returns null), nothing is pressed, but the callback
                // stays off.
                cardScratchFragment.backCallback.setEnabled(false);
                ComponentActivity activity = cardScratchFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 1: {
                // Kinds 1 and 5 forward the click to a Kotlin function: kind 1 calls a no-argument
                // Function0, and kind 5 passes the clicked view to a Function1.
                Function0 clickListener = (Function0) this.target;
                Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
                clickListener.invoke();
                return;
            }
            case 2: {
                LessonComponent lessonComponent = (LessonComponent) this.target;
                Intrinsics.checkNotNullParameter(lessonComponent, "");
                // binding is a late-initialised property. A click before it is set throws
                // UninitializedPropertyAccessException, and the throw null after it is never
                // reached.
                LessonComponentBinding binding = lessonComponent.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Re-dispatches the click to lessonButton, so that button's own click handling
                // also runs for clicks on this view.
                binding.lessonButton.performClick();
                return;
            }
            case 3: {
                TopbarComponent topbarComponent = (TopbarComponent) this.target;
                Intrinsics.checkNotNullParameter(topbarComponent, "");
                // When a listener is set, it gets the key topbar_gems first. The switch to GEMS
                // happens whether or not a listener exists.
                TopbarComponent.Listener listener = topbarComponent.listener;
                if (listener != null) {
                    listener.onItemClick("topbar_gems");
                }
                topbarComponent.setState(TopbarComponent.State.GEMS);
                return;
            }
            case 4: {
                TopbarLeagueComponent topbarLeagueComponent = (TopbarLeagueComponent) this.target;
                Intrinsics.checkNotNullParameter(topbarLeagueComponent, "");
                // Resets the league top bar to NOTHING; no listener is told about this click.
                topbarLeagueComponent.setState(TopbarLeagueComponent.State.NOTHING);
                return;
            }
            case 5: {
                Function1 clickListener = (Function1) this.target;
                Intrinsics.checkNotNullParameter(clickListener, "");
                clickListener.invoke(view);
                return;
            }
            case 6: {
                LeagueEndFragment leagueEndFragment = (LeagueEndFragment) this.target;
                Intrinsics.checkNotNullParameter(leagueEndFragment, "");
                // onUserAction runs before the view model is fetched and before the coroutine is
                // launched.
                leagueEndFragment.onUserAction();
                LeagueEndViewModel leagueEndViewModel = (LeagueEndViewModel) leagueEndFragment.viewModel.getValue();
                // The coroutine belongs to the view model's scope, so it is cancelled when that
                // view model is cleared, not when the fragment's view goes away.
                CoroutineScope scope5 = ViewModelKt.getViewModelScope(leagueEndViewModel);
                LeagueEndErrorHandler errorHandler5 = new LeagueEndErrorHandler(leagueEndViewModel);
                NavigateToDivisionsContinuation block5 = new NavigateToDivisionsContinuation(leagueEndViewModel, null);
                ActionCollector collector5 = new ActionCollector(errorHandler5);
                CoroutineContext dispatcher5 = Dispatchers.getIO();
                // CoroutineStart.DEFAULT schedules NavigateToDivisionsContinuation at once; the IO
                // dispatcher plus the ActionCollector form its context.
                BuildersKt.launch(scope5, dispatcher5.plus(collector5), CoroutineStart.DEFAULT, block5);
                return;
            }
            case 7: {
                LoginFragment loginFragment = (LoginFragment) this.target;
                Intrinsics.checkNotNullParameter(loginFragment, "");
                loginFragment.onUserAction();
                LoginViewModel loginViewModel = (LoginViewModel) loginFragment.vmLogin.getValue();
                EditText editText5 = loginFragment.getBinding().emailInput.getEditText();
                // String.valueOf turns a missing EditText or null text into the four-character
                // string "null", not an empty one. Email and password are passed on as read; this
                // branch runs no checks on them.
                String valueOf4 = String.valueOf(editText5 != null ? editText5.getText() : null);
                EditText editText6 = loginFragment.getBinding().passwordInput.getEditText();
                String valueOf5 = String.valueOf(editText6 != null ? editText6.getText() : null);
                // The sign-up mode comes from the fragment's navigation arguments and must be
                // non-null; the null check fails before any coroutine is built.
                SignupMode signupMode2 = loginFragment.getArgs().signupMode;
                // This call only fails if loginViewModel is null; its result is unused.
                loginViewModel.getClass();
                Intrinsics.checkNotNullParameter(signupMode2, "signupMode");
                CoroutineScope scope4 = ViewModelKt.getViewModelScope(loginViewModel);
                LoginErrorHandler errorHandler4 = new LoginErrorHandler(loginViewModel);
                LoginContinuation block4 = new LoginContinuation(signupMode2, loginViewModel, valueOf4, valueOf5, null);
                ActionCollector collector4 = new ActionCollector(errorHandler4);
                CoroutineContext dispatcher4 = Dispatchers.getIO();
                BuildersKt.launch(scope4, dispatcher4.plus(collector4), CoroutineStart.DEFAULT, block4);
                return;
            }
            case 8: {
                ChangeInfosFragment changeInfosFragment = (ChangeInfosFragment) this.target;
                Intrinsics.checkNotNullParameter(changeInfosFragment, "");
                // The update_email analytics event for screen change_infos is logged before
                // onUserAction and before the email is read, so it is recorded whatever the
                // update's outcome.
                changeInfosFragment.getViewModel().logEvent(false, AnalyticsEvent.CUSTOM, "update_email", null, null, "change_infos", null, null);
                changeInfosFragment.onUserAction();
                ChangeInfosViewModel viewModel3 = changeInfosFragment.getViewModel();
                EditText editText4 = changeInfosFragment.getBinding().emailInput.getEditText();
                // No coroutine is launched in this branch; updateEmail receives the email text as
                // read, including "null" when the EditText is missing.
                viewModel3.updateEmail(String.valueOf(editText4 != null ? editText4.getText() : null));
                return;
            }
            case 9: {
                // Same back-press handling as kind 0, but with no callback to turn off first.
                Fragment creditsFragment = (CreditsFragment) this.target;
                Intrinsics.checkNotNullParameter(creditsFragment, "");
                ComponentActivity activity = creditsFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 10: {
                QuestionsFragment questionsFragment = (QuestionsFragment) this.target;
                Intrinsics.checkNotNullParameter(questionsFragment, "");
                QuestionsViewModel viewModel = questionsFragment.getViewModel();
                // The sound flag is flipped on the click thread before the coroutine is launched.
                // Two quick clicks therefore toggle it twice, for example true to false and back
                // to true.
                boolean z = !viewModel.soundOn;
                viewModel.soundOn = z;
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                QuestionsErrorNotifier notifier = new QuestionsErrorNotifier(viewModel);
                ToggleSoundContinuation block = new ToggleSoundContinuation(viewModel, null);
                ActionCollector collector = new ActionCollector(notifier);
                CoroutineContext dispatcher = Dispatchers.getIO();
                // ToggleSoundContinuation runs on Dispatchers.IO, with QuestionsErrorNotifier held
                // by the ActionCollector in its context.
                BuildersKt.launch(scope, dispatcher.plus(collector), CoroutineStart.DEFAULT, block);
                return;
            }
            default: {
                // Email sign-up branch: handles kind 11 and every other value outside 0 to 10.
                SignupEmailFragment signupEmailFragment = (SignupEmailFragment) this.target;
                Intrinsics.checkNotNullParameter(signupEmailFragment, "");
                SignupEmailViewModel signupEmailViewModel = (SignupEmailViewModel) signupEmailFragment.viewModel.getValue();
                EditText editText = signupEmailFragment.getBinding().emailInput.getEditText();
                String valueOf = String.valueOf(editText != null ? editText.getText() : null);
                EditText editText2 = signupEmailFragment.getBinding().passwordInput.getEditText();
                String valueOf2 = String.valueOf(editText2 != null ? editText2.getText() : null);
                EditText editText3 = signupEmailFragment.getBinding().passwordConfirmInput.getEditText();
                String valueOf3 = String.valueOf(editText3 != null ? editText3.getText() : null);
                // args is read through getValue() to get signupMode, which must be non-null.
                SignupEmailFragmentArgs signupEmailFragmentArgs = (SignupEmailFragmentArgs) signupEmailFragment.args.getValue();
                signupEmailViewModel.getClass();
                SignupMode signupMode = signupEmailFragmentArgs.signupMode;
                Intrinsics.checkNotNullParameter(signupMode, "signupMode");
                // Checks run in a fixed order: password match first, then password length, then
                // email, and only the first failure is reported. For example, password and
                // confirmation "abc12"/"abc12" match, but fail the length check (5 < 6) and post
                // WeakPasswordEvent.
                boolean passwordsMatch = Intrinsics.areEqual(valueOf2, valueOf3);
                // Every outcome is posted to mutableSignup wrapped in Event. postValue may be
                // called from any thread and delivers the value on the main thread.
                MutableLiveData signupState = signupEmailViewModel.mutableSignup;
                if (!passwordsMatch) {
                    signupState.postValue(new Event<>(DifferentPasswordEvent.INSTANCE));
                    return;
                }
                if (valueOf2.length() < 6) {
                    signupState.postValue(new Event<>(WeakPasswordEvent.INSTANCE));
                    return;
                }
                // An empty email is the only email check here, and it is reached only after both
                // password checks pass.
                if (valueOf.length() == 0) {
                    signupState.postValue(new Event<>(InvalidEmailEvent.INSTANCE));
                    return;
                }
                // The loading event is posted before the launch. Only email and password go to
                // SignupContinuation; the confirmation is used just for the match check.
                signupState.postValue(new Event<>(ShowEmailLoadingEvent.INSTANCE));
                CoroutineScope scope3 = ViewModelKt.getViewModelScope(signupEmailViewModel);
                SignupErrorHandler errorHandler3 = new SignupErrorHandler(signupEmailViewModel);
                SignupContinuation block3 = new SignupContinuation(signupMode, signupEmailViewModel, valueOf, valueOf2, null);
                ActionCollector collector3 = new ActionCollector(errorHandler3);
                CoroutineContext dispatcher3 = Dispatchers.getIO();
                BuildersKt.launch(scope3, dispatcher3.plus(collector3), CoroutineStart.DEFAULT, block3);
                return;
            }
        }
    }
}
