package com.britetec.presentation.view.league;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.k0;
import androidx.recyclerview.widget.RecyclerView;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.flags.R;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.activities.ContainerActivity;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.view.components.TopbarLeagueComponent;
import com.britetec.presentation.viewmodel.league.LeagueDivisionViewModel;

import app.ui.animation.ActionCollector;
import async.CoroutineLauncher;
import binding.FragmentBindingHolder;
import app.cards.ScreenClickDispatcher;
import app.cards.ViewClickListener;
import app.ui.components.TopbarClickListener;
import context.ContextCombiner;
import core.AnalyticsParam;
import core.Lazy;
import coroutines.AppDispatchers;
import coroutines.CoroutineScope;
import coroutines.FragmentViewHolder;
import databinding.LeagueDivisionBinding;
import extensions.ContextUtils;
import league.DivisionInitContinuation;
import league.LeagueDivisionErrorHandler;
import runtime.Intrinsics;
import runtime.Reflection;
import runtime.ViewFinder;
import scheduling.Dispatcher;
import app.league.FunctionObserver;
import app.league.LeagueDivisionFragmentBase;
import app.league.LeagueDivisionTopbarListener;

public final class LeagueDivisionFragment extends LeagueDivisionFragmentBase {
    public static final int DEFAULT_ZERO = 0;
    public final k0 viewModelDelegate;

    public LeagueDivisionFragment() {
        FragmentGetter fragmentGetter = new FragmentGetter(this);
        Lazy ownerLazy = FragmentViewHolder.lazy(new StoreOwnerGetter(fragmentGetter));
        this.viewModelDelegate = x0_2.a(this, Reflection.a(LeagueDivisionViewModel.class), new ViewModelStoreGetter(ownerLazy), new CreationExtrasGetter(ownerLazy), new FactoryGetter(this, ownerLazy));
    }

    @Override
    public final void O(Bundle bundle) {
        super.O(bundle);
    }

    @Override
    public final View P(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.f(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_league_division, viewGroup, false);
        int i = R.id.highscore_barrier_bottom;
        Barrier barrier = (Barrier) ViewFinder.findChildViewById(inflate, R.id.highscore_barrier_bottom);
        if (barrier != null) {
            i = R.id.highscore_barrier_middle;
            Barrier barrier2 = (Barrier) ViewFinder.findChildViewById(inflate, R.id.highscore_barrier_middle);
            if (barrier2 != null) {
                i = R.id.highscore_group;
                Group group = (Group) ViewFinder.findChildViewById(inflate, R.id.highscore_group);
                if (group != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    i = R.id.league_end_week;
                    TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.league_end_week);
                    if (textView != null) {
                        i = R.id.league_hat_highscore_icon;
                        ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.league_hat_highscore_icon);
                        if (imageView != null) {
                            i = R.id.league_help;
                            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.league_help);
                            if (imageView2 != null) {
                                i = R.id.league_highscore;
                                TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.league_highscore);
                                if (textView2 != null) {
                                    i = R.id.league_highscore_background;
                                    View highscoreBackground = ViewFinder.findChildViewById(inflate, R.id.league_highscore_background);
                                    if (highscoreBackground != null) {
                                        i = R.id.league_highscore_title;
                                        TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, R.id.league_highscore_title);
                                        if (textView3 != null) {
                                            i = R.id.league_inner_cl;
                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.league_inner_cl);
                                            if (constraintLayout2 != null) {
                                                i = R.id.league_play_button;
                                                ActionButtonComponent actionButtonComponent = (ActionButtonComponent) ViewFinder.findChildViewById(inflate, R.id.league_play_button);
                                                if (actionButtonComponent != null) {
                                                    i = R.id.league_players_rv;
                                                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.league_players_rv);
                                                    if (recyclerView != null) {
                                                        i = R.id.league_rank_rv;
                                                        RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.league_rank_rv);
                                                        if (recyclerView2 != null) {
                                                            i = R.id.league_scrollview;
                                                            NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findChildViewById(inflate, R.id.league_scrollview);
                                                            if (nestedScrollView != null) {
                                                                i = R.id.league_settings;
                                                                ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.league_settings);
                                                                if (imageView3 != null) {
                                                                    i = R.id.league_title;
                                                                    TextView textView4 = (TextView) ViewFinder.findChildViewById(inflate, R.id.league_title);
                                                                    if (textView4 != null) {
                                                                        setResultCallback(new LeagueDivisionBinding(constraintLayout, group, textView, imageView2, textView2, highscoreBackground, actionButtonComponent, recyclerView, recyclerView2, imageView3, textView4));
                                                                        ConstraintLayout root = getBinding().root;
                                                                        Intrinsics.e(root, "getRoot(...)");
                                                                        return root;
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
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void a0(View view) {
        Intrinsics.f(view, "view");
        getViewModel().startTrace("league_loading");
        BaseViewModel.trackEvent(getViewModel(), false, AnalyticsEvent.SCREEN_VIEW, null, null, null, "league_division", null, null, new AnalyticsParam[DEFAULT_ZERO], 221);
        ContainerActivity containerActivity = getContainerActivity();
        containerActivity.prepareScreen();
        if (closed) {
            containerActivity.applyClosedState();
        }
        containerActivity.refreshBars();
        if (!closed) {
            getContainerActivity().getTopbarLeague().setState(TopbarLeagueComponent.State.NOTHING);
        }
        getBinding().leagueSettings.setOnClickListener(new ScreenClickDispatcher(this, 4));
        getBinding().leaguePlayButton.setOnClickListener(new ViewClickListener(this, 5));
        getBinding().leagueHelp.setOnClickListener(new TopbarClickListener(view, 6));
        getContainerActivity().getTopbarLeague().setListener(new LeagueDivisionTopbarListener(this));
        showLoadingDialog();
        // Launches the division load on the view model's scope with its exception handler
        LeagueDivisionViewModel viewModel = getViewModel();
        CoroutineScope scope = ContextUtils.scopeOf(viewModel);
        LeagueDivisionErrorHandler errorHandler = new LeagueDivisionErrorHandler(viewModel);
        DivisionInitContinuation initBlock = new DivisionInitContinuation(viewModel, null);
        ActionCollector exceptionHandler = new ActionCollector(errorHandler);
        Dispatcher dispatcher = AppDispatchers.dispatcher;
        CoroutineLauncher.launch(scope, ContextCombiner.Defaults.plus(dispatcher, exceptionHandler), initBlock, 2);
        getViewModel().uiState.d(E(), new FunctionObserver(DEFAULT_ZERO, new LeagueDivisionStateHandler(this, view)));
    }

    public final LeagueDivisionBinding getBinding() {
        FragmentBindingHolder fragmentBindingHolder = this.resultCallback;
        Intrinsics.c(fragmentBindingHolder);
        return (LeagueDivisionBinding) fragmentBindingHolder;
    }

    public final LeagueDivisionViewModel getViewModel() {
        return (LeagueDivisionViewModel) this.viewModelDelegate.getValue();
    }
}
