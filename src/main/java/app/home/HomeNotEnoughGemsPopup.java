/*
 * Event wrapping a CourseEntity, with equality and hash delegated to that course.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;
import com.britetec.domain.entities.CourseEntity;

import org.jetbrains.annotations.Nullable;

/**
 * Event to display the not enough gems popup.
 */
public final class HomeNotEnoughGemsPopup extends HomeEvent {

    public final CourseEntity course;

    public HomeNotEnoughGemsPopup(
        final CourseEntity course) {
        this.course = course;
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) return true;

        if (!(o instanceof HomeNotEnoughGemsPopup)) return false;
        final HomeNotEnoughGemsPopup other = (HomeNotEnoughGemsPopup) o;

        // Events are equal exactly when their courses are, using CourseEntity's equals and
        // treating two nulls as equal.
        if (!Intrinsics.areEqual(this.course, other.course)) return false;

        return true;
    }

    @Override
    public int hashCode() {


        int result = this.course.hashCode();
        return result;
    }

    @Override
    public String toString() {

        // The prefix of this text is a fixed literal rather than derived from the class name, so
        // renaming the class leaves it unchanged.
        return "HomeNotEnoughtGemsPopup(course=" + this.course + ")";
    }
}
