package app.repository

import android.app.Activity
import com.britetec.domain.entities.PurchaseEntity
import com.britetec.domain.entities.PurchaseState
import com.britetec.domain.entities.QuizzResponse
import com.britetec.domain.entities.SkuEntity

// Service layer: in-app purchases (implemented by app.firestore.BillingServiceImpl)
interface BillingRepository {
    suspend fun getSkus(): QuizzResponse<List<SkuEntity>>

    suspend fun launchBillingFlow(skuType: String, activity: Activity, skuIds: List<Int>): QuizzResponse<List<PurchaseEntity>>

    // Fulfils and consumes the purchases not consumed yet (at launch)
    suspend fun consumePurchases(avatarIds: ArrayList<Int>): QuizzResponse<PurchaseState>

    suspend fun handlePurchases(purchases: List<PurchaseEntity>, avatarIds: List<Int>): QuizzResponse<PurchaseState>
}
