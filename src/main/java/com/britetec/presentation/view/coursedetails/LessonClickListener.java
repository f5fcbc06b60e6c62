/*
 * Forwards a click on one lesson component to the adapter's lesson callback, passing along the
 * lesson and component it was created with.
 */
package com.britetec.presentation.view.coursedetails;

import com.britetec.domain.entities.LessonEntity;
import com.britetec.presentation.view.components.LessonComponent;

public final class LessonClickListener implements LessonComponent.LessonListener {
    public final LessonEntity $lesson;
    public final CourseDetailsAdapter this$0;
    public final LessonComponent $lessonComponent;

    public LessonClickListener(CourseDetailsAdapter courseDetailsAdapter, LessonEntity lessonEntity, LessonComponent lessonComponent) {
        this.this$0 = courseDetailsAdapter;
        this.$lesson = lessonEntity;
        this.$lessonComponent = lessonComponent;
    }

    @Override
    public final void onItemClick(int i, Integer num, boolean z) {
        CourseDetailsAdapter.LessonCallback lessonCallback = this.this$0.lessonCallback;
        if (lessonCallback != null) {
            lessonCallback.onLessonClick(this.$lesson, this.$lessonComponent, z);
        }
    }
}
