/*
 * Exposes card-screen events through one LiveData shared under three names, so a value posted to
 * any of them reaches observers of all three. Two static helpers take the model explicitly and
 * launch work in its viewModelScope. postCardsResult hands an event to SendEventCoroutine on the
 * main dispatcher, so it runs on the UI thread. buySku runs CardsBuySkuCoroutine on the IO
 * dispatcher, with a CardsErrorReporterI bound to the model, wrapped in ActionCollector and added
 * to the context. Work launched either way is cancelled when the ViewModel's scope is cleared.
 */
package com.britetec.presentation.viewmodel.cards;

import app.ui.animation.ActionCollector;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import cards.CardsBuySkuCoroutine;
import cards.events.CardsErrorReporterI;
import cards.events.CardsEvent;
import cards.events.SendEventCoroutine;

import com.britetec.domain.entities.Sku;
import com.britetec.presentation.base.BaseViewModel;

import java.util.ArrayList;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import app.repository.BillingRepository;
import app.repository.SettingsStore;
import app.repository.UserRepository;
import app.repository.ServerTimeRepository;

import events.Event;

/**
 * ViewModel for managing cards and card purchases.
 */
public final class CardsViewModel extends BaseViewModel {

    public final UserRepository firestoreService;
    public final ServerTimeRepository utilsService;
    public final BillingRepository billingService;
    public final SettingsStore dataStoreService;
    // Current card
    public Card currentCard;

    // [MutableLiveData] for cards events
    public final MutableLiveData<Event<CardsEvent>> mutableCards = new MutableLiveData<>();

    // [LiveData] using [mutableCards], used for observation in the view layer
    public final MutableLiveData<Event<CardsEvent>> cards = mutableCards;

    // The same LiveData under the name CardsFragment observes
    public final MutableLiveData<Event<CardsEvent>> state = mutableCards;

    /**
     * Takes the repositories in the order user, server time, billing, settings; the field names do
     * not follow the types, so match by type when wiring this constructor.
     */
    public CardsViewModel(
            UserRepository firestoreService,
            ServerTimeRepository utilsService,
            BillingRepository billingService,
            SettingsStore dataStoreService
    ) {
        this.firestoreService = firestoreService;
        this.utilsService = utilsService;
        this.billingService = billingService;
        this.dataStoreService = dataStoreService;
    }

    /**
     * The event parameter is a raw Event, so any event type compiles here. Delivery happens on the
     * main dispatcher, not on the caller's thread.
     */
    public static final void postCardsResult(CardsViewModel model, Event it) {
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(model);
        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
        BuildersKt.launch(viewModelScope, dispatcher, CoroutineStart.DEFAULT, new SendEventCoroutine(model, it, null));
    }

    public static void buySku(CardsViewModel model, Sku sku, FragmentActivity activity) {
        // Starts empty and is handed to the purchase coroutine as its list of ids.
        ArrayList<Integer> ids = new ArrayList<>();
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(model);
        CardsErrorReporterI reporterI = new CardsErrorReporterI(model);
        CardsBuySkuCoroutine buySkuCoroutine = new CardsBuySkuCoroutine(model, sku, activity, ids, null);
        ActionCollector actionCollector = new ActionCollector(reporterI);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // Run on the IO dispatcher with the error handler attached
        CoroutineContext wrapped = CoroutineContext.DefaultImpls.plus(dispatcher, actionCollector);
        // Returns at once: the purchase continues on an IO thread and stops if the ViewModel's
        // scope is cancelled.
        BuildersKt.launch(viewModelScope, wrapped, CoroutineStart.DEFAULT, buySkuCoroutine);
    }
}
