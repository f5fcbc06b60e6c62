/*
 * Builds the card-probabilities screen. It inflates its binding, creates a view model lazily only
 * to log a probas screen view, wires the back arrow to ScreenClickDispatcher, and fills four card
 * views, one for each Card constant from CARD_1 to CARD_4. Everything these views show comes from
 * those constants through each view's setupData.
 */
package com.britetec.presentation.view.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.presentation.viewmodel.cards.Card;
import com.britetec.presentation.viewmodel.profile.ProbasViewModel;

import app.cards.ScreenClickDispatcher;
import app.profile.fragments.ProbasFragmentBase;
import databinding.ProbasFragmentBinding;
import kotlin.jvm.internal.Reflection;

/** The card probabilities (legal information): what each of the four card packs can give. */
public final class ProbasFragment extends ProbasFragmentBase {
    public static final int DEFAULT_ARG = 0;

    public final ViewModelLazy viewModel;

    public ProbasFragment() {
        // Resolved on first getValue and scoped to this fragment's own store and factory.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(ProbasViewModel.class),
                this::getViewModelStore, this::getDefaultViewModelCreationExtras, this::getDefaultViewModelProviderFactory);
    }

    public final ProbasViewModel getViewModel() {
        return (ProbasViewModel) this.viewModel.getValue();
    }

    public final ProbasFragmentBinding getBinding() {
        return (ProbasFragmentBinding) this.viewBinding;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the root.
        setBinding(ProbasFragmentBinding.inflate(inflater, container, false));
        return getBinding().getRoot();
    }

    @Override
    public final void onViewCreated(View view) {
        getViewModel().logEvent(false, AnalyticsEvent.SCREEN_VIEW, null, null, null, "probas", null, null);
        ProbasFragmentBinding binding = getBinding();
        binding.probasBackArrow.setOnClickListener(new ScreenClickDispatcher(this, 9));
        // Each view is paired with one fixed constant, so these lines decide which card appears in
        // which slot. Adding a card means adding a view to the layout and a line here.
        binding.probasCard1.setupData(Card.CARD_1);
        binding.probasCard2.setupData(Card.CARD_2);
        binding.probasCard3.setupData(Card.CARD_3);
        binding.probasCard4.setupData(Card.CARD_4);
    }
}
