/*
 * Builds the credits screen from two lists, items and icons, each with its own title. The first
 * onViewCreated marks the data as loaded and shows a loading dialog. It then starts CreditsLoader
 * on the view model's scope, and the loader fills the lists; refreshVisibility later keeps their
 * adapters and hides the dialog. Those adapters, like dataLoaded, outlive onDestroyView, so a view
 * recreated from the back stack gets them back in restoreLists. A tapped item index travels
 * through P to the navigation controller.
 */
package com.britetec.presentation.view.profile.credits;

import app.ui.animation.UiHelpersKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.Navigation;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.flags.R;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.viewmodel.profile.credits.CreditsViewModel;

import app.cards.BoosterClickAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import ng.BaseFragment;
import ng.CreditsToDetailsAction;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import databinding.CreditsBinding;


/**
 * Credits screen; tapping a listed item opens {@link CreditsDetailsFragment} for it.
 */
public final class CreditsFragment extends BaseFragment implements CreditsItemAdapter.OnItemClickListener {
    public static final int FLAGS;

    /**
     * Resolved on first getValue() from this fragment's store, its default creation extras and its
     * default factory.
     */
    public final ViewModelLazy viewModel;

    static {
        FLAGS = 0;
    }

    public CreditsFragment() {
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CreditsViewModel.class), this::getViewModelStore, this::getDefaultViewModelCreationExtras, this::getDefaultViewModelProviderFactory);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with attachToRoot false, so the container attaches the returned root itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_credits, viewGroup, false);
        // i always holds the id being checked, so the exception names the first child that is
        // missing.
        int i = R.id.credits_back_arrow;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
        if (imageView != null) {
            i = R.id.credits_icons_list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
            if (recyclerView != null) {
                i = R.id.credits_icons_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                if (textView != null) {
                    i = R.id.credits_items_list;
                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                    if (recyclerView2 != null) {
                        i = R.id.credits_items_title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                        if (textView2 != null) {
                            i = R.id.credits_title;
                            // The main title is only checked for presence; the binding does not
                            // keep it.
                            if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                setBinding(new CreditsBinding((ConstraintLayout) inflate, imageView, recyclerView, textView, recyclerView2, textView2));
                                return getBinding().root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six required children is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view) {
        // Stored first so that onItemClick can find the navigation controller for this view.
        this.P = view;
        ((BaseViewModel) this.viewModel.getValue()).logEvent(false, AnalyticsEvent.SCREEN_VIEW, null, null, null, "credits", null, null);
        // onDestroyView does not reset dataLoaded, so the loader starts once per fragment
        // instance, not once per view.
        if (!this.dataLoaded) {
            // Runs before the launch, so the flag is set and the dialog shows before the loader
            // can finish.
            loadData();
            // viewModelScope belongs to the view model, so the job survives view recreation and is
            // cancelled when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope((CreditsViewModel) this.viewModel.getValue()), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new CreditsLoader(this));
        }
        getBinding().backArrow.setOnClickListener(new BoosterClickAdapter(this, 9));
        // Back from the details: the new view gets the lists loaded before
        restoreLists();
    }

    @Override
    public final void onItemClick(int i) {
        // The clicked position i goes unchanged into the action the details screen receives.
        CreditsToDetailsAction creditsToDetailsAction = new CreditsToDetailsAction(i);
        View view = this.P;
        // With P null, as after onDestroyView, the click is dropped.
        if (view != null) {
            UiHelpersKt.navigateToDestination(Navigation.findNavController(view), creditsToDetailsAction);
        }
    }

    public final CreditsBinding getBinding() {
        ViewBinding binding = this.binding;
        // Throws when called while binding is null, meaning before onCreateView or after
        // onDestroyView.
        Intrinsics.checkNotNull(binding);
        return (CreditsBinding) binding;
    }

    // The lists CreditsLoader built, kept for a view created again from the back stack
    public CreditsItemAdapter itemsAdapter;
    public CreditsIconAdapter iconsAdapter;

    // The fragment's view as onItemClick reads it (Fragment's own field is package-private), set in onViewCreated
    public View P;

    // The typed binding (CreditsLoader reads fragment.binding), kept beside BaseFragment's viewBinding
    public CreditsBinding binding;

    // The lists are loaded once; a view created again from the back stack shows them again (restoreLists)
    public boolean dataLoaded;

    /**
     * Both copies must be set so getBinding() and the base class read the same binding.
     */
    public final void setBinding(CreditsBinding binding) {
        this.binding = binding;
        super.setBinding(binding);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapters and dataLoaded are left alone on purpose for restoreLists; only view-bound
        // fields are cleared.
        this.binding = null;
        this.P = null;
    }

    /** The first load of the lists (CreditsLoader fills them after a short delay). */
    public final void loadData() {
        // Set before anything else, so another onViewCreated before the loader finishes does not
        // start a second load.
        dataLoaded = true;
        showLoadingDialog();
    }

    /** CreditsLoader is done: the lists are kept and the loading dialog goes. */
    public final void refreshVisibility() {
        // Reads back the adapters the loader put on the lists; a list with no adapter leaves its
        // field null.
        itemsAdapter = (CreditsItemAdapter) getBinding().itemsList.getAdapter();
        iconsAdapter = (CreditsIconAdapter) getBinding().iconsList.getAdapter();
        hideLoadingDialog();
    }

    private void restoreLists() {
        // Nothing is done on the first view or before refreshVisibility ran, because the loader
        // fills that view itself.
        if (itemsAdapter == null || iconsAdapter == null) {
            return;
        }
        getBinding().itemsList.setAdapter(itemsAdapter);
        getBinding().iconsList.setAdapter(iconsAdapter);
        // A title shows only when its list has rows; for example, 0 items sets the items title to
        // GONE, so it takes no space.
        getBinding().itemsTitle.setVisibility(itemsAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        getBinding().iconsTitle.setVisibility(iconsAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }
}
