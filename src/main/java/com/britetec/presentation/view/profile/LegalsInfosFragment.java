/*
 * Builds the legal-information screen. It inflates its binding, creates its view model lazily only
 * to log a legals_infos screen view, and gives each of its five buttons its own listener object
 * from the app's click classes. Each listener receives this fragment and an integer, and every
 * listener except the back arrow's also receives the root view passed to onViewCreated. No state
 * is kept here beyond the view model and the binding.
 */
package com.britetec.presentation.view.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.presentation.viewmodel.profile.LegalsInfosViewModel;

import app.profile.fragments.FragmentClickListener;
import app.profile.fragments.LegalsInfosFragmentBase;
import app.ui.components.ActionClickListener;
import app.ui.components.BranchClickListener;
import app.ui.components.ClickHandler;
import app.ui.components.TopbarClickListener;
import databinding.LegalsInfosBinding;
import kotlin.jvm.internal.Reflection;

/**
 * Legal information: the privacy policy and the terms of use (webviews), the card probabilities and the credits. The
 * buttons' jobs live in the app's click dispatchers (kinds given below).
 */
public final class LegalsInfosFragment extends LegalsInfosFragmentBase {
    public static final int DEFAULT_ARG = 0;

    public final ViewModelLazy viewModel;

    public LegalsInfosFragment() {
        // Resolved on first getValue, with the store, extras and factory all taken from this
        // fragment itself.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(LegalsInfosViewModel.class),
                this::getViewModelStore, this::getDefaultViewModelCreationExtras, this::getDefaultViewModelProviderFactory);
    }

    public final LegalsInfosViewModel getViewModel() {
        return (LegalsInfosViewModel) this.viewModel.getValue();
    }

    public final LegalsInfosBinding getBinding() {
        return (LegalsInfosBinding) this.viewBinding;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the root to the container.
        setBinding(LegalsInfosBinding.inflate(inflater, container, false));
        return getBinding().getRoot();
    }

    @Override
    public final void onViewCreated(View view) {
        getViewModel().logEvent(false, AnalyticsEvent.SCREEN_VIEW, null, null, null, "legals_infos", null, null);
        LegalsInfosBinding binding = getBinding();
        binding.legalsInfosBackArrow.setOnClickListener(new TopbarClickListener(this, 7));
        // These constructors take their arguments in different orders, so keep each call's own
        // order when editing. The view captured here is the one being created, and a recreated
        // view builds new listeners.
        binding.legalsInfosPrivacyButton.setOnClickListener(new ActionClickListener(2, this, view));
        binding.legalsInfosCguButton.setOnClickListener(new ClickHandler(this, view, 2));
        binding.legalsInfosProbasButton.setOnClickListener(new BranchClickListener(1, this, view));
        binding.legalsInfosCreditsButton.setOnClickListener(new FragmentClickListener(this, view, 0));
    }
}
