package events

import com.britetec.domain.entities.SkuEntity
import com.britetec.domain.entities.UserEntity
import quizz.error.QuizzException

/** The shop screen's events (ShopViewModel.shop). */
abstract class ShopEvent

// The SKUs and the user; the server time and the promo pack's remaining seconds (null outside its window);
// the starter offer's length in days; unavailable: the shop's debug mode is on
// (InitShopCoroutine names the constructor's arguments; ShopStateHandler reads the fields, ActionClickListener2 `promo`)
class ShopDataEvent(
    @JvmField val skus: List<SkuEntity>,
    @JvmField val user: UserEntity,
    timestamp: Long?,
    promoPackRemainingTime: Long?,
    @JvmField val starterOfferDays: Int,
    @JvmField val unavailable: Boolean
) : ShopEvent() {
    @JvmField val currentTime: Long? = timestamp
    @JvmField val promoRemaining: Long? = promoPackRemainingTime
    @JvmField val promo: Long? = promoPackRemainingTime
}

class GemsPurchaseEvent(@JvmField val starterPurchased: Boolean) : ShopEvent()

// The shop's error event
class OpenUrlEvent(@JvmField val error: QuizzException) : ShopEvent() {
    constructor(ignored: Int) : this(QuizzException.serverError())
}

object PurchasePendingEvent : ShopEvent()

object PackPurchaseEvent : ShopEvent()

object ShopIdleEvent : ShopEvent()

// A purchase is being fulfilled (loading)
object ShopBackEvent : ShopEvent()

// Asks for the profile creation (sign-up) from the shop; nothing in the app posts it
class ProfileRequestEvent : ShopEvent()
