package coursedetails;

import android.os.Bundle;

public final class CourseDetailsFragmentArgs implements q1.f_2 {
    public final int courseId;

    public CourseDetailsFragmentArgs(int courseId) {
        this.courseId = courseId;
    }

    public static final CourseDetailsFragmentArgs fromBundle(Bundle bundle) {
        mj.k_2.f(bundle, "bundle");
        bundle.setClassLoader(CourseDetailsFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("courseId")) {
            throw new IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue");
        }
        return new CourseDetailsFragmentArgs(bundle.getInt("courseId"));
    }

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
        return androidx.activity.h_2.m(new StringBuilder("CourseDetailsFragmentArgs(courseId="), this.courseId, ")");
    }
}
