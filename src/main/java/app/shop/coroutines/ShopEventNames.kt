package app.shop.coroutines

import events.GemsPurchaseEvent
import events.ShopBackEvent

// The shop events under the names the purchase coroutines give them: PlayerAdapter is ShopBackEvent (a purchase is
// being fulfilled: loading), QueryPurchasesContinuation(starterPurchased) a GemsPurchaseEvent.
internal val PlayerAdapter: ShopBackEvent get() = ShopBackEvent

internal fun QueryPurchasesContinuation(starterPurchased: Boolean) = GemsPurchaseEvent(starterPurchased)
