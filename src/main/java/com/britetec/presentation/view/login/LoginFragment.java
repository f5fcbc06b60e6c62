/*
 * Builds the log-in screen. It inflates its binding and creates its LoginViewModel and navigation
 * arguments lazily. When the view is created it logs a screen view, wires three buttons and
 * subscribes LoginStateHandler to the view model's login stream. The handler, not this class,
 * picks where to go after a result, and it reads the arguments back through getArgs, so they must
 * be resolvable whenever a login event arrives. The forgotten-password button navigates directly,
 * while the back arrow and the log-in button hand their clicks to dispatcher objects.
 */
package com.britetec.presentation.view.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.Navigation;

import app.cards.BoosterClickAdapter;
import app.container.callbacks.FunctionObserverWrapper;
import app.login.LoginFragmentBase;
import app.ui.animation.UiHelpersKt;
import app.ui.components.ClickDispatcher;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.presentation.view.signup.ArgumentsProvider;
import com.britetec.presentation.view.signup.CreationExtrasProvider;
import com.britetec.presentation.view.signup.FactoryProvider;
import com.britetec.presentation.view.signup.FragmentProvider;
import com.britetec.presentation.view.signup.OwnerProvider;
import com.britetec.presentation.view.signup.StoreProvider;
import com.britetec.presentation.viewmodel.login.LoginViewModel;

import databinding.FragmentLoginBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

/**
 * Log in with e-mail and password (LOGIN), or sign in again before a change of the account (REAUTHENTICATE).
 * "Forgotten password?" opens the reset screen.
 */
public final class LoginFragment extends LoginFragmentBase {
    /**
     * Resolved on first getValue. The store, creation extras and factory are all built from the
     * single ownerLazy, so they resolve against the same owner.
     */
    public final Lazy<LoginViewModel> vmLogin;
    public final NavArgsLazy<LoginFragmentArgs> args;

    public LoginFragment() {
        // LazyThreadSafetyMode.NONE skips synchronization, so the owner must be resolved from one
        // thread only, as the main-thread lifecycle callbacks do.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(new FragmentProvider(this)));
        this.vmLogin = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), new StoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new FactoryProvider(this, ownerLazy));
        // Parsed from the fragment's argument bundle through ArgumentsProvider on first getValue
        // and then cached. Absent keys fall back to the defaults in LoginFragmentArgs.fromBundle.
        this.args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(LoginFragmentArgs.class), new ArgumentsProvider(this));
    }

    public final LoginFragmentArgs getArgs() {
        return this.args.getValue();
    }

    public final FragmentLoginBinding getBinding() {
        // Returns the binding that onCreateView stored through setBinding, so it is only
        // meaningful once onCreateView has run.
        return (FragmentLoginBinding) this.viewBinding;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        setBinding(FragmentLoginBinding.inflate(inflater, container, false));
        return getBinding().getRoot();
    }

    @Override
    public final void onViewCreated(View view) {
        LoginViewModel viewModel = this.vmLogin.getValue();
        viewModel.logEvent(false, AnalyticsEvent.SCREEN_VIEW, null, null, null, "login", null, null);
        // Tied to the view lifecycle owner, so the observer is removed with the view and a
        // recreated view subscribes again. The handler's consumed-once Event check keeps a
        // redelivered result from acting twice.
        viewModel.login.observe(getViewLifecycleOwner(), new FunctionObserverWrapper(1, new LoginStateHandler(this, view)));
        FragmentLoginBinding binding = getBinding();
        binding.backArrow.setOnClickListener(new ClickDispatcher(this, 6));
        // BoosterClickAdapter kind 7: log in (or re-authenticate) with the typed e-mail and password
        binding.loginButton.setOnClickListener(new BoosterClickAdapter(this, 7));
        // Navigates straight from the clicked view's NavController to the forgotten-password
        // screen, passing no arguments.
        binding.forgottenPasswordButton.setOnClickListener(v -> UiHelpersKt.navigateToDestination(
                Navigation.findNavController(v), LoginFragmentDirections.actionLoginFragmentToForgottenPasswordFragment()));
    }
}
