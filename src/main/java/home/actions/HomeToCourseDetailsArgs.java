/*
 * Navigation direction from the home fragment to course details, carrying one course id.
 * getArguments builds a new Bundle on every call; courseId 42, for example, gives a bundle holding
 * courseId=42. getActionId returns the action resource used to navigate.
 */
package home.actions;

import android.os.Bundle;

import com.britetec.flags.R;

import androidx.navigation.NavDirections;

public final class HomeToCourseDetailsArgs implements NavDirections {
    public final int courseId;

    public HomeToCourseDetailsArgs(int courseId2) {
        this.courseId = courseId2;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putInt("courseId", this.courseId);
        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_homeFragment_to_courseDetailsFragment;
    }

    /**
     * Equality and hashCode use only courseId, so two directions for the same course are
     * interchangeable.
     */
    @Override
    public final boolean equals(Object other) {
        boolean z = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeToCourseDetailsArgs)) {
            return false;
        }
        if (this.courseId != ((HomeToCourseDetailsArgs) other).courseId) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.courseId);
    }

    @Override
    public final String toString() {
        return "ActionHomeFragmentToCourseDetailsFragment(courseId=" + this.courseId + ")";
    }
}
