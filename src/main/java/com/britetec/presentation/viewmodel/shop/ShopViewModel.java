/*
 * Holds the shop's repositories and a single LiveData for shop events, and starts purchase work in
 * the ViewModel's scope. buySku first fills in default arguments from a bit mask. It then launches
 * BuySkuCoroutine on the IO dispatcher, with a ShopErrorReporterI bound to the model, wrapped in
 * ActionCollector and added to the context. Results come back through postShopResult, which
 * relaunches on the main dispatcher so PostShopResultCoroutine runs on the UI thread; the instance
 * form forwards to the static one.
 */
package com.britetec.presentation.viewmodel.shop;

import app.ui.animation.ActionCollector;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.britetec.domain.entities.Sku;
import com.britetec.presentation.base.BaseViewModel;

import events.ShopEvent;
import shop.ShopErrorReporterI;
import shop.BuySkuCoroutine;
import shop.PostShopResultCoroutine;

import java.util.ArrayList;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import config.Environment;

import app.repository.BillingRepository;
import app.repository.UserRepository;
import app.repository.ServerTimeRepository;
import app.repository.RemoteConfigSource;

import events.Event;

/**
 * ViewModel for the shop, handling sku purchases.
 */
public final class ShopViewModel extends BaseViewModel {

    public final BillingRepository billingService;
    public final UserRepository firestoreService;
    public final ServerTimeRepository utilsService;
    public final RemoteConfigSource remoteConfigService;
    public final Environment shopRepository;

    // [MutableLiveData] for shop events
    public final MutableLiveData<Event<ShopEvent>> mutableShop = new MutableLiveData<>();

    // [LiveData] using [mutableShop], used for observation in the view layer
    public final MutableLiveData<Event<ShopEvent>> shop = mutableShop;

    /**
     * Parameters arrive in the same order as the fields they fill; note that the Environment is
     * stored under the name shopRepository.
     */
    public ShopViewModel(
            BillingRepository billingService,
            UserRepository firestoreService,
            ServerTimeRepository utilsService,
            RemoteConfigSource remoteConfigService,
            Environment shopRepository
    ) {
        this.billingService = billingService;
        this.firestoreService = firestoreService;
        this.utilsService = utilsService;
        this.remoteConfigService = remoteConfigService;
        this.shopRepository = shopRepository;
    }

    /**
     * Static form taking the model explicitly. It launches in viewModelScope, so the posting
     * coroutine is cancelled if the ViewModel is cleared before it runs.
     */
    public static final void postShopResult(ShopViewModel model, Event it) {
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(model);
        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
        BuildersKt.launch(viewModelScope, dispatcher, CoroutineStart.DEFAULT, new PostShopResultCoroutine(model, it));
    }

    // The purchase coroutines (Kotlin) post as viewModel.postShopResult(event)
    public final void postShopResult(Event<? extends ShopEvent> it) {
        // Forwards with this model, so callers holding the ViewModel need not pass it again.
        postShopResult(this, it);
    }

    // The name the shop's click listeners call buySku by (Kotlin's synthetic name for the defaults form)
    public static void buySku$default(ShopViewModel model, Sku sku, FragmentActivity activity, ArrayList<Integer> avatarIds, int code, int mask) {
        // Passes every argument through unchanged, so defaults are resolved only in buySku.
        buySku(model, sku, activity, avatarIds, code, mask);
    }

    // Bits of mask mark the arguments left to their defaults: 4 for avatarIds, 8 for code
    public static void buySku(ShopViewModel model, Sku sku, FragmentActivity activity, ArrayList<Integer> avatarIds, int code, int mask) {
        // Only bits 4 and 8 are read. Mask 12 gives a new empty list and code 0. Mask 8 with code
        // 5 keeps the caller's avatarIds but uses code 0. Mask 0 keeps both as passed.
        ArrayList resolvedAvatarIds = (mask & 4) != 0 ? new ArrayList() : avatarIds;
        int resolvedCode = (mask & 8) != 0 ? 0 : code;
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(model);
        ShopErrorReporterI reporterI = new ShopErrorReporterI(model);
        // The coroutine takes the code and avatar list before the sku and activity, an order
        // unlike buySku's own parameters.
        BuySkuCoroutine buySkuCoroutine = new BuySkuCoroutine(model, resolvedCode, resolvedAvatarIds, sku, activity, null);
        ActionCollector actionCollector = new ActionCollector(reporterI);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // Run on the IO dispatcher with the error handler attached
        CoroutineContext wrapped = CoroutineContext.DefaultImpls.plus(dispatcher, actionCollector);
        // Returns at once; the purchase proceeds on an IO thread.
        BuildersKt.launch(viewModelScope, wrapped, CoroutineStart.DEFAULT, buySkuCoroutine);
    }
}
