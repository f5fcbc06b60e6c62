/*
 * Event wrapping a single CourseEntity, with equality, hash and text form all delegated to that
 * course.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;
import com.britetec.domain.entities.CourseEntity;

import org.jetbrains.annotations.Nullable;

/**
 * Event that shows the user bought a course.
 */
public final class HomeCourseBought extends HomeEvent {

    public final CourseEntity course;

    public HomeCourseBought(
        final CourseEntity course) {
        this.course = course;
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) return true;

        if (!(o instanceof HomeCourseBought)) return false;
        final HomeCourseBought other = (HomeCourseBought) o;

        // Two events are equal exactly when their courses are equal under CourseEntity's own
        // equals, with two null courses counting as equal.
        if (!Intrinsics.areEqual(this.course, other.course)) return false;

        return true;
    }

    @Override
    public int hashCode() {


        // The hash is the course's own hash, which keeps it consistent with the equality above.
        int result = this.course.hashCode();
        return result;
    }

    @Override
    public String toString() {

        return "HomeCourseBought(course=" + this.course + ")";
    }
}
