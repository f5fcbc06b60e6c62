/*
 * Parses the bundled quizz.json with Gson into the JSON entities. For each lesson of each course
 * and for each division, it checks that every listed item has the Android resources named by its
 * eligible resource types. A missing resource fails the test with that resource's name as the
 * message.
 */
package com.britetec.data.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** assets/quizz.json parses into the app's JSON entities, and its items have the resources each lesson asks for. */
@RunWith(RobolectricTestRunner.class)
public class QuizzContentTest {
    private final Context context = RuntimeEnvironment.getApplication();

    // Property types: 0 = name, 1 = flag image, 2 = map image, 3 = capital (QuizzFlagsApplication).
    private void assertResources(List<Integer> items, List<Integer> eligibleResourceIds) {
        // Each row, indexed by property type, holds a name prefix and a resource type. For
        // example, item 7 with types [1, 3] needs flag_7 as a string and as a drawable, and
        // capital_7 as a string.
        String[][] kinds = {{"flag_", "string"}, {"flag_", "drawable"}, {"map_", "drawable"}, {"capital_", "string"}};
        for (int item : items) {
            // Every item needs its name string whatever the lesson asks for. getIdentifier returns
            // 0 when no resource has that name.
            assertNotEquals("flag_" + item, 0, id("flag_" + item, "string"));
            for (int type : eligibleResourceIds) {
                assertNotEquals(kinds[type][0] + item, 0, id(kinds[type][0] + item, kinds[type][1]));
            }
        }
    }

    private int id(String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    @Test
    public void contentParsesAndItsItemsHaveTheirResources() throws Exception {
        QuizzJsonEntity quizz;
        try (Reader reader = new InputStreamReader(context.getAssets().open("quizz.json"))) {
            quizz = new Gson().fromJson(reader, QuizzJsonEntity.class);
        }
        assertEquals(4, quizz.getCourses().size()); // with the discover course (-99)
        assertEquals(6, quizz.getDivisions().size());
        for (CourseJsonEntity course : quizz.getCourses()) {
            for (LessonJsonEntity lesson : course.getLessons()) {
                assertResources(lesson.getItems(), lesson.getEligibleResourceIds());
            }
        }
        for (DivisionJsonEntity division : quizz.getDivisions()) {
            assertResources(division.getDivisionsItems(), division.getEligibleResourceIds());
        }
    }
}
