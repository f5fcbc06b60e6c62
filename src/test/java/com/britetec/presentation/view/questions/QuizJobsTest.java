/*
 * Robolectric tests that play a lesson from its welcome page to its end: won with every answer
 * right, lost with wrong answers, ended by a chrono, refused by the integrity check, and started
 * from home's all-learned lesson. They also cover the info pages and chips of newer question
 * types. The class holds helpers that other test classes import statically. startLesson reaches a
 * lesson's welcome page, tap clicks a view or its nearest listening ancestor and then runs the
 * main looper, and answer finds the AnswerView that matches the wanted rightness and taps it.
 * Results are checked both on the screen and in the user document stored in Firestore.
 */
package com.britetec.presentation.view.questions;

import static com.britetec.presentation.view.ScreenTestKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.ui.components.RewardItemView;
import base.AnswerView;
import com.britetec.flags.R;
import com.britetec.presentation.view.activities.ContainerActivity;
import actions.QuizStartDirections;
import com.google.firebase.firestore.FirebaseFirestore;
import home.actions.HomeToCourseDetailsArgs;
import app.di.SingletonCImpl;
import com.britetec.flags.QuizzFlagsApplication;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.IntStream;
import java.time.Duration;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The quiz (issues 17, 18): a lesson from its welcome page to its end, won, lost, timed out or refused. */
@RunWith(RobolectricTestRunner.class)
public class QuizJobsTest {

    /**
     * Home → the course → the lesson, with the app's own directions (the bubble's Start button loops, see the board),
     * played for its 3 stars: the quiz's welcome page.
     */
    static ContainerActivity startLesson(int courseId, int lessonId) {
        // The course page is opened before the quiz, so the back stack matches the app's own path
        // and the end of the lesson returns to that page.
        ContainerActivity activity = launch();
        activity.getNavController().navigate(new HomeToCourseDetailsArgs(courseId));
        idle();
        // QuizStartDirections takes the lesson id before the course id, unlike
        // HomeToCourseDetailsArgs, which takes only the course id.
        activity.getNavController().navigate(new QuizStartDirections(lessonId, courseId, 3, 0, 0, false, false));
        waitFor(() -> view(R.id.question_welcome_button) != null);
        return activity;
    }

    /** Taps the view (or its nearest ancestor that listens), then lets the animations and the work end. */
    public static void tap(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        // Here v either has a listener or is the highest View reached with none, and in the second
        // case the click does nothing. For example, a text inside a clickable card walks up to the
        // card.
        v.performClick();
        // Four rounds of 500 ms of main-looper time, with idle after each, give about two
        // simulated seconds for the tap's animations and posted work.
        for (int i = 0; i < 4; i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); idle(); }
    }

    /** Answers the shown question, rightly or wrongly; false when no question is shown. */
    public static boolean answer(boolean right) {
        // Searches each window's root in turn and taps the first match. When every window comes up
        // empty, the caller's answer loop ends.
        for (View root : windows()) {
            View target = answerTarget(root, right);
            if (target != null) {
                tap(target);
                return true;
            }
        }
        return false;
    }

    /**
     * Depth-first search that skips views that are not shown. An AnswerView that fails the
     * rightness test yields null without searching its children, so the search moves on to its
     * siblings. A matching AnswerView whose clickable part is disabled also yields null.
     */
    static View answerTarget(View v, boolean right) {
        if (!v.isShown()) return null;
        if (v instanceof AnswerView) return ((AnswerView) v).getRightAnswer() == right ? clickable(v) : null;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = answerTarget(((ViewGroup) v).getChildAt(i), right);
            if (f != null) return f;
        }
        return null;
    }

    /**
     * Returns the first view with a click listener in depth-first order. If that view is disabled,
     * the result is null and its children are not searched. This is how answers that have been
     * disabled stop the answer loop.
     */
    static View clickable(View v) {
        if (v.hasOnClickListeners()) return v.isEnabled() ? v : null;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = clickable(((ViewGroup) v).getChildAt(i));
            if (f != null) return f;
        }
        return null;
    }

    /**
     * A signed-in player with 5 energy and 40 gems. QuizEndJobsTest imports it too.
     */
    static final Map<String, Object> PLAYER = Map.of("nickname", "Ana", "currentEnergy", 5, "gems", 40);

    @Test
    public void aLessonAnsweredRightIsWonWithItsStarsAndRewardsAndStored() {
        String uid = signedInPlayer(PLAYER);
        ContainerActivity activity = startLesson(1, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the quiz is ready: the loading dots are over
        // The welcome button's label equals the questions_end_button string.
        assertEquals(activity.getString(R.string.questions_end_button), ((TextView) view(R.id.question_welcome_button)).getText().toString());
        tap(view(R.id.question_welcome_button));
        assertTrue(texts().containsAll(List.of("Germany", "France", "Italy", "Spain"))); // the first question's answers
        assertTrue(view(R.id.image_component_image).getHeight() > 0); // and its picture
        tap(view(R.id.question_share_image)); // the question's screenshot goes to the share sheet
        // The started activity is the share chooser, and the image intent is wrapped inside it
        // under EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals("image/png", ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        int answered = 0;
        while (answer(true)) answered++;
        // Lesson 1 asks ten questions here, counted one per tap.
        assertEquals(10, answered);
        assertNotNull(view(activity.getString(R.string.questions_end_victory_title)));
        tap(view(activity.getString(R.string.questions_end_button)));
        // the rewards: 10 gems, 1 energy (flawless), 3 stars, 4 flags learned
        assertTrue(texts().toString(), texts().containsAll(List.of("10", "1", "3", "4")));
        // view finds the text "10", and the loop then climbs to the RewardItemView that holds it.
        View gems = view("10");
        while (!(gems instanceof RewardItemView)) gems = (View) gems.getParent();
        tap(gems); // a reward's tap tells what it gives
        assertNotNull(view(((RewardItemView) gems).getInfoText()));
        Map<String, Object> user = FirebaseFirestore.getInstance().collection("users").document(uid).get().getResult().getData();
        // The 40 starting gems plus the 10 won make 50.
        assertEquals(50L, ((Number) user.get("gems")).longValue());
        assertEquals(3L, ((Number) user.get("stars")).longValue());
        assertEquals(4, ((List<?>) user.get("learnedItems")).size());
        // The first course's first lesson carries the 3 stars just won.
        Map<?, ?> course1 = (Map<?, ?>) ((List<?>) user.get("courses")).get(0);
        Map<?, ?> lesson1 = (Map<?, ?>) ((List<?>) course1.get("lessons")).get(0);
        assertEquals(1L, ((Number) lesson1.get("lessonId")).longValue());
        assertEquals(3L, ((Number) lesson1.get("stars")).longValue());
        // back in the course, the next lesson is unlocked: its tap opens the lesson bubble, not the "locked" dialog
        tap(view(R.id.rewards_button));
        assertEquals(R.id.courseDetailsFragment, destination(activity));
        // The "Lesson 2" label's parent holds that lesson's button.
        tap(((View) view("Lesson 2").getParent()).findViewById(R.id.lesson_button));
        // "Start" belongs to the lesson bubble, which the locked dialog would not show.
        assertNotNull(view("Start"));
    }

    @Test
    public void newQuestionTypesComeWithTheirInfoPageAndChip() {
        signedInPlayer(PLAYER);
        ContainerActivity activity = launch();
        // lesson 1 asks a guess-all and an obfuscated question (quizz.json's lessons have none), on names and capitals
        SingletonCImpl component = (SingletonCImpl) ((QuizzFlagsApplication) activity.getApplication()).generatedComponent();
        component.databaseProvider.get().getOpenHelper().getWritableDatabase()
                .execSQL("UPDATE lesson SET questions = '1,2', eligibleResourceIds = '0,3' WHERE lessonId = 1");
        activity.getNavController().navigate(new HomeToCourseDetailsArgs(1));
        idle();
        activity.getNavController().navigate(new QuizStartDirections(1, 1, 3, 0, 0, false, false));
        waitFor(() -> view(R.id.question_welcome_button) != null);
        tap(view(R.id.question_welcome_button));
        // Info page button ids already checked. Set.add returns false on a repeat, so each info
        // page's texts are checked only the first time it shows.
        Set<Integer> infos = new HashSet<>();
        List<String> rules = List.of(activity.getString(R.string.guess_all_reminder_title), activity.getString(R.string.obfuscated_texts_reminder_title));
        // Maps each info page's button id to the texts that page must show.
        Map<Integer, List<String>> pages = Map.of(R.id.question_info_guess_all_button, List.of(activity.getString(R.string.questions_info_guess_all_title),
                activity.getString(R.string.questions_info_guess_all_text), activity.getString(R.string.questions_info_button)),
                R.id.submit_button, List.of(activity.getString(R.string.questions_info_obfuscated_title),
                activity.getString(R.string.questions_info_obfuscated_text), activity.getString(R.string.questions_info_button)));
        // The checks run before every answer, including the first. The loop ends when answer finds
        // no question.
        do {
            for (int info : new int[] {R.id.question_info_guess_all_button, R.id.submit_button}) {
                if (view(info) != null && infos.add(info)) { // the info page before the first question of its type, with its texts
                    assertTrue(texts().toString(), texts().containsAll(pages.get(info)));
                    tap(view(info));
                }
            }
            // Tapping either part of the chip opens a dialog that recalls one of the two rules.
            // dialog_button1 closes it before the next tap.
            if (view(R.id.chip_info_question_border) != null) for (int chip : new int[] {R.id.chip_info_question_border, R.id.chip_info_question_text}) {
                tap(view(chip)); // the question's chip recalls its rule
                assertTrue(texts().stream().anyMatch(rules::contains));
                tap(view(R.id.dialog_button1));
            }
        } while (answer(true));
        // Both info pages appeared at least once.
        assertEquals(2, infos.size());
        assertNotNull(view(activity.getString(R.string.questions_end_victory_title)));
    }

    @Test
    public void anAllLearnedQuizFromHomeIsPlayedToItsEndAndItsRewardsStored() {
        // 15 flags learned open home's "All learned" lesson; its 10th question shows a map's alternative image
        String uid = signedInPlayer(Map.of("currentEnergy", 5, "gems", 40, "learnedItems", IntStream.rangeClosed(1, 15).boxed().toList()));
        ContainerActivity activity = launch();
        waitFor(() -> view(R.id.home_lesson_all) != null);
        // The lesson button inside home's all-learned item opens its bubble, whose button then
        // starts the quiz.
        tap(view(R.id.home_lesson_all).findViewById(R.id.lesson_button));
        tap(view(R.id.lesson_infobulle_button));
        waitFor(() -> view(R.id.question_welcome_button) != null);
        tap(view(R.id.question_welcome_button));
        List<String> alternativeInfo = List.of(activity.getString(R.string.questions_info_alternative_title),
                activity.getString(R.string.questions_info_alternative_text), activity.getString(R.string.questions_info_button));
        boolean alternative = false;
        do {
            // The guess-all info page is only dismissed here; its texts are not checked.
            if (view(R.id.question_info_guess_all_button) != null) tap(view(R.id.question_info_guess_all_button));
            if (view(R.id.question_info_alternative_button) != null) {
                assertTrue(texts().containsAll(alternativeInfo)); // the info page before the alternative-image question
                tap(view(R.id.question_info_alternative_button));
                alternative = true;
            }
        } while (answer(true));
        assertTrue(alternative);
        tap(view(activity.getString(R.string.questions_end_button)));
        waitFor(() -> view(R.id.rewards_button) != null);
        Map<String, Object> user = FirebaseFirestore.getInstance().collection("users").document(uid).get().getResult().getData();
        // The 40 starting gems plus the 15 won make 55.
        assertEquals(55L, ((Number) user.get("gems")).longValue());
        assertEquals(1L, ((Number) user.get("starsLearnedLesson")).longValue());
    }

    @Test
    public void wrongAnswersPastTheLimitLoseTheLesson() {
        signedInPlayer(PLAYER);
        ContainerActivity activity = startLesson(1, 1);
        tap(view(R.id.question_welcome_button));
        int answered = 0;
        while (answer(false)) answered++;
        // Three wrong answers end the lesson; a fourth call finds no question.
        assertEquals(3, answered);
        assertNotNull(view(activity.getString(R.string.questions_end_defeat_subtitle)));
    }

    @Test
    public void aChronoQuizEndsWhenItsTimeRunsOut() {
        signedInPlayer(PLAYER);
        // Lesson 4 of course 1 is a chrono quiz, as its info page shows.
        ContainerActivity activity = startLesson(1, 4);
        tap(view(R.id.question_welcome_button));
        assertTrue(texts().containsAll(List.of(activity.getString(R.string.questions_info_chrono_title), activity.getString(R.string.questions_info_button))));
        tap(view(R.id.question_info_chrono_button)); // the chrono info page, before the first question
        assertTrue(answer(true));
        // Advances the main looper by 100 simulated seconds, one second at a time, so the chrono
        // runs out.
        for (int i = 0; i < 100; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> view(activity.getString(R.string.questions_end_button)) != null);
        assertNotNull(view(activity.getString(R.string.questions_end_defeat_title)));
    }

    @Test
    public void aLessonWhoseDataFailsTheIntegrityCheckShowsTheErrorPage() {
        signedInPlayer(PLAYER);
        ContainerActivity activity = launch();
        // lesson 1 loses its items (quizz.json's content is in Room once the app has started)
        SingletonCImpl component = (SingletonCImpl) ((QuizzFlagsApplication) activity.getApplication()).generatedComponent();
        // With itemIds set to NULL, lesson 1 no longer passes the quiz's integrity check.
        component.databaseProvider.get().getOpenHelper().getWritableDatabase().execSQL("UPDATE lesson SET itemIds = NULL WHERE lessonId = 1");
        activity.getNavController().navigate(new HomeToCourseDetailsArgs(1));
        idle();
        activity.getNavController().navigate(new QuizStartDirections(1, 1, 3, 0, 0, false, false));
        waitFor(() -> view(activity.getString(R.string.questions_integrity_error_title)) != null);
        assertNotNull(view(activity.getString(R.string.questions_integrity_error_message)));
        // The welcome page never appears for a refused lesson.
        assertNull(view(R.id.question_welcome_button));
    }
}
