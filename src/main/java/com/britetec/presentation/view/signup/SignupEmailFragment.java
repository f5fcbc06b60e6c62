/*
 * Builds the e-mail sign-up screen and wires its form to SignupEmailViewModel. The constructor
 * only sets up lazy holders for the ViewModel and the navigation arguments; neither is resolved
 * until its first getValue, which happens in onViewCreated. onCreateView inflates the binding.
 * onViewCreated logs the screen view, copies the arguments' learned items and gems into the
 * ViewModel and observes its sign-up state. It then attaches a text watcher to each of the three
 * fields and runs validateForm once.
 */
package com.britetec.presentation.view.signup;

import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;

import app.cards.BoosterClickAdapter;
import app.container.callbacks.FunctionObserverWrapper;
import app.navigation.ConfirmPasswordErrorClearingWatcher;
import app.navigation.EmailValidationWatcher;
import app.navigation.PasswordErrorClearingWatcher;
import app.navigation.SignupEmailFragmentArgs;
import app.navigation.SignupEmailFragmentBase;
import app.navigation.SignupEmailStateHandler;
import app.ui.components.ClickDispatcher;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.flags.R;
import com.britetec.presentation.viewmodel.signup.SignupEmailViewModel;
import com.google.android.material.textfield.TextInputLayout;

import databinding.FragmentSignupEmailBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

/**
 * The e-mail sign-up form: a valid e-mail, a password of at least 6 characters typed twice. It creates the account
 * (SIGN_UP) or links it to the current anonymous one (UPGRADE), then shows the success screen.
 */
public final class SignupEmailFragment extends SignupEmailFragmentBase {
    public final Lazy<SignupEmailViewModel> viewModel;
    public final NavArgsLazy<SignupEmailFragmentArgs> args;
    // the same args, under the name SignupEmailStateHandler reads
    public final NavArgsLazy<SignupEmailFragmentArgs> argsDelegate;

    public SignupEmailFragment() {
        // One owner lazy feeds the store, creation-extras and factory providers, so all three
        // resolve the same owner; NONE means no lock is taken when it is first computed.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(new FragmentProvider(this)));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SignupEmailViewModel.class), new StoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new FactoryProvider(this, ownerLazy));
        // NavArgsLazy reads the fragment's arguments Bundle on its first getValue, so args can
        // only be read once the fragment has been given its arguments.
        this.args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(SignupEmailFragmentArgs.class), new ArgumentsProvider(this));
        this.argsDelegate = this.args;
    }

    public final FragmentSignupEmailBinding getBinding() {
        // The cast gives null until setBinding has run in onCreateView, so callers outside the
        // view's life must expect null.
        return (FragmentSignupEmailBinding) this.viewBinding;
    }

    private static String textOf(TextInputLayout layout) {
        EditText editText = layout.getEditText();
        // With no EditText, String.valueOf(null) returns the text "null", which the e-mail pattern
        // does not match.
        return String.valueOf(editText != null ? editText.getText() : null);
    }

    /**
     * After each change of the form: the e-mail's error while it is not a valid address, and the sign-up button,
     * usable once the e-mail is valid and both passwords are typed (their checks run on the click).
     */
    public static void validateForm(SignupEmailFragment fragment) {
        FragmentSignupEmailBinding binding = fragment.getBinding();
        // With no binding there is no form to update.
        if (binding == null) {
            return;
        }
        String email = textOf(binding.emailInput).trim();
        boolean emailValid = Patterns.EMAIL_ADDRESS.matcher(email).matches();
        binding.emailInput.setError(email.isEmpty() || emailValid ? null : fragment.getString(R.string.signup_email_error_invalid_email));
        EditText password = binding.passwordLayout.getEditText();
        EditText confirm = binding.confirmPasswordLayout.getEditText();
        // Only non-emptiness counts here, so a single space is "typed"; a missing EditText counts
        // as not typed.
        boolean passwordsTyped = password != null && password.length() > 0 && confirm != null && confirm.length() > 0;
        if (emailValid && passwordsTyped) {
            binding.signupButton.enable();
        } else {
            binding.signupButton.disable();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setBinding(FragmentSignupEmailBinding.inflate(inflater, container, false));
        return getBinding().getRoot();
    }

    @Override
    public final void onViewCreated(View view) {
        SignupEmailViewModel viewModel = this.viewModel.getValue();
        viewModel.logEvent(false, AnalyticsEvent.SCREEN_VIEW, null, null, null, "signup_email", null, null);
        // The discover quiz's progress goes with the new account
        SignupEmailFragmentArgs args = this.args.getValue();
        // A null learnedItems array, when no quiz preceded sign-up, gives the ViewModel an empty
        // list rather than null.
        List<Integer> learnedItems = new ArrayList<>();
        if (args.learnedItems != null) {
            for (int item : args.learnedItems) {
                learnedItems.add(item);
            }
        }
        // These fields are set on every view creation and replace any earlier values.
        viewModel.avatarIds = learnedItems;
        viewModel.attemptCount = args.gems;
        // Tying the observer to getViewLifecycleOwner stops delivery when this view is destroyed;
        // a recreated view registers a new handler.
        viewModel.mutableSignup.observe(getViewLifecycleOwner(), new FunctionObserverWrapper(1, new SignupEmailStateHandler(this, view)));

        FragmentSignupEmailBinding binding = getBinding();
        EditText email = binding.emailInput.getEditText();
        if (email != null) {
            email.addTextChangedListener(new EmailValidationWatcher(this));
        }
        EditText password = binding.passwordLayout.getEditText();
        if (password != null) {
            password.addTextChangedListener(new PasswordErrorClearingWatcher(this));
        }
        EditText confirm = binding.confirmPasswordLayout.getEditText();
        if (confirm != null) {
            confirm.addTextChangedListener(new ConfirmPasswordErrorClearingWatcher(this));
        }
        // This runs after the watchers are attached, so the e-mail error and the button already
        // match the fields' text before any typing.
        validateForm(this);
        binding.backArrow.setOnClickListener(new ClickDispatcher(this, 11));
        // BoosterClickAdapter's default kind: the form's checks, then the sign-up
        binding.signupButton.setOnClickListener(new BoosterClickAdapter(this, 11));
    }
}
