/*
 * Holds the course id handed to the course details screen through navigation, and rebuilds it from
 * a Bundle.
 */
package coursedetails;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import androidx.navigation.NavArgs;

public final class CourseDetailsFragmentArgs implements NavArgs {
    public final int courseId;

    public CourseDetailsFragmentArgs(int courseId) {
        this.courseId = courseId;
    }

    public static final CourseDetailsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(CourseDetailsFragmentArgs.class.getClassLoader());
        // The key has no default, so a bundle without "courseId" is rejected with
        // IllegalArgumentException instead of silently giving an id of 0.
        if (!bundle.containsKey("courseId")) {
            throw new IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue");
        }
        return new CourseDetailsFragmentArgs(bundle.getInt("courseId"));
    }

    /**
     * Equality and hashing use courseId alone: two args built with courseId 7 compare equal, and
     * both hash to 7.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CourseDetailsFragmentArgs)) {
            return false;
        }
        return this.courseId == ((CourseDetailsFragmentArgs) obj).courseId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.courseId);
    }

    @Override
    public final String toString() {
        return "CourseDetailsFragmentArgs(courseId=" + this.courseId + ")";
    }
}
