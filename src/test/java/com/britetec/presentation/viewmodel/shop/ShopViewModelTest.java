/*
 * Robolectric tests of the shop view model, built over fakes of the billing, user and server-time
 * repositories. Each test records the view model's shop event stream before acting, then waits for
 * a given count of events and checks them by position, so the events of successive launches or
 * purchases pile up in one list. The billing fake's answers are replaced between steps; setting a
 * new answer for one method keeps the earlier answers for other methods.
 */
package com.britetec.presentation.viewmodel.shop;

import static com.britetec.presentation.viewmodel.VmTestSupport.await;
import static com.britetec.presentation.viewmodel.VmTestSupport.launch;
import static com.britetec.presentation.viewmodel.VmTestSupport.record;
import static com.britetec.presentation.viewmodel.VmTestSupport.remoteConfig;
import static com.britetec.presentation.viewmodel.VmTestSupport.user;
import static com.britetec.presentation.viewmodel.VmTestSupport.withTelemetry;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import app.repository.BillingRepository;
import app.repository.ServerTimeRepository;
import app.repository.UserRepository;
import com.britetec.domain.entities.PurchaseEntity;
import com.britetec.domain.entities.PurchaseState;
import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.Sku;
import com.britetec.domain.entities.SkuEntity;
import com.britetec.domain.entities.TimestampEntity;
import com.britetec.domain.entities.UserEntity;
import com.britetec.presentation.viewmodel.VmTestSupport.Fake;
import config.Environment;
import events.GemsPurchaseEvent;
import events.OpenUrlEvent;
import events.PurchasePendingEvent;
import events.ShopBackEvent;
import events.ShopDataEvent;
import events.ShopEvent;
import events.ShopIdleEvent;
import java.util.Arrays;
import kf.AvatarCatalog;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import shop.ShopErrorReporterI;
import shopmodel.ModelLambda;

@RunWith(RobolectricTestRunner.class)
public class ShopViewModelTest {
    /**
     * Server time in seconds: the registration date below is offset by 86_400 a day, and the
     * expected remaining promo time is exactly one such day.
     */
    private static final long NOW = 1_700_000_000L;

    private final UserEntity user = user();
    private final List<SkuEntity> skus = Collections.singletonList(new SkuEntity(Sku.SMALL_GEMS_SKU, "1 €", 1.0));
    private final Fake<BillingRepository> billing = new Fake<>(BillingRepository.class);
    /**
     * JUnit builds a new test instance for each test method, so each test gets fresh fakes and a
     * fresh view model. getCachedUser answers with the user field itself, which the tests change
     * afterwards to steer the view model.
     */
    private final ShopViewModel vm = withTelemetry(new ShopViewModel(billing.get(),
            new Fake<>(UserRepository.class).returns("getCachedUser", user).get(),
            new Fake<>(ServerTimeRepository.class).returns("getServerTime", new QuizzResponse<>(new TimestampEntity(NOW))).get(),
            remoteConfig(), Environment.PROD));

    @Test
    public void theShopLoadsItsPricesAndOffers() throws Exception {
        // Recording starts before the launch so that the first event is not missed.
        List<ShopEvent> events = record(vm.shop);
        // Registered 4 days ago: a day left of the promo pack's window (days 3 to 5 in the in-app defaults)
        user.setDateRegistration(NOW - 4 * 86_400);
        billing.returns("getSkus", new QuizzResponse<>(skus));
        launch(vm, new ModelLambda(vm), new ShopErrorReporterI(vm));
        ShopDataEvent data = (ShopDataEvent) await(events, 1).get(0);
        assertEquals(skus, data.skus);
        assertEquals(Long.valueOf(NOW), data.currentTime);
        assertEquals(Long.valueOf(86_400), data.promoRemaining);
        assertEquals(3, data.starterOfferDays);
        assertFalse(data.unavailable);

        // The second launch appends to the same list, so its event is expected at index 1.
        billing.returns("getSkus", QuizzResponse.genericError());
        launch(vm, new ModelLambda(vm), new ShopErrorReporterI(vm));
        assertTrue(await(events, 2).get(1) instanceof OpenUrlEvent);
    }

    @Test
    public void aPurchaseIsCancelledPendingOrFulfilled() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<ShopEvent> events = record(vm.shop);
        // A response with no purchases and code 1000 is expected to bring the shop back to idle
        // without any purchase handling.
        billing.returns("launchBillingFlow", new QuizzResponse<>(null, 1000));
        ShopViewModel.buySku(vm, Sku.SMALL_GEMS_SKU, activity, null, 0, 12);
        assertSame(ShopIdleEvent.INSTANCE, await(events, 1).get(0));

        PurchaseEntity purchase = new PurchaseEntity("token", 500, 0, true, false, Sku.SMALL_GEMS_SKU.getId(), Collections.emptyList());
        billing.returns("launchBillingFlow", new QuizzResponse<>(Collections.singletonList(purchase)))
                .returns("handlePurchases", new QuizzResponse<>(PurchaseState.PENDING));
        ShopViewModel.buySku(vm, Sku.SMALL_GEMS_SKU, activity, null, 0, 12);
        // Indices 1 and 2 follow the idle event left at index 0 by the first step.
        assertEquals(Arrays.asList(ShopBackEvent.INSTANCE, PurchasePendingEvent.INSTANCE), await(events, 3).subList(1, 3));

        // The starter pack comes with one shop avatar the user does not own
        user.getAvatarsUnlocked().addAll(Arrays.asList(AvatarCatalog.Avatar.SHOP_1.id, AvatarCatalog.Avatar.SHOP_2.id));
        // launchBillingFlow still answers with the purchase set above; only the handling result
        // changes.
        billing.returns("handlePurchases", new QuizzResponse<>(PurchaseState.PURCHASED));
        ShopViewModel.buySku(vm, Sku.STARTER_SKU, activity, null, 1, 4);
        assertTrue(((GemsPurchaseEvent) await(events, 5).get(4)).starterPurchased);
        // args gives the arguments of the latest launchBillingFlow call; with SHOP_1 and SHOP_2
        // already unlocked, SHOP_3 is the only shop avatar left to grant.
        assertEquals(Arrays.asList("starter", activity, Collections.singletonList(AvatarCatalog.Avatar.SHOP_3.id)), billing.args("launchBillingFlow"));
    }
}
