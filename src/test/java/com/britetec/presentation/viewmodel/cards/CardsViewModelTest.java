/*
 * Drives CardsViewModel through its coroutines and jobs: loading cards with video cooldowns and
 * prices, buying a card with stars, earning one through a video, collecting the daily pack, buying
 * a pack through billing, and opening a card to scratch. Repository fakes answer only what each
 * step needs. The real settings store supplies the sound flag. The events list is recorded from
 * construction, so every await counts all events of the test so far and reads each step's event at
 * its index.
 */
package com.britetec.presentation.viewmodel.cards;

import static app.firestore.ServiceTestKit.settings;
import static com.britetec.presentation.viewmodel.VmTestSupport.await;
import static com.britetec.presentation.viewmodel.VmTestSupport.launch;
import static com.britetec.presentation.viewmodel.VmTestSupport.record;
import static com.britetec.presentation.viewmodel.VmTestSupport.user;
import static com.britetec.presentation.viewmodel.VmTestSupport.withTelemetry;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertFalse;

import androidx.fragment.app.FragmentActivity;
import app.cardsmodel.WatchVideoJob;
import app.repository.BillingRepository;
import app.repository.ServerTimeRepository;
import app.repository.SettingsStore;
import app.repository.UserRepository;
import cardactions.CardActionCoroutine;
import cardactions.LoadCardsCoroutine;
import cardactions.ScratchCoroutine;
import cards.events.CardBoughtEvent;
import cards.events.CardsDismissedEvent;
import cards.events.CardsErrorReporterB;
import cards.events.CardsEvent;
import cards.events.CardsLoadedState;
import cards.events.CardsRetryEvent;
import cards.events.GoToScratchEvent;
import cards.events.PackCollectedEvent;
import cards.events.PurchaseEvent;
import cards.events.SkusRetrievedEvent;
import cards.events.VideoWatchedEvent;
import com.britetec.domain.entities.PurchaseEntity;
import com.britetec.domain.entities.PurchaseState;
import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.Sku;
import com.britetec.domain.entities.SkuEntity;
import com.britetec.domain.entities.TimestampEntity;
import com.britetec.domain.entities.UserEntity;
import com.britetec.presentation.viewmodel.VmTestSupport.Fake;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardsViewModelTest {
    /**
     * Server time returned by the fake; the video dates below are offsets from it.
     */
    private static final long NOW = 1_700_000_000L;

    private final UserEntity user = user();
    /**
     * addCards succeeds for every path that grants cards, and its last arguments are read back to
     * see what was granted.
     */
    private final Fake<UserRepository> users = new Fake<>(UserRepository.class).returns("getCachedUser", user)
            .returns("addCards", new QuizzResponse<>());
    /**
     * Billing answers nothing until a test adds them; an unanswered call throws.
     */
    private final Fake<BillingRepository> billing = new Fake<>(BillingRepository.class);
    private final SettingsStore settings = settings();
    private final CardsViewModel vm = withTelemetry(new CardsViewModel(users.get(),
            new Fake<>(ServerTimeRepository.class).returns("getServerTime", new QuizzResponse<>(new TimestampEntity(NOW))).get(),
            billing.get(), settings));
    /**
     * Recorded as a field, before any launch, so no event is lost.
     */
    private final List<CardsEvent> events = record(vm.cards);

    @Test
    public void theScreenGetsTheCardsTheVideosCooldownsThenThePrices() throws Exception {
        List<SkuEntity> skus = Collections.singletonList(new SkuEntity(Sku.SMALL_CARDS_SKU, "2 €", 2.0));
        billing.returns("getSkus", new QuizzResponse<>(skus));
        user.setDateCard1VideoWatched(NOW - 3600);
        launch(vm, new LoadCardsCoroutine(vm), new CardsErrorReporterB(vm));
        // Waits for two events: the loaded state, then the prices.
        CardsLoadedState loaded = (CardsLoadedState) await(events, 2).get(0);
        assertEquals(user, loaded.user);
        // Card 1's video was watched 3600 before NOW, so 3600 of its cooldown is spent; e.g. a
        // cooldown of 14400 would leave 10800.
        assertEquals(Integer.valueOf(Card.CARD_1.videoCooldown - 3600), loaded.chest1Ready);
        // Card 2's video date is not set here, and its chest comes out ready, as 0.
        assertEquals(Integer.valueOf(0), loaded.chest2Ready);
        assertEquals(skus, ((SkusRetrievedEvent) events.get(1)).skus);
    }

    @Test
    public void aCardIsBoughtWithStarsOrGivenByAVideo() throws Exception {
        // One star short of the price: the action must end in CardsDismissedEvent, not a purchase.
        user.setStars(Card.CARD_2.cost - 1);
        launch(vm, new CardActionCoroutine(vm, Card.CARD_2), new CardsErrorReporterB(vm));
        assertSame(CardsDismissedEvent.INSTANCE, await(events, 1).get(0));

        user.setStars(Card.CARD_2.cost);
        // Exactly the price is enough to buy.
        launch(vm, new CardActionCoroutine(vm, Card.CARD_2), new CardsErrorReporterB(vm));
        assertEquals(Card.CARD_2, ((CardBoughtEvent) await(events, 2).get(1)).card);
        // The first argument is the stars spent, and card 2's place, the third, gets the one card.
        assertEquals(Arrays.asList(Card.CARD_2.cost, 0, 1, 0, 0, false, false, false), users.args("addCards"));

        launch(vm, new WatchVideoJob(vm, Card.CARD_1), new CardsErrorReporterB(vm));
        assertEquals(Card.CARD_1, ((VideoWatchedEvent) await(events, 3).get(2)).card);
        // A video card spends no stars: card 1's place gets one and the sixth argument is true.
        assertEquals(Arrays.asList(0, 1, 0, 0, 0, true, false, false), users.args("addCards"));
        // The video path also keeps the card as currentCard.
        assertSame(Card.CARD_1, vm.currentCard);
    }

    @Test
    public void theDailyPackAndBoughtPacksAddCardsAndACardOpensToScratch() throws Exception {
        user.setCardPack(Card.CARD_3.id);
        // Collecting the daily pack grants the card stored as cardPack.
        launch(vm, new CardsPackClickedJob(vm), new CardsErrorReporterB(vm));
        assertEquals(Card.CARD_3, ((PackCollectedEvent) await(events, 1).get(0)).card);
        // Card 3's place gets one and the last argument is true for the pack path.
        assertEquals(Arrays.asList(0, 0, 0, 1, 0, false, false, true), users.args("addCards"));

        PurchaseEntity purchase = new PurchaseEntity("token", 0, 0, false, false, Sku.BIG_CARDS_SKU.getId(), Collections.emptyList());
        billing.returns("launchBillingFlow", new QuizzResponse<>(Collections.singletonList(purchase)))
                .returns("handlePurchases", new QuizzResponse<>(PurchaseState.PURCHASED));
        // buySku takes a real activity, built and set up by Robolectric, for the billing flow.
        CardsViewModel.buySku(vm, Sku.BIG_CARDS_SKU, Robolectric.buildActivity(FragmentActivity.class).setup().get());
        // After the pack event, a bought pack gives a retry event, then a PurchaseEvent carrying
        // the user.
        assertSame(CardsRetryEvent.INSTANCE, await(events, 3).get(1));
        assertEquals(user, ((PurchaseEvent) events.get(2)).user);

        // The sound is off in the settings
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> settings.setNotifications(false, c));
        launch(vm, new ScratchCoroutine(vm, Card.CARD_4), new CardsErrorReporterB(vm));
        // The scratch event takes the sound flag from the settings, stored as off just above.
        GoToScratchEvent scratch = (GoToScratchEvent) await(events, 4).get(3);
        assertEquals(Card.CARD_4, scratch.card);
        assertFalse(scratch.soundOn);
    }
}
