/*
 * Shows a modal with one button that closes it. The binding is inflated, a view model is created
 * lazily only to log a maintenance screen view, and a click on the button triggers a back press on
 * the hosting activity.
 */
package com.britetec.presentation.view.modales;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.presentation.viewmodel.modales.MaintenanceViewModel;

import databinding.FragmentMaintenanceBinding;
import kotlin.jvm.internal.Reflection;
import quizz.fragments.HiltMaintenanceFragment;

/**
 * The maintenance modal (the league, when the remote config or the league server says it is in maintenance): says so;
 * its button closes it.
 */
public final class MaintenanceFragment extends HiltMaintenanceFragment {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Resolved on first getValue, with the store, extras and factory all taken from this fragment,
     * so the view model is scoped to it.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(MaintenanceViewModel.class),
            () -> getViewModelStore(), () -> getDefaultViewModelCreationExtras(), () -> getDefaultViewModelProviderFactory());

    public final MaintenanceViewModel getViewModel() {
        return (MaintenanceViewModel) viewModel.getValue();
    }

    public final FragmentMaintenanceBinding getBinding() {
        return (FragmentMaintenanceBinding) viewBinding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the container receives the root from the fragment
        // manager.
        setBinding(FragmentMaintenanceBinding.inflate(inflater, container, false));
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view) {
        getViewModel().logEvent(false, AnalyticsEvent.SCREEN_VIEW, null, null, null, "maintenance", null, null);
        getBinding().maintenanceButton.setOnClickListener(button -> {
            FragmentActivity activity = getActivity();
            // A detached fragment has no activity, and the click then does nothing.
            if (activity != null) {
                // Closes the modal by calling onBackPressed on the activity directly.
                activity.onBackPressed();
            }
        });
    }
}
