package app.repository2;

import android.app.Activity;

import com.britetec.domain.entities.PurchaseEntity;
import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.SkuEntity;

import coroutines.Continuation2;

import java.util.List;

public interface BillingRepository {
    public abstract Object consumePurchase(PurchaseEntity purchase, Continuation2<? super QuizzResponse> continuation);

    public abstract Object initBilling(Continuation2<? super QuizzResponse<List<SkuEntity>>> continuation);

    public abstract Object launchBillingFlow(String sku, Activity activity, List<Integer> values, Continuation2<? super QuizzResponse<List<PurchaseEntity>>> continuation);

    public abstract Object queryPurchases(Continuation2<? super QuizzResponse<List<PurchaseEntity>>> continuation);
}
