/*
 * Drives the cards tab end to end from the app's start, then checks the player's stored
 * users/<uid> document after each action: buying with stars, scratching a card, earning one by
 * video, buying shop packs and collecting a daily pack card. Each test signs in a player with
 * chosen fields, launches the app, opens the cards tab and waits until the fourth card group is
 * shown. It then clicks views and uses waitFor to poll the document until the expected value
 * appears. The uid field is set by the test's sign-in and read by user() and field(), so those
 * helpers only work after a player is signed in.
 */
package com.britetec.presentation.view.cards;

import static com.britetec.presentation.view.ScreenTestKit.*;
import static org.junit.Assert.*;

import android.view.View;
import com.britetec.flags.R;
import com.britetec.presentation.view.activities.ContainerActivity;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Buying a card with stars, scratching it, and the packs for money, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class CardsJobsTest {
    /**
     * The uid of the player signed in by the current test.
     */
    private String uid;

    private ContainerActivity openCards(int stars) {
        uid = signedInPlayer(Map.of("nickname", "Ana", "currentEnergy", 5, "gems", 40, "stars", stars));
        ContainerActivity activity = launch();
        activity.getNavController().navigate(R.id.cardsFragment);
        // The fourth card group being shown is taken as the sign that the cards screen is built.
        waitFor(() -> view(R.id.cards_group_4) != null);
        return activity;
    }

    private DocumentSnapshot user() {
        return FirebaseFirestore.getInstance().collection("users").document(uid).get().getResult();
    }

    private long field(String name) {
        Object value = user().get(name);
        // A missing field counts as 0, and any stored Number is widened to long so it can be
        // compared with long literals.
        return value == null ? 0 : ((Number) value).longValue();
    }

    private void buyCard1() {
        // The buy button inside the first card group; idle lets the work started by the click run
        // before the test checks anything.
        view(R.id.cards_group_1).findViewById(R.id.buy_button).performClick();
        idle();
    }

    @Test
    public void buysACardWithStarsScratchesItAndKeepsItsRewards() {
        ContainerActivity activity = openCards(100);
        view(R.id.topbar_cards_stars_zone).performClick(); // the stars panel opens, its close button shuts it
        assertNotNull(view(R.id.topbar_cards_info_text));
        view(R.id.topbar_cards_info_close).performClick();
        assertNull(view(R.id.topbar_cards_info_text));
        buyCard1();
        // The write arrives asynchronously, so this polls. The stars then fall from 100 to 90,
        // which means card 1 costs 10 stars.
        assertTrue(waitFor(() -> field("cards1") == 1L));
        assertEquals(90L, field("stars"));

        view(R.id.cards_group_1).findViewById(R.id.card).performClick();
        assertTrue(waitFor(() -> destination(activity) == R.id.cardScratchFragment));
        android.widget.ImageView sound = view(R.id.scratch_sound_image);
        sound.performClick();
        idle();
        // The sound toggle must now show the ic_sound_off drawable.
        assertEquals(R.drawable.ic_sound_off, org.robolectric.Shadows.shadowOf(sound.getDrawable()).getCreatedFromResId());
        view(R.id.scratch_button).performClick();
        // Scratching uses up the card, so cards1 returns to 0.
        assertTrue(waitFor(() -> field("cards1") == 0L));
        List<?> avatars = (List<?>) user().get("avatarsUnlocked");
        // Any one reward is enough: gems above the starting 40, at least one ticket, or an
        // unlocked avatar.
        assertTrue(field("gems") > 40 || field("tickets") > 0
                || (avatars != null && !avatars.isEmpty()));
    }

    @Test
    public void withoutEnoughStarsTheCardIsRefused() {
        // 5 stars is below the 10 stars card 1 costs.
        openCards(5);
        buyCard1();
        assertNotNull(view(activityString(R.string.not_enough_stars_dialog_title)));
        // A refused purchase leaves both the card count and the stars unchanged.
        assertEquals(0L, field("cards1"));
        assertEquals(5L, field("stars"));
        view(R.id.cards_group_1).findViewById(R.id.video_button).performClick(); // a video (the ad stand-in) gives it
        assertTrue(waitFor(() -> field("cards1") == 1L));
        // The video grants the card without spending any stars.
        assertEquals(5L, field("stars"));
    }

    @Test
    public void theCardsTabOpenedAgainShowsTheStoredStarsAndRefusesACardTheyCannotPay() {
        openCards(40);
        view(R.id.cards_group_2).findViewById(R.id.buy_button).performClick(); // 25 stars
        // Worked case: 40 stars minus 25 leaves 15, which cannot pay a second 25-star card, so
        // cards2 must stay at 1.
        assertTrue(waitFor(() -> field("stars") == 15L));
        view(R.id.profileFragment).performClick();
        waitFor(() -> view(R.id.profile_title) != null);
        view(R.id.cardsFragment).performClick();
        // After the tab is left for the profile and reopened, the top bar must show the 15 stars
        // read back from storage.
        assertTrue(waitFor(() -> "15".contentEquals(((android.widget.TextView) view(R.id.topbar_cards_stars)).getText())));
        view(R.id.cards_group_2).findViewById(R.id.buy_button).performClick();
        assertTrue(waitFor(() -> view(activityString(R.string.not_enough_stars_dialog_title)) != null));
        assertEquals(1L, field("cards2"));
    }

    @Test
    public void aVideoCardsCountAndCooldownShowAtOnce() {
        openCards(0);
        View group = view(R.id.cards_group_1);
        group.findViewById(R.id.video_button).performClick(); // the card and its cooldown, shown
        assertTrue(waitFor(() -> field("cards1") == 1L));
        assertEquals("1", ((android.widget.TextView) group.findViewById(R.id.quantity)).getText().toString());
        String video = ((android.widget.TextView) group.findViewById(R.id.video_button)).getText().toString();
        // After a video, the button no longer shows its default label but the cooldown text.
        assertNotEquals(activityString(R.string.cards_video_button), video); // its cooldown
    }

    @Test
    public void packsForMoneyEndCancelledWithNothingAdded() {
        openCards(0);
        // The whole document is captured before both shop items are clicked and must be exactly
        // equal afterwards.
        Map<String, Object> before = user().getData();
        for (int id : new int[] {R.id.shop_cards_1, R.id.shop_cards_2}) {
            View item = view(id);
            item.findViewById(R.id.shop_cards_item_button).performClick();
            idle();
        }
        assertEquals(before, user().getData());
    }

    @Test
    public void aPackOwnerCollectsTheCardOfTheDay() {
        uid = signedInPlayer(Map.of("nickname", "Ana", "pack", true, "cardPack", 2));
        launch().getNavController().navigate(R.id.cardsFragment);
        waitFor(() -> view(R.id.cards_group_4) != null);
        view(R.id.shop_cards_pack).findViewById(R.id.shop_cards_item_button).performClick();
        assertTrue(waitFor(() -> field("cards3") == 1L)); // card id 2 is the third card
        // Collecting the daily card must remove cardPack from the document.
        assertNull(user().get("cardPack"));
        // The expected text is a literal English string, so this check depends on the default
        // locale's resources.
        assertTrue(texts().contains("Come back tomorrow"));
    }

    /**
     * Reads the string from the application context, whatever the helper's name says.
     */
    private static String activityString(int id) {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }
}
