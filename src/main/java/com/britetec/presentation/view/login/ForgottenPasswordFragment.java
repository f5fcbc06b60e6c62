/*
 * Builds the reset-password screen. The view model comes from a lazy set up in the constructor,
 * and onCreateView inflates the binding and hands it to the base class. onViewCreated logs a
 * screen view, observes the view model's passwordReset through PasswordResetStateHandler and wires
 * the send and back buttons. onViewCreated relies on onCreateView having run first, since it reads
 * the binding back through getBinding.
 */
package com.britetec.presentation.view.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.cards.ScreenClickDispatcher;
import app.cards.ViewClickListener;
import app.container.callbacks.FunctionObserverWrapper;
import app.login.ForgottenPasswordFragmentBase;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.presentation.view.signup.CreationExtrasProvider;
import com.britetec.presentation.view.signup.FactoryProvider;
import com.britetec.presentation.view.signup.FragmentProvider;
import com.britetec.presentation.view.signup.OwnerProvider;
import com.britetec.presentation.view.signup.StoreProvider;
import com.britetec.presentation.viewmodel.login.ForgottenPasswordViewModel;

import databinding.FragmentForgottenPasswordBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

/** Forgotten password: sends a password-reset e-mail to the typed address. */
public final class ForgottenPasswordFragment extends ForgottenPasswordFragmentBase {
    public static final int defaultIndex = 0;
    public final Lazy<ForgottenPasswordViewModel> viewModel;

    public ForgottenPasswordFragment() {
        // The owner is resolved on first use without locking, and this one lazy feeds both the
        // store and the creation-extras providers, so they work from the same owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(new FragmentProvider(this)));
        // Nothing is created here; the view model is built on the first getValue, which happens in
        // onViewCreated.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ForgottenPasswordViewModel.class), new StoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new FactoryProvider(this, ownerLazy));
    }

    public final FragmentForgottenPasswordBinding getBinding() {
        // Reads the base class's viewBinding field and casts it to this screen's binding type.
        return (FragmentForgottenPasswordBinding) this.viewBinding;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setBinding(FragmentForgottenPasswordBinding.inflate(inflater, container, false));
        return getBinding().getRoot();
    }

    @Override
    public final void onViewCreated(View view) {
        ForgottenPasswordViewModel viewModel = this.viewModel.getValue();
        viewModel.logEvent(false, AnalyticsEvent.SCREEN_VIEW, null, null, null, "forgotten_password", null, null);
        // Tied to the view's lifecycle owner, so the observer is removed when the view is
        // destroyed.
        viewModel.passwordReset.observe(getViewLifecycleOwner(), new FunctionObserverWrapper(1, new PasswordResetStateHandler(this)));
        FragmentForgottenPasswordBinding binding = getBinding();
        // ScreenClickDispatcher kind 6: send the reset e-mail; ViewClickListener kind 6: back
        binding.sendButton.setOnClickListener(new ScreenClickDispatcher(this, 6));
        binding.backArrow.setOnClickListener(new ViewClickListener(this, 6));
    }
}
