/*
 * Builds the cards screen and wires it to CardsViewModel. The view model is obtained lazily
 * through the supplier classes, which all resolve to this fragment as the owner. onCreateView
 * looks up every required child, fails naming the first missing id, and stores the binding.
 * onViewCreated then starts a trace, logs the screen view and shows the loading dialog. It wires
 * the three shop items, observes the view model state, sets up the container activity's top bar
 * and launches the card load on the IO dispatcher. bindCardGroup attaches buy, video and scratch
 * handlers, each launching its own view-model-scoped coroutine with its own error reporter.
 * getBinding works only after onCreateView has stored the binding.
 */
package com.britetec.presentation.view.cards;

import kotlin.Pair;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import androidx.viewbinding.ViewBinding;

import cardactions.BuyCardErrorReporter;
import cardactions.CardActionCoroutine;
import cardactions.LoadCardsCoroutine;
import cardactions.LoadCardsErrorReporter;
import cardactions.ScratchCardErrorReporter;
import cardactions.ScratchCoroutine;
import cardactions.VideoCardErrorReporter;
import cards.events.VideoClickedCoroutine;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.activities.ContainerActivity;
import com.britetec.presentation.view.components.BuyHandler;
import com.britetec.presentation.view.components.CardGroupComponent;
import com.britetec.presentation.view.components.CardHandler;
import com.britetec.presentation.view.components.VideoHandler;
import com.britetec.presentation.view.components.ShopCardsItemComponent;
import com.britetec.presentation.view.components.TopbarCardsComponent;
import com.britetec.presentation.viewmodel.cards.Card;
import com.britetec.presentation.viewmodel.cards.CardsViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import databinding.CardsBinding;
import databinding.FragmentCardsBinding;

import kotlinx.coroutines.CoroutineDispatcher;

import app.cards.CardsFragmentBase;
import app.cards.CardsStateHandler;
import app.cards.CardsTopbarListener;
import app.container.callbacks.FunctionObserverWrapper;
import app.cards.ScreenClickDispatcher;
import app.cards.ViewClickDispatcher;
import app.cards.ViewClickListener;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;


import ui.ExceptionHandler;
import app.ui.animation.UiHelpersKt;

public final class CardsFragment extends CardsFragmentBase {

    /**
     * This same index, 0, is passed to the three click dispatchers and to the state observer
     * wrapper.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * The view model is created on the first getValue call, not when the fragment is constructed.
     */
    public final ViewModelLazy viewModelLazy;

    public CardsFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // NONE means no locking, so the owner is computed once only when the lazy is read from a
        // single thread. The store, extras and factory suppliers share this one lazy, so all three
        // come from the same owner.
        Lazy storeOwnerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerSupplier(fragmentSupplier));
        // The class reference tells the lazy which view model type to request from the store.
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CardsViewModel.class), new ViewModelStoreSupplier(storeOwnerLazy), new CreationExtrasSupplier(storeOwnerLazy), new ViewModelFactorySupplier(this, storeOwnerLazy));
    }

    /**
     * Inflates the layout and checks each required child in turn before building the binding.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the returned root is attached to the container by the
        // fragment machinery, not here.
        View view = inflater.inflate(com.britetec.flags.R.layout.fragment_cards, container, false);
        // viewId is set before each lookup, so on failure it still holds the first missing id. For
        // example, a missing cards_title leaves viewId at cards_title, and the exception names it.
        int viewId = com.britetec.flags.R.id.cards_group_1;
        CardGroupComponent cardGroupComponent = (CardGroupComponent) ViewBindings.findChildViewById(view, viewId);
        if (cardGroupComponent != null) {
            viewId = com.britetec.flags.R.id.cards_group_2;
            CardGroupComponent cardGroupComponent2 = (CardGroupComponent) ViewBindings.findChildViewById(view, viewId);
            if (cardGroupComponent2 != null) {
                viewId = com.britetec.flags.R.id.cards_group_3;
                CardGroupComponent cardGroupComponent3 = (CardGroupComponent) ViewBindings.findChildViewById(view, viewId);
                if (cardGroupComponent3 != null) {
                    viewId = com.britetec.flags.R.id.cards_group_4;
                    CardGroupComponent cardGroupComponent4 = (CardGroupComponent) ViewBindings.findChildViewById(view, viewId);
                    if (cardGroupComponent4 != null) {
                        viewId = com.britetec.flags.R.id.cards_subtitle;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, viewId);
                        if (textView != null) {
                            viewId = com.britetec.flags.R.id.cards_title;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, viewId);
                            if (textView2 != null) {
                                viewId = com.britetec.flags.R.id.shop_cards_1;
                                ShopCardsItemComponent shopCardsItemComponent = (ShopCardsItemComponent) ViewBindings.findChildViewById(view, viewId);
                                if (shopCardsItemComponent != null) {
                                    viewId = com.britetec.flags.R.id.shop_cards_2;
                                    ShopCardsItemComponent shopCardsItemComponent2 = (ShopCardsItemComponent) ViewBindings.findChildViewById(view, viewId);
                                    if (shopCardsItemComponent2 != null) {
                                        viewId = com.britetec.flags.R.id.shop_cards_group;
                                        Group group = (Group) ViewBindings.findChildViewById(view, viewId);
                                        if (group != null) {
                                            viewId = com.britetec.flags.R.id.shop_cards_pack;
                                            ShopCardsItemComponent shopCardsItemComponent3 = (ShopCardsItemComponent) ViewBindings.findChildViewById(view, viewId);
                                            if (shopCardsItemComponent3 != null) {
                                                // The layout root must be a ScrollView. The two
                                                // title texts are checked for presence but are not
                                                // passed to the binding.
                                                setResultCallback(new FragmentCardsBinding((ScrollView) view, cardGroupComponent, cardGroupComponent2, cardGroupComponent3, cardGroupComponent4, shopCardsItemComponent, shopCardsItemComponent2, group, shopCardsItemComponent3));
                                                // getBinding reads viewBinding and fails its null
                                                // check if the binding was not stored there.
                                                ScrollView root = getBinding().root;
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
        // This is reached only when some lookup returned null.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The trace starts before the loading dialog and before the load that is launched at the
        // end of this method.
        getViewModel().startTrace("cards_loading");
        // 221 is the mask of the arguments left at their defaults
        BaseViewModel.logEvent(getViewModel(), false, AnalyticsEvent.SCREEN_VIEW, null, null, null, "cards", null, null, new Pair[0], 221);
        showLoadingDialog();

        int cardIndex = DEFAULT_INDEX;
        { // (its own block: cardsBinding2 is declared again below, as the activity's binding)
        FragmentCardsBinding cardsBinding2 = getBinding();
        ViewClickDispatcher clickListener = new ViewClickDispatcher(this, cardIndex);
        // Each shop item gets its own dispatcher type, and all of them are built with this
        // fragment and index 0.
        cardsBinding2.shopCards1.setCustomClickListener(clickListener);
        }

        FragmentCardsBinding cardsBinding22 = getBinding();
        ScreenClickDispatcher screenDispatcher = new ScreenClickDispatcher(this, cardIndex);
        cardsBinding22.shopCards2.setCustomClickListener(screenDispatcher);

        FragmentCardsBinding cardsBinding23 = getBinding();
        ViewClickListener adBonusListener = new ViewClickListener(this, cardIndex);
        cardsBinding23.shopCardsPack.setCustomClickListener(adBonusListener);

        LiveData state = getViewModel().state;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        CardsStateHandler stateHandler = new CardsStateHandler(this, view);
        // Because the observer is tied to the view lifecycle owner, LiveData removes it when the
        // view is destroyed. A recreated view does not stack observers.
        state.observe(viewLifecycleOwner, new FunctionObserverWrapper(cardIndex, stateHandler));

        ContainerActivity containerActivity = getContainerActivity();
        // The top bar is set up first. applyClosedState runs between the setup and the update, and
        // only when closed is true.
        containerActivity.setupTopbar();

        boolean areCardsClosed = this.closed;
        if (areCardsClosed) {
            containerActivity.applyClosedState();
        }
        containerActivity.updateTopbar();

        // closed is read a second time. Only when the screen is not closed is the top bar mode set
        // to NOTHING.
        boolean z3 = this.closed;
        if (!z3) {
            CardsBinding cardsBinding = getContainerActivity().binding;
            // A null activity binding means it was never set, so this throws
            // UninitializedPropertyAccessException.
            if (cardsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TopbarCardsComponent topbarCardsComponent = cardsBinding.topbarCards;
            Intrinsics.checkNotNullExpressionValue(topbarCardsComponent, "topbarCards");
            topbarCardsComponent.setMode(TopbarCardsComponent.Mode.NOTHING);
        }
        CardsBinding cardsBinding2 = getContainerActivity().binding;
        if (cardsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TopbarCardsComponent topbarCardsComponent2 = cardsBinding2.topbarCards;
        Intrinsics.checkNotNullExpressionValue(topbarCardsComponent2, "topbarCards");
        // The top bar listener is installed whether or not the screen is closed.
        topbarCardsComponent2.setListener(new CardsTopbarListener(this));

        // loads the cards in the view model scope, errors go to the reporter
        CardsViewModel cardsViewModel = getViewModel();
        CoroutineScope scope = ViewModelKt.getViewModelScope(cardsViewModel);
        LoadCardsErrorReporter errorReporter = new LoadCardsErrorReporter(cardsViewModel);
        LoadCardsCoroutine coroutine = new LoadCardsCoroutine(cardsViewModel, null);
        ExceptionHandler exceptionHandler = new ExceptionHandler(errorReporter);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // The viewModelScope keeps the load running across view recreation until the view model is
        // cleared. Exceptions the coroutine does not catch go through the ExceptionHandler to
        // LoadCardsErrorReporter.
        BuildersKt.launch(scope, dispatcher.plus(exceptionHandler), CoroutineStart.DEFAULT, coroutine);
    }

    /**
     * The check throws NullPointerException when viewBinding is null, for example before
     * onCreateView has stored it.
     */
    public final FragmentCardsBinding getBinding() {
        ViewBinding fragmentBindingHolder = this.viewBinding;
        Intrinsics.checkNotNull(fragmentBindingHolder);
        return (FragmentCardsBinding) fragmentBindingHolder;
    }

    /**
     * The first call builds the view model through the supplier chain, and later calls return the
     * same instance.
     */
    public final CardsViewModel getViewModel() {
        return (CardsViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Binds one card to a group component. i3 and num go to bind unchanged, and a new set of
     * handlers is created on each call.
     */
    public final void bindCardGroup(int i3, Card card, CardGroupComponent cardGroupComponent, Integer num) {
        // Shows the loading dialog, then buys the clicked card in a coroutine on the IO
        // dispatcher. Failures go to BuyCardErrorReporter.
        final class OnBuyClick extends Lambda implements BuyHandler {
            OnBuyClick() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Card clickedCard = (Card) obj;
                Intrinsics.checkNotNullParameter(clickedCard, "it");
                CardsFragment cardsFragment = CardsFragment.this;
                cardsFragment.showLoadingDialog();
                CardsViewModel cardsViewModel = cardsFragment.getViewModel();
                CoroutineScope scope = ViewModelKt.getViewModelScope(cardsViewModel);
                BuyCardErrorReporter errorReporter = new BuyCardErrorReporter(cardsViewModel);
                CardActionCoroutine coroutine = new CardActionCoroutine(cardsViewModel, clickedCard, null);
                ExceptionHandler exceptionHandler = new ExceptionHandler(errorReporter);
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                BuildersKt.launch(scope, dispatcher.plus(exceptionHandler), CoroutineStart.DEFAULT, coroutine);
                return Unit.INSTANCE;
            }
        }

        // Same shape as the buy handler, but launches VideoClickedCoroutine, with failures going
        // to VideoCardErrorReporter.
        final class OnVideoClick extends Lambda implements VideoHandler {
            OnVideoClick() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Card clickedCard = (Card) obj;
                Intrinsics.checkNotNullParameter(clickedCard, "it");
                CardsFragment cardsFragment = CardsFragment.this;
                cardsFragment.showLoadingDialog();
                CardsViewModel cardsViewModel = cardsFragment.getViewModel();
                CoroutineScope scope = ViewModelKt.getViewModelScope(cardsViewModel);
                VideoCardErrorReporter errorReporter = new VideoCardErrorReporter(cardsViewModel);
                VideoClickedCoroutine coroutine = new VideoClickedCoroutine(cardsViewModel, clickedCard, null);
                ExceptionHandler exceptionHandler = new ExceptionHandler(errorReporter);
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                BuildersKt.launch(scope, dispatcher.plus(exceptionHandler), CoroutineStart.DEFAULT, coroutine);
                return Unit.INSTANCE;
            }
        }

        // Unlike buy and video, this handler shows no loading dialog before it launches the
        // scratch coroutine.
        final class OnScratchClick extends Lambda implements CardHandler {
            OnScratchClick() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Card card2 = (Card) obj;
                Intrinsics.checkNotNullParameter(card2, "it");
                CardsViewModel cardsViewModel = CardsFragment.this.getViewModel();
                CoroutineScope scope = ViewModelKt.getViewModelScope(cardsViewModel);
                ScratchCardErrorReporter errorReporter = new ScratchCardErrorReporter(cardsViewModel);
                ScratchCoroutine coroutine = new ScratchCoroutine(cardsViewModel, card2, null);
                ExceptionHandler exceptionHandler = new ExceptionHandler(errorReporter);
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                BuildersKt.launch(scope, dispatcher.plus(exceptionHandler), CoroutineStart.DEFAULT, coroutine);
                return Unit.INSTANCE;
            }
        }

        // The small-screen flag is read from the container activity on every bind.
        boolean smallScreen = UiHelpersKt.isSmallScreen(getContainerActivity());

        OnBuyClick onBuyClick = new OnBuyClick();
        OnVideoClick onVideoClick = new OnVideoClick();
        OnScratchClick onScratchClick = new OnScratchClick();
        cardGroupComponent.bind(i3, num, card, onBuyClick, onVideoClick, onScratchClick, smallScreen);
    }
}
