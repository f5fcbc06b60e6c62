package app.repository;

import android.app.Activity;

import com.britetec.domain.entities.PurchaseEntity;
import com.britetec.domain.entities.PurchaseState;
import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.SkuEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public interface BillingRepository {
    Object consumePurchases(ArrayList purchases, Continuation continuation);

    Object getSkus(Continuation<? super QuizzResponse<List<SkuEntity>>> continuation);

    Object purchase(List<PurchaseEntity> purchases, List<Integer> ids, Continuation<? super QuizzResponse<PurchaseState>> continuation);

    Object queryPurchases(String productId, Activity activity, List<Integer> ids, Continuation<? super QuizzResponse<List<PurchaseEntity>>> continuation);
}
