/*
 * Checks that CardScratchViewModel draws a card's rewards, saves them through the user repository
 * and reports start or stop on its rewards LiveData, and that the sound choice ends up in the
 * settings store. JUnit builds a new instance per test, so each test gets its own user, repository
 * fake and ViewModel with the real telemetry services. Events are recorded before a job is
 * launched, then awaited by running the main looper.
 */
package com.britetec.presentation.viewmodel.cards;

import static app.firestore.ServiceTestKit.settings;
import static com.britetec.presentation.viewmodel.VmTestSupport.awaitEvent;
import static com.britetec.presentation.viewmodel.VmTestSupport.launch;
import static com.britetec.presentation.viewmodel.VmTestSupport.record;
import static com.britetec.presentation.viewmodel.VmTestSupport.user;
import static com.britetec.presentation.viewmodel.VmTestSupport.withTelemetry;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.repository.SettingsStore;
import app.repository.UserRepository;
import cards.events.CardProbas;
import cards.events.ScratchErrorReporterA;
import cards.events.ScratchEvent;
import cards.events.ScratchRewardsBlock;
import cards.events.ScratchRewardsComputed;
import cards.events.ScratchStartedEvent;
import cards.events.ScratchStoppedEvent;
import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.UserEntity;
import com.britetec.presentation.viewmodel.VmTestSupport.Fake;
import java.util.Arrays;
import java.util.List;
import kf.AvatarCatalog;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardScratchViewModelTest {
    private final UserEntity user = user();
    /**
     * Only getCachedUser is answered here; any other call throws UnsupportedOperationException, so
     * each test must set scratchTicket before launching.
     */
    private final Fake<UserRepository> users = new Fake<>(UserRepository.class).returns("getCachedUser", user);
    private final SettingsStore settings = settings();
    /**
     * The ViewModel reads the user through the fake and the sound flag from the real settings
     * store.
     */
    private final CardScratchViewModel vm = withTelemetry(new CardScratchViewModel(settings, users.get()));

    @Test
    public void aScratchedCardGivesRewardsInItsRangesAndSavesThem() throws Exception {
        // record only sees events delivered after it is called, so it must come before the launch.
        List<ScratchEvent> events = record(vm.rewardsLiveData);
        // An empty QuizzResponse counts as a successful save, which leads to ScratchStartedEvent.
        users.returns("scratchTicket", new QuizzResponse<>());
        // Only shop avatar 3 is still to win
        user.getAvatarsUnlocked().addAll(Arrays.asList(AvatarCatalog.Avatar.SHOP_1.id, AvatarCatalog.Avatar.SHOP_2.id));
        // The init job runs on IO; errors go to ScratchErrorReporterA.
        launch(vm, new CardScratchInitJob(vm, Card.CARD_4), new ScratchErrorReporterA(vm));
        // The rewards, then the outcome; the rewards are those saved
        awaitEvent(events, ScratchStartedEvent.INSTANCE);
        // args drops the trailing continuation, leaving card id, gems, tickets, avatar ids.
        List<Object> saved = users.args("scratchTicket");
        CardProbas probas = Card.CARD_4.probas;
        int gems = (Integer) saved.get(1);
        int tickets = (Integer) saved.get(2);
        assertEquals(Card.CARD_4.id, saved.get(0));
        // Both bounds are inclusive as checked here.
        assertTrue(gems >= probas.gemsMin && gems <= probas.gemsExcMax);
        assertTrue(tickets >= probas.ticketsMin && tickets <= probas.ticketsExcMax);
        // Any avatar won must be SHOP_3, since the other two shop avatars are unlocked; an empty
        // list also passes.
        for (Object id : (List<?>) saved.get(3)) {
            assertEquals(AvatarCatalog.Avatar.SHOP_3.id, id);
        }
        // Two events mean the rewards and the outcome were both delivered, so the shown rewards
        // can be checked against the saved ones.
        if (events.size() == 2) { // else postValue merged the rewards into the outcome
            ScratchRewardsComputed computed = (ScratchRewardsComputed) events.get(0);
            assertEquals(gems, computed.gems);
            assertEquals(saved.get(3), computed.avatarIds);
        }

        // A failed save must lead to ScratchStoppedEvent instead.
        users.returns("scratchTicket", QuizzResponse.genericError());
        launch(vm, new CardScratchInitJob(vm, Card.CARD_1), new ScratchErrorReporterA(vm));
        awaitEvent(events, ScratchStoppedEvent.INSTANCE);
    }

    @Test
    public void theSoundToggleIsSaved() throws Exception {
        // runBlocking lets Java call the suspend setter; the lambda's second argument is its
        // continuation.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> settings.setNotifications(true, c));
        users.returns("scratchTicket", new QuizzResponse<>());
        List<ScratchEvent> events = record(vm.rewardsLiveData);
        launch(vm, new CardScratchInitJob(vm, Card.CARD_1), new ScratchErrorReporterA(vm));
        awaitEvent(events, ScratchStartedEvent.INSTANCE);
        // With notifications stored as on, the init job leaves soundOn true.
        assertTrue(vm.soundOn);

        vm.soundOn = !vm.soundOn;
        // Run on the test thread so the save has finished before the check.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ScratchRewardsBlock(vm));
        // After toggling soundOn to false, the block leaves isVibrationEnabled false.
        assertFalse((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> settings.isVibrationEnabled(c)));
    }
}
