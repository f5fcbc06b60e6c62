/*
 * Loads what the shop screen shows and posts exactly one event to mutableShop. It reads the cached
 * user, the server time and two remote-config promo values, and combines them into the promo pack
 * remaining time. It then fetches the SKUs: if there is a body, it posts a ShopDataEvent with
 * everything gathered; if there is none, it posts OpenUrlEvent(0). Each call is awaited in turn,
 * so the user and the time are ready before the SKUs are read.
 */
package app.shop.coroutines

import com.britetec.presentation.viewmodel.shop.ShopViewModel
import config.Environment
import events.Event
import events.OpenUrlEvent
import events.ShopDataEvent

internal suspend fun InitShopCoroutine(viewModel: ShopViewModel) {
    val cachedUser = viewModel.firestoreService.getCachedUser()
    val serverTime = viewModel.utilsService.getServerTime().body
    val maxDailyLives = viewModel.remoteConfigService.getPromoPackStart()
    val promoRemainingTime = viewModel.remoteConfigService.getPromoPackEnd()

    // A server-time response with no body passes null seconds here and also into the event's
    // timestamp.
    val promoPackRemainingTime = cachedUser.getPromoPackRemainingTime(serverTime?.seconds, maxDailyLives, promoRemainingTime)
    val skus = viewModel.billingService.getSkus().body
    if (skus != null) {
        val maxSdkSupported = viewModel.remoteConfigService.getStarterDuration()
        // This is true only when shopRepository differs from Environment.PROD and the remote
        // config's isDebugShop is set; the event receives it as unavailable.
        val stripeEnabled = viewModel.shopRepository != Environment.PROD && viewModel.remoteConfigService.isDebugShop()
        viewModel.mutableShop.postValue(
            Event(
                ShopDataEvent(
                    skus = skus,
                    user = cachedUser,
                    timestamp = serverTime?.seconds,
                    promoPackRemainingTime = promoPackRemainingTime,
                    starterOfferDays = maxSdkSupported,
                    unavailable = stripeEnabled
                )
            )
        )
    } else {
        viewModel.mutableShop.postValue(Event(OpenUrlEvent(0)))
    }
}
