package com.britetec.presentation.view.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

// Java side of LessonComponent: its click listener, which Java callers name LessonComponent.LessonListener.
// Home implements onLessonClick, course details' LessonClickListener onItemClick: each is the other's alias.
public abstract class LessonComponentBase extends ConstraintLayout {

    public interface LessonListener {
        // lessonId = the index given to bind(); stars = the stars earned; unlocked = !isAvailable()
        default void onLessonClick(int lessonId, Integer stars, boolean unlocked) {
            onItemClick(lessonId, stars, unlocked);
        }

        default void onItemClick(int lessonId, Integer stars, boolean unlocked) {
            onLessonClick(lessonId, stars, unlocked);
        }
    }

    public LessonComponentBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
