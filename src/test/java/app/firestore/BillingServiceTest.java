/*
 * Tests BillingServiceImpl over BillingRepositoryImpl and a real FirestoreServiceImpl.
 * BillingStandIn decides how the next purchase flow ends, and the results show in the gems in the
 * player's users document and in the tokens consumed. Before each test, a player with 100 gems is
 * added under a fresh uid, that uid is stored in the settings, and getSkus is awaited once before
 * any flow is launched. Purchases come from buy and are then passed to handlePurchases or, as at
 * app start, to consumePurchases.
 */
package app.firestore;

import static app.firestore.ServiceTestKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;
import app.repository.BillingRepository;
import app.repository.DivisionRepository;
import app.repository.RemoteConfigSource;
import app.repository.ServerTimeRepository;
import app.repository.SettingsStore;
import app.repository.UserRepository;
import app.repository2.AuthenticationRepository;
import com.android.billingclient.api.BillingStandIn;
import com.android.billingclient.api.Purchase;
import com.britetec.data.network.room.AppDatabase;
import com.britetec.domain.entities.ProviderEntity;
import com.britetec.domain.entities.PurchaseEntity;
import com.britetec.domain.entities.PurchaseState;
import com.britetec.domain.entities.QuizzEntity;
import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.Sku;
import com.britetec.domain.entities.SkuEntity;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlinx.coroutines.tasks.TasksKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import repository.BillingRepositoryImpl;
import repository.FirestoreRepositoryImpl;

@RunWith(RobolectricTestRunner.class)
public class BillingServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();
    private final AppDatabase db = database();
    /**
     * A nanoTime uid gives each test its own users document, so gem counts start at 100 however
     * earlier tests ended.
     */
    private final String uid = "billing-" + System.nanoTime();
    private FirestoreRepositoryImpl firestoreRepository;
    private BillingRepository billing;

    // The services of issues 6 and 7 that the purchase path does not reach; the server time is not known (null)
    @SuppressWarnings("unchecked")
    private static <T> T notReached(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> null);
    }

    // As SingletonCImpl builds them: the billing service over Play Billing and the Firestore user service
    @Before
    public void signedInPlayerWith100Gems() throws Exception {
        SettingsStore settings = settings();
        RemoteConfigSource remoteConfig = remoteConfig(settings);
        remoteConfig.initializeRemoteConfig();
        firestoreRepository = firestore(notReached(DivisionRepository.class), remoteConfig, preferences(),
                notReached(ServerTimeRepository.class));
        UserRepository users = new FirestoreServiceImpl(firestoreRepository, courses(db, remoteConfig), preferences(),
                notReached(AuthenticationRepository.class), notReached(ServerTimeRepository.class));
        billing = new BillingServiceImpl(new BillingRepositoryImpl(context), users);

        // The uid must be in the settings before the purchase path reads the player, and the
        // document must exist with 100 gems for the gem arithmetic below.
        await(c -> settings.storeUserUid(uid, c));
        await(c -> firestoreRepository.addUser(uid, "token", null, new QuizzEntity(Collections.emptyList()),
                Collections.emptyList(), 100, ProviderEntity.ANONYMOUS, c));
        await(billing::getSkus);
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * Firestore hands integer fields back as Long, hence the cast.
     */
    private long gems() throws Exception {
        DocumentSnapshot user = await(c -> TasksKt.await(FirebaseFirestore.getInstance().collection("users").document(uid).get(), c));
        return (Long) user.get("gems");
    }

    private QuizzResponse<List<PurchaseEntity>> buy(Sku sku) throws Exception {
        // A fresh empty list is passed on each purchase, so nothing carries over between calls.
        return await(c -> billing.launchBillingFlow(sku.getId(), activity, new ArrayList<>(), c));
    }

    @Test
    public void theSkusComeBackWithTheirPrices() throws Exception {
        List<SkuEntity> skus = ((QuizzResponse<List<SkuEntity>>) await(billing::getSkus)).getBody();
        assertEquals(12, skus.size());
        SkuEntity smallGems = skus.stream().filter(s -> s.getSku() == Sku.SMALL_GEMS_SKU).findFirst().get();
        // The label is the formatted price with its currency sign; the numeric price is compared
        // with a tolerance because it is a double.
        assertEquals("€0.99", smallGems.getLabel());
        assertEquals(0.99, smallGems.getPrice(), 1e-9);
    }

    @Test
    public void aPurchaseTheUserDoesNotPayEndsAsCancelledWithNoGems() throws Exception {
        // With no purchase state queued in BillingStandIn, the flow ends with a null body and
        // error code 1000, and the gems stay at 100.
        QuizzResponse<List<PurchaseEntity>> result = buy(Sku.BIG_GEMS_SKU);
        assertNull(result.getBody());
        assertEquals(Integer.valueOf(1000), result.getErrorCode());
        assertEquals(100, gems());
        // A flow that cannot start (no details for this SKU) ends in an error at once, without waiting for a result
        assertEquals(Integer.valueOf(500), buy(Sku.UNKNOWN).getErrorCode());
    }

    @Test
    public void aDeliveredPurchaseAddsItsGemsAndIsConsumedOnce() throws Exception {
        BillingStandIn.payNextPurchase(Purchase.PurchaseState.PURCHASED);
        List<PurchaseEntity> purchases = buy(Sku.MEDIUM_GEMS_SKU).getBody();
        String token = purchases.get(0).getPurchaseToken();

        QuizzResponse<PurchaseState> handled = await(c -> billing.handlePurchases(purchases, new ArrayList<>(), c));
        assertEquals(PurchaseState.PURCHASED, handled.getBody());
        // 100 starting gems plus the medium pack make 2100, so this pack adds 2000.
        assertEquals(2100, gems());
        // The same purchase again: its token is already stored, so nothing is added or consumed
        assertFalse(((QuizzResponse<?>) await(c -> billing.handlePurchases(purchases, new ArrayList<>(), c))).success());
        assertEquals(2100, gems());
        // The token was consumed exactly once, although handlePurchases ran twice.
        assertEquals(1, Collections.frequency(BillingStandIn.getConsumedTokens(), token));
    }

    @Test
    public void atLaunchAPurchaseNotYetFulfilledIsFulfilledAndAPendingOneWaits() throws Exception {
        BillingStandIn.payNextPurchase(Purchase.PurchaseState.PENDING);
        String pending = buy(Sku.SMALL_TICKETS_SKU).getBody().get(0).getPurchaseToken();
        BillingStandIn.payNextPurchase(Purchase.PurchaseState.PURCHASED);
        String paid = buy(Sku.SMALL_GEMS_SKU).getBody().get(0).getPurchaseToken();

        // As LaunchAppAction does it, with the app stopped before the purchase was handled
        QuizzResponse<PurchaseState> restored = await(c -> billing.consumePurchases(new ArrayList<>(), c));
        assertEquals(PurchaseState.PURCHASED, restored.getBody());
        // 100 + 500 = 600: only the paid small-gems purchase is fulfilled. The pending ticket
        // purchase adds nothing and is not consumed.
        assertEquals(600, gems());
        assertEquals(1, Collections.frequency(BillingStandIn.getConsumedTokens(), paid));
        assertFalse(BillingStandIn.getConsumedTokens().contains(pending));
    }
}
