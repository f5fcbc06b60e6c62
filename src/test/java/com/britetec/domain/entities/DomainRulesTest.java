/*
 * Tests domain-entity rules under Robolectric: weighted random card-pack draws, the promo-pack
 * time window and seniority, how a league lesson expands its question list, and whether lessons
 * survive an Android Parcel round trip. A small factory builds a user in which only the
 * registration time varies. Each test builds its own objects, so the tests share no state.
 */
package com.britetec.domain.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DomainRulesTest {
    /**
     * Seconds in a day (24 * 60 * 60), so every time in these tests is in seconds.
     */
    private static final long DAY = 86400;

    private static UserEntity user(long dateRegistration) {
        // Positional constructor: only dateRegistration, the tenth argument, varies. Every other
        // argument is a fixed zero, false, empty list or null, plus a set nickname and uid.
        UserEntity user = new UserEntity("", "", ProviderEntity.ANONYMOUS, 0, false, false, 0, 0, 0, dateRegistration, 0, 0,
                new java.util.ArrayList<>(), new java.util.ArrayList<>(), new java.util.ArrayList<>(), 1, "nick", 0, 0, 0, 0, 0,
                null, null, null, null, new java.util.ArrayList<>(), 0, 0, 0, 0, 0, 0, 0, null, 0, "uid");
        return user;
    }

    @Test
    public void cardPackIsDrawnByItsWeights() {
        UserEntity user = user(0);
        Map<CardEntity, Integer> drawn = new EnumMap<>(CardEntity.class);
        // With 20000 draws a share's standard deviation is at most sqrt(0.25 / 20000) ≈ 0.0035, so
        // the 0.02 tolerance is almost six deviations wide.
        int draws = 20000;
        for (int i = 0; i < draws; i++) {
            // Clearing the pack before each draw makes every iteration start from the same state.
            user.setCardPack(null);
            user.setRandomCardPack();
            // The stored pack is used as an index into CardEntity.values().
            CardEntity card = CardEntity.values()[user.getCardPack()];
            drawn.merge(card, 1, Integer::sum);
        }
        for (CardEntity card : CardEntity.values()) {
            double share = drawn.getOrDefault(card, 0) / (double) draws;
            // The weight is read as a percentage: a card weighted 25 must come out between 0.23
            // and 0.27. A card that is never drawn counts as 0 through getOrDefault.
            assertEquals(card.name(), card.getProbaPack() / 100.0, share, 0.02);
        }
    }

    @Test
    public void promoPackIsOfferedOnlyInsideItsWindow() {
        // With registration at 1000 and a window of 2 to 5 days, the offer exists only when
        // seniority is at least 2 days and below 5 days, and a null time gives null.
        UserEntity user = user(1000);
        assertNull(user.getPromoPackRemainingTime(null, 2, 5));
        assertNull("too early", user.getPromoPackRemainingTime(1000 + DAY, 2, 5));
        // Worked case: 3 days after registration, the 5-day end minus 3 days of seniority leaves 2
        // days.
        assertEquals(Long.valueOf(2 * DAY), user.getPromoPackRemainingTime(1000 + 3 * DAY, 2, 5));
        // The offer has already ended at exactly 5 days, so the window's end is exclusive.
        assertNull("too late", user.getPromoPackRemainingTime(1000 + 5 * DAY, 2, 5));
        assertEquals(Long.valueOf(3 * DAY), user.seniority(1000 + 3 * DAY));
        assertNull(user.seniority(null));
    }

    @Test
    public void leagueLessonRepeatsItsInfiniteQuestionsToFillTheTimer() {
        LeagueLessonEntity lesson = new LeagueLessonEntity(1, Collections.emptyList(),
                Arrays.asList(QuestionType.CLASSIC, QuestionType.GUESS_ALL),
                Arrays.asList(QuestionType.OBFUSCATED, QuestionType.ALTERNATIVE_IMAGE), 7, null, Collections.emptyList());
        List<QuestionType> all = lesson.allQuestions();
        // (7 - 2) / 2 + 1 = 3 rounds of the two infinite questions, then the fixed ones
        assertEquals(8, all.size());
        // The infinite questions come first: 3 rounds of 2 fill indexes 0 to 5, and the two fixed
        // questions take 6 and 7.
        assertEquals(QuestionType.OBFUSCATED, all.get(0));
        assertEquals(Arrays.asList(QuestionType.CLASSIC, QuestionType.GUESS_ALL), all.subList(6, 8));
    }

    @Test
    public void lessonAndQuestionSurviveAParcel() {
        QuestionEntity question = new QuestionEntity(QuestionType.GUESS_WORDS, 12, Arrays.asList(3, 4, 5), 1, 2);
        LessonEntity lesson = new LessonEntity(7, 3, 2, LessonType.CHRONO, 60, Arrays.asList(10, 20),
                Collections.singletonList(question), Arrays.asList(1, 2), Arrays.asList(12, 13), 2, true, Arrays.asList(4));
        // The parcel must be rewound to position 0 after writing, or createFromParcel would start
        // reading from the end of the data.
        Parcel parcel = Parcel.obtain();
        lesson.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        LessonEntity back = LessonEntity.CREATOR.createFromParcel(parcel);
        assertEquals(lesson, back);
        // The nested question's property ids are also checked one by one after the whole lesson is
        // compared.
        assertEquals(1, back.getQuestions().get(0).getQuestionPropertyId());
        assertEquals(2, back.getQuestions().get(0).getAnswerPropertyId());
        assertTrue(back.getBroken());
        parcel.recycle();

        // The edge case, with a null list argument, empty lists and zero counts, must also read
        // back equal.
        LessonEntity noStars = new LessonEntity(8, 0, 0, LessonType.CLASSIC, 0, null, Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), 0, false, Collections.emptyList());
        parcel = Parcel.obtain();
        noStars.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(noStars, LessonEntity.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }
}
