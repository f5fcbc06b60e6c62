/*
 * Shows the league division screen. The constructor only wires a lazy LeagueDivisionViewModel;
 * onCreateView inflates fragment_league_division and builds a LeagueDivisionBinding from its
 * children; onViewCreated sets up the container activity, click handlers and topbar listener, then
 * starts the division load. The load runs as a coroutine on the view model's scope on the IO
 * dispatcher, and screen updates arrive by observing the view model's uiState through a
 * LeagueDivisionStateHandler. getBinding works only once onCreateView has stored the binding, and
 * the view model is created on the first getViewModel call.
 */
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
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.flags.R;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.activities.ContainerActivity;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.view.components.TopbarLeagueComponent;
import com.britetec.presentation.viewmodel.league.LeagueDivisionViewModel;

import app.ui.animation.ActionCollector;
import kotlinx.coroutines.BuildersKt;
import app.cards.ScreenClickDispatcher;
import app.cards.ViewClickListener;
import app.ui.components.TopbarClickListener;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Lazy;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.LazyKt;
import databinding.LeagueDivisionBinding;
import androidx.lifecycle.ViewModelKt;
import league.DivisionInitContinuation;
import league.LeagueDivisionErrorHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineDispatcher;
import com.britetec.presentation.view.league.FunctionObserver;
import app.league.LeagueDivisionFragmentBase;
import app.league.LeagueDivisionTopbarListener;

public final class LeagueDivisionFragment extends LeagueDivisionFragmentBase {
    /**
     * Passed as the first argument of the FunctionObserver built in onViewCreated.
     */
    public static final int DEFAULT_ZERO = 0;
    // DEFAULT_ZERO under the name the click dispatchers read (ViewClickListener)
    public static final int DEFAULT_INDEX = 0;
    /**
     * Creates the view model on its first getValue call and returns that same instance afterwards;
     * the suppliers given to it in the constructor are only called at that point.
     */
    public final ViewModelLazy viewModelDelegate;

    /**
     * Builds the owner chain: FragmentSupplier yields this fragment, StoreOwnerSupplier wraps it,
     * and LazyKt.lazy makes the owner resolve once, so the store, creation-extras and factory
     * suppliers all share one owner. Nothing is created here; createViewModelLazy only records the
     * class and the three suppliers, and its result is cast to ViewModelLazy for the field.
     */
    public LeagueDivisionFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        Lazy ownerLazy = LazyKt.lazy(new StoreOwnerSupplier(fragmentSupplier));
        this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LeagueDivisionViewModel.class), new ViewModelStoreSupplier(ownerLazy), new CreationExtrasSupplier(ownerLazy), new FactorySupplier(this, ownerLazy));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root itself; the
        // parent only supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.fragment_league_division, viewGroup, false);
        // i is set to each ID just before its lookup, so when a lookup returns null, i still names
        // that view and control leaves the nesting for the throw below. For example, if
        // league_help is absent, i equals R.id.league_help and the message names it.
        int i = R.id.highscore_barrier_bottom;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(inflate, R.id.highscore_barrier_bottom);
        if (barrier != null) {
            i = R.id.highscore_barrier_middle;
            Barrier barrier2 = (Barrier) ViewBindings.findChildViewById(inflate, R.id.highscore_barrier_middle);
            if (barrier2 != null) {
                i = R.id.highscore_group;
                Group group = (Group) ViewBindings.findChildViewById(inflate, R.id.highscore_group);
                if (group != null) {
                    // The layout root must itself be a ConstraintLayout, or this cast throws
                    // ClassCastException before any later lookup runs.
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    i = R.id.league_end_week;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.league_end_week);
                    if (textView != null) {
                        i = R.id.league_hat_highscore_icon;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.league_hat_highscore_icon);
                        if (imageView != null) {
                            i = R.id.league_help;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.league_help);
                            if (imageView2 != null) {
                                i = R.id.league_highscore;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.league_highscore);
                                if (textView2 != null) {
                                    i = R.id.league_highscore_background;
                                    View highscoreBackground = ViewBindings.findChildViewById(inflate, R.id.league_highscore_background);
                                    if (highscoreBackground != null) {
                                        i = R.id.league_highscore_title;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.league_highscore_title);
                                        if (textView3 != null) {
                                            i = R.id.league_inner_cl;
                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.league_inner_cl);
                                            if (constraintLayout2 != null) {
                                                i = R.id.league_play_button;
                                                ActionButtonComponent actionButtonComponent = (ActionButtonComponent) ViewBindings.findChildViewById(inflate, R.id.league_play_button);
                                                if (actionButtonComponent != null) {
                                                    i = R.id.league_players_rv;
                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.league_players_rv);
                                                    if (recyclerView != null) {
                                                        i = R.id.league_rank_rv;
                                                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.league_rank_rv);
                                                        if (recyclerView2 != null) {
                                                            i = R.id.league_scrollview;
                                                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, R.id.league_scrollview);
                                                            if (nestedScrollView != null) {
                                                                i = R.id.league_settings;
                                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.league_settings);
                                                                if (imageView3 != null) {
                                                                    i = R.id.league_title;
                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.league_title);
                                                                    if (textView4 != null) {
                                                                        // The argument order must match the
                                                                        // LeagueDivisionBinding constructor: there are three
                                                                        // TextViews, two ImageViews and two RecyclerViews,
                                                                        // so a swap would still compile. getBinding on the
                                                                        // next line reads viewBinding, so the binding must
                                                                        // be there by then or its check throws.
                                                                        setResultCallback(new LeagueDivisionBinding(constraintLayout, group, textView, imageView2, textView2, highscoreBackground, actionButtonComponent, recyclerView, recyclerView2, imageView3, textView4));
                                                                        ConstraintLayout root = getBinding().root;
                                                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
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
        // Reached only when a lookup returned null. getResourceName turns the ID left in i into
        // that view's resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The league_loading trace starts before any setup, so it covers the load launched below;
        // this method does not stop it.
        getViewModel().startTrace("league_loading");
        getViewModel().logEvent(false, AnalyticsEvent.SCREEN_VIEW, null, null, null, "league_division", null, null);
        ContainerActivity containerActivity = getContainerActivity();
        // Calls run in a fixed order: prepareScreen first, then applyClosedState only when the
        // base-class closed flag is set, then refreshBars. Any closed-state change is therefore in
        // place before the bars refresh.
        containerActivity.prepareScreen();
        if (closed) {
            containerActivity.applyClosedState();
        }
        containerActivity.refreshBars();
        // The topbar is reset to NOTHING only in the open case; a closed screen keeps its current
        // topbar state.
        if (!closed) {
            getContainerActivity().getTopbarLeague().setState(TopbarLeagueComponent.State.NOTHING);
        }
        // Each listener gets a distinct integer. The settings and play handlers receive this
        // fragment, while the help handler receives the view passed to this method.
        getBinding().leagueSettings.setOnClickListener(new ScreenClickDispatcher(this, 4));
        getBinding().leaguePlayButton.setOnClickListener(new ViewClickListener(this, 5));
        getBinding().leagueHelp.setOnClickListener(new TopbarClickListener(view, 6));
        // Registered on the container activity's topbar, not on a view held in this binding.
        getContainerActivity().getTopbarLeague().setListener(new LeagueDivisionTopbarListener(this));
        // The loading dialog is shown before the load is launched, so it is already visible while
        // the load runs; this method does not hide it.
        showLoadingDialog();
        // Launches the division load on the view model's scope with its exception handler
        LeagueDivisionViewModel viewModel = getViewModel();
        // The scope belongs to the view model, so the load survives view recreation and ends only
        // when the view model is cleared. Each onViewCreated call still launches another load.
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        LeagueDivisionErrorHandler errorHandler = new LeagueDivisionErrorHandler(viewModel);
        DivisionInitContinuation initBlock = new DivisionInitContinuation(viewModel, null);
        ActionCollector exceptionHandler = new ActionCollector(errorHandler);
        // The IO dispatcher is combined with the error-handling element through plus, so the
        // launched block runs off the main thread and must not touch views directly.
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // CoroutineStart.DEFAULT schedules the block immediately. The returned Job is not kept, so
        // only the scope can cancel it.
        BuildersKt.launch(scope, dispatcher.plus(exceptionHandler), CoroutineStart.DEFAULT, initBlock);
        // Bound to the view's lifecycle owner rather than to the fragment. The state handler gets
        // both this fragment and the view.
        getViewModel().getUiState().observe(getViewLifecycleOwner(), new FunctionObserver(DEFAULT_ZERO, new LeagueDivisionStateHandler(this, view)));
    }

    /**
     * checkNotNull throws NullPointerException when viewBinding is null, for example when called
     * before onCreateView has set it. The cast assumes the stored binding is a
     * LeagueDivisionBinding.
     */
    public final LeagueDivisionBinding getBinding() {
        ViewBinding fragmentBindingHolder = this.viewBinding;
        Intrinsics.checkNotNull(fragmentBindingHolder);
        return (LeagueDivisionBinding) fragmentBindingHolder;
    }

    /**
     * The first call runs the constructor's suppliers and creates the view model; later calls
     * return the cached instance.
     */
    public final LeagueDivisionViewModel getViewModel() {
        return (LeagueDivisionViewModel) this.viewModelDelegate.getValue();
    }
}
