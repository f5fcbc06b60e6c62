/*
 * Holds the three navigation arguments of the course-unlocked screen and rebuilds them from a
 * Bundle. fromBundle checks courseTitle, courseIconId and maxStars in that order. It throws
 * IllegalArgumentException at the first one missing, or when courseTitle is null. equals and
 * hashCode compare all three fields.
 */
package quizz.fragments;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessCourseUnlockedFragmentArgs implements NavArgs {
    public final String courseTitle;
    public final int courseIconId;
    public final int maxStars;

    public SuccessCourseUnlockedFragmentArgs(String courseTitle, int courseIconId, int maxStars) {
        this.courseTitle = courseTitle;
        this.courseIconId = courseIconId;
        this.maxStars = maxStars;
    }

    public static final SuccessCourseUnlockedFragmentArgs fromBundle(Bundle bundle) {
        // Set before the first read so the Bundle unparcels its values with this class's loader.
        bundle.setClassLoader(SuccessCourseUnlockedFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("courseTitle")) {
            throw new IllegalArgumentException(
                "Required argument \"courseTitle\" is missing and does not have an android:defaultValue");
        } else {
            // The key is known to be present here, so null means a null value was stored, which is
            // rejected.
            String courseTitle = bundle.getString("courseTitle");
            if (courseTitle == null) {
                throw new IllegalArgumentException(
                    "Argument \"courseTitle\" is marked as non-null but was passed a null value."
                );
            } else if (!bundle.containsKey("courseIconId")) {
                throw new IllegalArgumentException(
                    "Required argument \"courseIconId\" is missing and does not have an android:defaultValue"
                );
            } else {
                // containsKey only proves the key exists; a value of another type reads back as
                // getInt's default 0.
                int courseIconId = bundle.getInt("courseIconId");
                if (!bundle.containsKey("maxStars")) {
                    throw new IllegalArgumentException(
                        "Required argument \"maxStars\" is missing and does not have an android:defaultValue");
                } else {
                    return new SuccessCourseUnlockedFragmentArgs(courseTitle, courseIconId, bundle.getInt("maxStars"));
                }
            }
        }
    }

    @Override
    public String toString() {
        return "SuccessCourseUnlockedFragmentArgs(courseTitle=" + this.courseTitle + ", courseIconId=" + this.courseIconId
            + ", maxStars=" + this.maxStars + ")";
    }

    @Override
    public int hashCode() {
        // Needs courseTitle to be non-null, which fromBundle ensures.
        int result = this.courseTitle.hashCode();
        // With title hash h, icon 5 and stars 3, this gives (h*31+5)*31+3.
        result = (result * 31 + Integer.hashCode(this.courseIconId)) * 31 + Integer.hashCode(this.maxStars);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SuccessCourseUnlockedFragmentArgs)) {
            return false;
        } else {
            SuccessCourseUnlockedFragmentArgs args = (SuccessCourseUnlockedFragmentArgs)other;
            // areEqual uses equals and also accepts null on either side.
            if (!Intrinsics.areEqual(this.courseTitle, args.courseTitle)) {
                return false;
            } else if (this.courseIconId != args.courseIconId) {
                return false;
            } else {
                return this.maxStars == args.maxStars;
            }
        }
    }
}
