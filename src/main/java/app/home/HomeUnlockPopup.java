/*
 * Event wrapping a CourseEntity, with equality, hash and text form delegated to that course.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;
import com.britetec.domain.entities.CourseEntity;

import org.jetbrains.annotations.Nullable;

/**
 * Event to display the unlock popup.
 */
public final class HomeUnlockPopup extends HomeEvent {

    public final CourseEntity course;

    public HomeUnlockPopup(
        final CourseEntity course) {
        this.course = course;
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) return true;

        if (!(o instanceof HomeUnlockPopup)) return false;
        final HomeUnlockPopup other = (HomeUnlockPopup) o;

        // Equal exactly when the courses are equal under CourseEntity's equals; two null courses
        // also match.
        if (!Intrinsics.areEqual(this.course, other.course)) return false;

        return true;
    }

    @Override
    public int hashCode() {


        // The hash mirrors equality by reusing the course's own hash.
        int result = this.course.hashCode();
        return result;
    }

    @Override
    public String toString() {

        return "HomeUnlockPopup(course=" + this.course + ")";
    }
}
