package com.britetec.presentation.view.home;

import static com.britetec.presentation.view.ScreenTestKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.britetec.flags.R;
import com.britetec.presentation.view.activities.ContainerActivity;
import com.google.firebase.firestore.FirebaseFirestore;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home, course details and other quizzes, from the app's start (issue 16). */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private String uid;

    private ContainerActivity home(int gems, int energy) {
        uid = signedInPlayer(Map.of("gems", gems, "currentEnergy", energy));
        ContainerActivity activity = launch();
        assertTrue(waitFor(() -> view("Europe") != null));
        assertEquals(R.id.homeFragment, destination(activity));
        return activity;
    }

    private void tapCourse(String title) {
        View tile = (View) view(title).getParent();
        View background = tile.findViewById(R.id.course_background);
        (background != null ? background : tile).performClick();
        idle();
    }

    private long stored(String field) {
        return FirebaseFirestore.getInstance().collection("users").document(uid).get().getResult().get(field) instanceof Number n ? n.longValue() : -1;
    }

    @Test
    public void aPlayerOpensACourseAndStartsALessonWhichSpendsOneEnergy() {
        ContainerActivity activity = home(150, 5);
        // the courses of quizz.json and the other quizzes' tile
        assertTrue(texts().containsAll(java.util.List.of("Europe", "Americas", "Asia", "Other quizzes")));
        tapCourse("Europe");
        assertEquals(R.id.courseDetailsFragment, destination(activity));
        assertTrue(texts().containsAll(java.util.List.of("Lesson 1", "Lesson 2", "Lesson 3", "Lesson 4")));
        view(R.id.lesson_button).performClick();
        idle();
        view("Start").performClick();
        idle();
        assertEquals(R.id.questionsFragment, destination(activity));
        assertEquals(4, stored("currentEnergy"));
    }

    @Test
    public void withNoEnergyALessonOpensTheEnergyDialog() {
        ContainerActivity activity = home(150, 0);
        tapCourse("Europe");
        view(R.id.lesson_button).performClick();
        idle();
        view("Start").performClick();
        idle();
        assertNotNull(view("No more energy"));
        assertEquals(R.id.courseDetailsFragment, destination(activity));
        assertEquals(0, stored("currentEnergy"));
    }

    @Test
    public void aLockedCourseIsBoughtOnlyWithEnoughGems() {
        home(150, 5);
        tapCourse("Americas");
        assertNotNull(view("You do not have enough gems."));
        assertEquals(150, stored("gems"));
        home(600, 5);
        tapCourse("Americas");
        view("Unlock").performClick();
        idle();
        assertNotNull(view("Course unlocked: Americas"));
        assertEquals(100, stored("gems"));
    }

    @Test
    public void otherQuizzesListsTheCatalogApps() throws Exception {
        // the setting other_apps_host names this port (the screen reads it as it starts its load)
        catalogserver.CatalogServer.start(8090);
        ContainerActivity activity = home(150, 5);
        tapCourse("Other quizzes");
        waitFor(() -> view("Quizz Capitals") != null);
        assertEquals(R.id.otherQuizzesFragment, destination(activity));
        assertTrue(texts().containsAll(java.util.List.of("Quizz Capitals", "Quizz Animals", "Quizz Monuments")));
    }
}
