package app.cards;

import android.view.View;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.u_2;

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
import extensions.ExtensionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import launcher.CoroutineLauncher;
import league.NavigateToDivisionsContinuation;
import league.LeagueEndLoadErrorHandler;
import login.LoginContinuation;
import login.LoginErrorHandler;
import signup.EmptyEmail;
import signup.PasswordMismatch;
import signup.PasswordTooShort;
import signup.SignupContinuation;
import signup.SignupErrorHandler;
import signup.SignupLoading;
import vj.s0_2;

public final class BoosterClickAdapter implements View.OnClickListener {
    
    public final int kind;
    public final Object target;

    public BoosterClickAdapter(Object obj, int i) {
        
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CardScratchFragment cardScratchFragment = (CardScratchFragment) this.target;
                Intrinsics.checkNotNullParameter(cardScratchFragment, "");
                cardScratchFragment.backCallback.setEnabled(false);
                ComponentActivity activity = cardScratchFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 1: {
                Function0 clickListener = (Function0) this.target;
                Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
                clickListener.invoke();
                return;
            }
            case 2: {
                LessonComponent lessonComponent = (LessonComponent) this.target;
                Intrinsics.checkNotNullParameter(lessonComponent, "");
                LessonComponentBinding binding = lessonComponent.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.lessonButton.performClick();
                return;
            }
            case 3: {
                TopbarComponent topbarComponent = (TopbarComponent) this.target;
                Intrinsics.checkNotNullParameter(topbarComponent, "");
                TopbarComponent.Listener listener = topbarComponent.listener;
                if (listener != null) {
                    listener.onCustomEvent("topbar_gems");
                }
                topbarComponent.setState(TopbarComponent.TopbarState.GEMS);
                return;
            }
            case 4: {
                TopbarLeagueComponent topbarLeagueComponent = (TopbarLeagueComponent) this.target;
                Intrinsics.checkNotNullParameter(topbarLeagueComponent, "");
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
                leagueEndFragment.onUserAction();
                LeagueEndViewModel leagueEndViewModel = (LeagueEndViewModel) leagueEndFragment.viewModel.getValue();
                CoroutineScope scope5 = ExtensionsKt.getViewModelScope(leagueEndViewModel);
                LeagueEndLoadErrorHandler errorHandler5 = new LeagueEndLoadErrorHandler(leagueEndViewModel);
                NavigateToDivisionsContinuation block5 = new NavigateToDivisionsContinuation(leagueEndViewModel, null);
                ActionCollector collector5 = new ActionCollector(errorHandler5);
                CoroutineContext dispatcher5 = s0_2.b;
                CoroutineLauncher.launch(scope5, CoroutineContext.DefaultImpls.plus(dispatcher5, collector5), block5, 2);
                return;
            }
            case 7: {
                LoginFragment loginFragment = (LoginFragment) this.target;
                Intrinsics.checkNotNullParameter(loginFragment, "");
                loginFragment.onUserAction();
                LoginViewModel loginViewModel = (LoginViewModel) loginFragment.vmLogin.getValue();
                EditText editText5 = loginFragment.getBinding().emailInput.getEditText();
                String valueOf4 = String.valueOf(editText5 != null ? editText5.getText() : null);
                EditText editText6 = loginFragment.getBinding().passwordInput.getEditText();
                String valueOf5 = String.valueOf(editText6 != null ? editText6.getText() : null);
                SignupMode signupMode2 = loginFragment.getArgs().signupMode;
                loginViewModel.getClass();
                Intrinsics.checkNotNullParameter(signupMode2, "signupMode");
                CoroutineScope scope4 = ExtensionsKt.getViewModelScope(loginViewModel);
                LoginErrorHandler errorHandler4 = new LoginErrorHandler(loginViewModel);
                LoginContinuation block4 = new LoginContinuation(signupMode2, loginViewModel, valueOf4, valueOf5, null);
                ActionCollector collector4 = new ActionCollector(errorHandler4);
                CoroutineContext dispatcher4 = s0_2.b;
                CoroutineLauncher.launch(scope4, CoroutineContext.DefaultImpls.plus(dispatcher4, collector4), block4, 2);
                return;
            }
            case 8: {
                ChangeInfosFragment changeInfosFragment = (ChangeInfosFragment) this.target;
                Intrinsics.checkNotNullParameter(changeInfosFragment, "");
                BaseViewModel.sendAnalyticsEvent$default(changeInfosFragment.getViewModel(), false, AnalyticsEvent.CUSTOM, "update_email", null, null, "change_infos", null, null, new zi.h_2[0], 217);
                changeInfosFragment.onUserAction();
                ChangeInfosViewModel viewModel3 = changeInfosFragment.getViewModel();
                EditText editText4 = changeInfosFragment.getBinding().emailInput.getEditText();
                viewModel3.updateEmail(String.valueOf(editText4 != null ? editText4.getText() : null));
                return;
            }
            case 9: {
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
                boolean z = !viewModel.soundOn;
                viewModel.soundOn = z;
                CoroutineScope scope = ExtensionsKt.getViewModelScope(viewModel);
                QuestionsErrorNotifier notifier = new QuestionsErrorNotifier(viewModel);
                ToggleSoundContinuation block = new ToggleSoundContinuation(viewModel, null);
                ActionCollector collector = new ActionCollector(notifier);
                CoroutineContext dispatcher = s0_2.b;
                CoroutineLauncher.launch(scope, CoroutineContext.DefaultImpls.plus(dispatcher, collector), block, 2);
                return;
            }
            default: {
                SignupEmailFragment signupEmailFragment = (SignupEmailFragment) this.target;
                Intrinsics.checkNotNullParameter(signupEmailFragment, "");
                SignupEmailViewModel signupEmailViewModel = (SignupEmailViewModel) signupEmailFragment.viewModel.getValue();
                EditText editText = signupEmailFragment.getBinding().emailInput.getEditText();
                String valueOf = String.valueOf(editText != null ? editText.getText() : null);
                EditText editText2 = signupEmailFragment.getBinding().passwordInput.getEditText();
                String valueOf2 = String.valueOf(editText2 != null ? editText2.getText() : null);
                EditText editText3 = signupEmailFragment.getBinding().passwordConfirmInput.getEditText();
                String valueOf3 = String.valueOf(editText3 != null ? editText3.getText() : null);
                SignupEmailFragmentArgs signupEmailFragmentArgs = (SignupEmailFragmentArgs) signupEmailFragment.args.getValue();
                signupEmailViewModel.getClass();
                SignupMode signupMode = signupEmailFragmentArgs.signupMode;
                Intrinsics.checkNotNullParameter(signupMode, "signupMode");
                boolean passwordsMatch = Intrinsics.areEqual(valueOf2, valueOf3);
                u_2 signupState = signupEmailViewModel.mutableSignup;
                if (!passwordsMatch) {
                    signupState.j(new Event<>(PasswordMismatch.INSTANCE));
                    return;
                }
                if (valueOf2.length() < 6) {
                    signupState.j(new Event<>(PasswordTooShort.INSTANCE));
                    return;
                }
                if (valueOf.length() == 0) {
                    signupState.j(new Event<>(EmptyEmail.INSTANCE));
                    return;
                }
                signupState.j(new Event<>(SignupLoading.INSTANCE));
                CoroutineScope scope3 = ExtensionsKt.getViewModelScope(signupEmailViewModel);
                SignupErrorHandler errorHandler3 = new SignupErrorHandler(signupEmailViewModel);
                SignupContinuation block3 = new SignupContinuation(signupMode, signupEmailViewModel, valueOf, valueOf2, null);
                ActionCollector collector3 = new ActionCollector(errorHandler3);
                CoroutineContext dispatcher3 = s0_2.b;
                CoroutineLauncher.launch(scope3, CoroutineContext.DefaultImpls.plus(dispatcher3, collector3), block3, 2);
                return;
            }
        }
    }
}
