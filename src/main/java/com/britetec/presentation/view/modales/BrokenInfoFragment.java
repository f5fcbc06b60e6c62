/*
 * Shows a modal with a single button. It inflates its binding, resolves its view model lazily,
 * logs a broken_info screen view when the view is created, and hands the button's click to
 * ViewClickDispatcher. The view model is used only for that analytics call.
 */
package com.britetec.presentation.view.modales;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.presentation.viewmodel.modales.BrokenInfoViewModel;

import app.cards.ViewClickDispatcher;
import databinding.FragmentBrokenInfoBinding;
import kotlin.jvm.internal.Reflection;
import quizz.fragments.HiltBrokenInfoFragment;

/**
 * The broken-lesson info modal (home, when a lesson of the player is broken): says that a broken lesson is mended by
 * winning it again with all its stars; its button closes it (ViewClickDispatcher case 7).
 */
public final class BrokenInfoFragment extends HiltBrokenInfoFragment {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Built at construction and resolved on first getValue. The store, extras and factory are all
     * read from this fragment, so the view model is scoped to it.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(BrokenInfoViewModel.class),
            () -> getViewModelStore(), () -> getDefaultViewModelCreationExtras(), () -> getDefaultViewModelProviderFactory());

    public final BrokenInfoViewModel getViewModel() {
        return (BrokenInfoViewModel) viewModel.getValue();
    }

    public final FragmentBrokenInfoBinding getBinding() {
        return (FragmentBrokenInfoBinding) viewBinding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root to the
        // container.
        setBinding(FragmentBrokenInfoBinding.inflate(inflater, container, false));
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view) {
        getViewModel().logEvent(false, AnalyticsEvent.SCREEN_VIEW, null, null, null, "broken_info", null, null);
        // The listener receives this fragment and the integer 7, and nothing else.
        getBinding().brokenInfoButton.setOnClickListener(new ViewClickDispatcher(this, 7));
    }
}
