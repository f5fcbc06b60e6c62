/*
 * Builds the welcome screen for a player with no account and connects it to SignupHelloViewModel.
 * The ViewModel is created lazily through an owner lazy and is first read in onViewCreated.
 * onCreateView inflates the binding that getBinding casts back. onViewCreated logs the screen view
 * and observes the ViewModel's hello state with a handler bound to this fragment. It also gives
 * the discover and login buttons their click listeners.
 */
package com.britetec.presentation.view.signup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.container.callbacks.FunctionObserverWrapper;
import app.navigation.SignupHelloFragmentBase;
import app.navigation.SignupHelloFragmentHandler;
import app.ui.components.ClickActionListener;
import app.ui.components.SignupHelloClickListener;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.presentation.viewmodel.signup.SignupHelloViewModel;

import databinding.FragmentSignupHelloBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

/**
 * The new player's welcome: "discover" starts a first quiz without an account, "login" goes to the signup choice
 * (in LOGIN mode).
 */
public final class SignupHelloFragment extends SignupHelloFragmentBase {
    public final Lazy<SignupHelloViewModel> viewModel;

    public SignupHelloFragment() {
        // A single owner lazy feeds the store, creation-extras and factory providers, so the
        // ViewModel lives in one owner's store; NONE takes no lock.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(new FragmentProvider(this)));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SignupHelloViewModel.class), new StoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new FactoryProvider(this, ownerLazy));
    }

    public final FragmentSignupHelloBinding getBinding() {
        // This is null until setBinding has run in onCreateView.
        return (FragmentSignupHelloBinding) this.viewBinding;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setBinding(FragmentSignupHelloBinding.inflate(inflater, container, false));
        return getBinding().getRoot();
    }

    @Override
    public final void onViewCreated(View view) {
        SignupHelloViewModel viewModel = this.viewModel.getValue();
        viewModel.logEvent(false, AnalyticsEvent.SCREEN_VIEW, null, null, null, "signup_hello", null, null);
        // Observing with the view's lifecycle owner means the handler gets no state after the view
        // is destroyed.
        viewModel.hello.observe(getViewLifecycleOwner(), new FunctionObserverWrapper(1, new SignupHelloFragmentHandler(this)));
        // "discover" (ClickActionListener kind 3) and "login" (SignupHelloClickListener's default kind)
        getBinding().discoverButton.setOnClickListener(new ClickActionListener(3, this, view));
        getBinding().loginButton.setOnClickListener(new SignupHelloClickListener(1, this, view));
    }
}
