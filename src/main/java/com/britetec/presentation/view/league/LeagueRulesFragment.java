/*
 * Builds the league rules screen from a LeagueRulesViewModel and navigation arguments, both
 * resolved lazily on first use. onCreateView inflates the layout and requires every listed child
 * view, keeping only six of them in the binding. onViewCreated logs a screen view, wires the back
 * arrow and main button, observes leagueRules, and uses canBack to choose which rule item, button
 * and spacing to show. The nested Function0 classes share one Lazy that resolves the fragment as
 * its own view-model store owner and feed the store, extras, factory and argument Bundle to the
 * lazy helpers.
 */
package com.britetec.presentation.view.league;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.flags.R;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.view.components.RuleItemComponent;
import com.britetec.presentation.viewmodel.league.LeagueRulesViewModel;

import com.britetec.presentation.view.league.ObserverAdapter;
import databinding.FragmentLeagueRulesBinding;
import app.league.LeagueRulesEventHandler;
import app.league.LeagueRulesFragmentArgs;
import app.league.LeagueRulesFragmentBase;
import app.ui.listeners.ClickListenerAdapter;
import app.ui.animation.UiHelpersKt;
import app.ui.components.ClickHandler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LeagueRulesFragment extends LeagueRulesFragmentBase {
    // Read by the click dispatchers (ClickListenerAdapter, ClickHandler)
    public static final int DEFAULT_VALUE = 0;
    /**
     * Parsed from the argument Bundle on the first getValue and cached after that; a fragment with
     * no arguments makes that read throw IllegalStateException.
     */
    public final NavArgsLazy<LeagueRulesFragmentArgs> navArgs;
    /**
     * The view model is created on the first getValue and the same instance is returned on each
     * later read, so the repeated reads in onViewCreated share one object.
     */
    public final ViewModelLazy viewModel;

    /**
     * The suppliers share one Lazy so the store, the extras and the factory all come from the same
     * owner; no arguments or view model are touched until first access.
     */
    public LeagueRulesFragment() {
        final FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        final Lazy lazy = LazyKt.lazy(new StoreOwnerSupplier(fragmentSupplier));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(LeagueRulesViewModel.class), new ViewModelStoreSupplier(lazy),
                new CreationExtrasSupplier(lazy), new ViewModelFactorySupplier(this, lazy));
        this.navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(LeagueRulesFragmentArgs.class),
                new ArgumentsGetter(this));
    }

    /**
     * checkNotNull throws NullPointerException if onCreateView has not stored a binding yet.
     */
    public final FragmentLeagueRulesBinding getBinding() {
        ViewBinding binding = this.resultCallback;
        Intrinsics.checkNotNull(binding);
        return (FragmentLeagueRulesBinding) binding;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToParent false, so the unattached root is returned to the caller.
        View inflate = inflater.inflate(R.layout.fragment_league_rules, container, false);
        // i tracks the id under test, so after a failed lookup it still names the missing view; if
        // ruleItemComponent4 is absent, i equals R.id.ruleItemComponent4 at the throw.
        int i = R.id.league_arrow_back;
        ImageView leagueArrowBack = (ImageView) ViewBindings.findChildViewById(inflate, i);
        if (leagueArrowBack != null) {
            i = R.id.league_button;
            ActionButtonComponent leagueButton = (ActionButtonComponent) ViewBindings.findChildViewById(inflate, i);
            if (leagueButton != null) {
                // Assumes the layout root is a ConstraintLayout and throws ClassCastException
                // otherwise.
                ConstraintLayout root = (ConstraintLayout) inflate;
                i = R.id.league_inner_cl;
                // The inner layout, the scroll view and rule items two to six must exist but are
                // not kept in the binding.
                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                    i = R.id.league_scrollview;
                    if (((ScrollView) ViewBindings.findChildViewById(inflate, i)) != null) {
                        i = R.id.league_title;
                        TextView leagueTitle = (TextView) ViewBindings.findChildViewById(inflate, i);
                        if (leagueTitle != null) {
                            i = R.id.ruleItemComponent1;
                            RuleItemComponent ruleItemComponent1 = (RuleItemComponent) ViewBindings.findChildViewById(inflate, i);
                            if (ruleItemComponent1 != null) {
                                i = R.id.ruleItemComponent2;
                                if (((RuleItemComponent) ViewBindings.findChildViewById(inflate, i)) != null) {
                                    i = R.id.ruleItemComponent3;
                                    if (((RuleItemComponent) ViewBindings.findChildViewById(inflate, i)) != null) {
                                        i = R.id.ruleItemComponent4;
                                        if (((RuleItemComponent) ViewBindings.findChildViewById(inflate, i)) != null) {
                                            i = R.id.ruleItemComponent5;
                                            if (((RuleItemComponent) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                i = R.id.ruleItemComponent6;
                                                if (((RuleItemComponent) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                    i = R.id.ruleItemComponent7;
                                                    RuleItemComponent ruleItemComponent7 = (RuleItemComponent) ViewBindings.findChildViewById(inflate, i);
                                                    if (ruleItemComponent7 != null) {
                                                        // Reached only after all twelve lookups succeed;
                                                        // only the root, arrow, button, title and the first
                                                        // and last rule items are stored.
                                                        setResultCallback(new FragmentLeagueRulesBinding(root, leagueArrowBack,
                                                                leagueButton, leagueTitle, ruleItemComponent1, ruleItemComponent7));
                                                        ConstraintLayout constraintLayout = getBinding().rootView;
                                                        return constraintLayout;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only a failed lookup gets here, and the id left in i is turned into a resource name for
        // the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        // Runs on every resume, while onViewCreated makes the same call only once per view.
        super.onResume();
        getContainerActivity().onScreenShown();
    }

    @Override
    public final void onViewCreated(View view) {
        final ViewModelLazy viewModelProvider = this.viewModel;
        // The screen-view event is logged with the "league_rules" tag once per view creation,
        // before any listeners are attached.
        BaseViewModel.trackEvent((LeagueRulesViewModel) viewModelProvider.getValue(), false, AnalyticsEvent.SCREEN_VIEW,
                null, null, null, "league_rules", null, null, new Pair[0], 221);
        getContainerActivity().onScreenShown();
        FragmentLeagueRulesBinding binding = getBinding();
        binding.leagueArrowBack.setOnClickListener(new ClickListenerAdapter(this, 10));
        ((LeagueRulesViewModel) viewModelProvider.getValue()).leagueRules.observe(getViewLifecycleOwner(),
                new ObserverAdapter(2, new LeagueRulesEventHandler(this)));
        FragmentLeagueRulesBinding binding2 = getBinding();
        binding2.leagueButton.setOnClickListener(new ClickHandler(this, view, 1));
        // With canBack true the arrow's visibility is set, the first rule item's visibility is
        // changed, and the last item gets bottom padding; with false the button's and first item's
        // visibility are set and the title gets a margin.
        if (((LeagueRulesFragmentArgs) this.navArgs.getValue()).canBack) {
            getBinding().leagueArrowBack.setVisibility(0);
            getBinding().ruleItemComponent1.setVisibility(8);
            FragmentLeagueRulesBinding binding3 = getBinding();
            int paddingBottom = (int) getResources().getDimension(R.dimen.league_rules_padding_bottom);
            // setPadding replaces all four sides, so any left, top or right padding the last item
            // had is reset to zero; the float dimension is truncated to whole pixels.
            binding3.ruleItemComponent7.setPadding(0, 0, 0, paddingBottom);
            return;
        }
        getBinding().leagueButton.setVisibility(0);
        getBinding().ruleItemComponent1.setVisibility(0);
        TextView leagueTitle = getBinding().leagueTitle;
        // The margin comes from back_arrow_margin_start, truncated from float to whole pixels by
        // the cast.
        UiHelpersKt.setMargins(leagueTitle, null, null,
                (int) getResources().getDimension(R.dimen.back_arrow_margin_start), null, 11);
    }

    /**
     * Supplies the Bundle for NavArgsLazy; a null Bundle becomes an IllegalStateException that
     * names the fragment instead of failing later during parsing.
     */
    public final class ArgumentsGetter extends Lambda implements Function0 {
        public final Fragment fragment;

        public ArgumentsGetter(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            Bundle bundle = this.fragment.getArguments();
            if (bundle != null) {
                return bundle;
            }
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        }
    }

    /**
     * Returns the fragment it was built with; it heads the chain that makes the fragment its own
     * store owner.
     */
    public final class FragmentSupplier extends Lambda implements Function0 {
        public final Fragment fragment;

        public FragmentSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return this.fragment;
        }
    }

    /**
     * The cast runs when the shared Lazy is first read and fails with ClassCastException if the
     * object is not a ViewModelStoreOwner.
     */
    public final class StoreOwnerSupplier extends Lambda implements Function0 {
        public final Function0 supplier;

        public StoreOwnerSupplier(FragmentSupplier supplier) {
            super(0);
            this.supplier = supplier;
        }

        @Override
        public Object invoke() {
            return (ViewModelStoreOwner) this.supplier.invoke();
        }
    }

    /**
     * Asking for the store forces the shared Lazy, which is evaluated at most once.
     */
    public final class ViewModelStoreSupplier extends Lambda implements Function0 {
        public final Lazy lazy;

        public ViewModelStoreSupplier(Lazy lazy) {
            super(0);
            this.lazy = lazy;
        }

        @Override
        public Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
            return owner.getViewModelStore();
        }
    }

    /**
     * Default creation extras come from an owner that implements
     * HasDefaultViewModelProviderFactory; any other owner gets CreationExtras.Empty.
     */
    public final class CreationExtrasSupplier extends Lambda implements Function0 {
        public final Lazy lazy;

        public CreationExtrasSupplier(Lazy lazy) {
            super(0);
            this.lazy = lazy;
        }

        @Override
        public Object invoke() {
            HasDefaultViewModelProviderFactory factoryOwner = null;
            Object value = this.lazy.getValue();
            if (value instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) value;
            }
            return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
        }
    }

    /**
     * Prefers the owner's default factory and falls back to the fragment's own only when the owner
     * lacks the interface or returns null; with the fragment as owner, both branches consult the
     * same object.
     */
    public final class ViewModelFactorySupplier extends Lambda implements Function0 {
        public final Lazy lazy;
        public final Fragment fragment;

        public ViewModelFactorySupplier(Fragment fragment, Lazy lazy) {
            super(0);
            this.fragment = fragment;
            this.lazy = lazy;
        }

        @Override
        public Object invoke() {
            ViewModelProvider.Factory factory;
            HasDefaultViewModelProviderFactory factoryOwner = null;
            Object value = this.lazy.getValue();
            if (value instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) value;
            }
            if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                return factory;
            }
            ViewModelProvider.Factory defaultFactory = this.fragment.getDefaultViewModelProviderFactory();
            return defaultFactory;
        }
    }
}
