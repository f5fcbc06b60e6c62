package com.britetec.presentation.view.coursedetails;

/** The lesson adapter's callback under the name CourseDetailsFragment implements (the adapter is CourseDetailsAdapter). */
public final class CourseLessonsAdapter {
    private CourseLessonsAdapter() {
    }

    public interface LessonClickListener extends CourseDetailsAdapter.LessonCallback {
    }
}
