package app.repository2

import android.app.Activity
import com.britetec.domain.entities.PurchaseEntity
import com.britetec.domain.entities.QuizzResponse
import com.britetec.domain.entities.SkuEntity

// Data layer: Play Billing (implemented by repository.BillingRepositoryImpl)
interface BillingRepository {
    // Connects and lists the SKUs with their prices
    suspend fun initBilling(): QuizzResponse<List<SkuEntity>>

    suspend fun launchBillingFlow(productId: String, activity: Activity, wishCardList: List<Int?>): QuizzResponse<List<PurchaseEntity>>

    suspend fun queryPurchases(): QuizzResponse<List<PurchaseEntity>>

    suspend fun consumePurchase(entity: PurchaseEntity): QuizzResponse<*>
}
