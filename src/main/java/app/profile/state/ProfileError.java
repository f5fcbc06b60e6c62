/*
 * Profile failure state holding the error and the profile action to take. Equality is by value,
 * and a mask constructor fills in defaults.
 */
package app.profile.state;

import com.britetec.presentation.view.profile.ProfileAction;

import kotlin.jvm.internal.Intrinsics;
import quizz.error.QuizzException;

public final class ProfileError extends ProfileState {
    public final QuizzException error;
    public final ProfileAction action;

    public ProfileError() {
        // Mask 3 sets both bits, so the error becomes a server error and the action NONE; the null
        // passed in is discarded.
        this(null, 3);
    }

    public ProfileError(QuizzException error, ProfileAction action) {
        this.error = error;
        this.action = action;
    }

    // Bit 1 of the mask takes the default error, bit 2 the default action.
    public ProfileError(QuizzException error, int mask) {
        // With mask 2 the given error is kept and the action is NONE; with mask 0 the error is
        // kept and the action is null.
        this((mask & 1) != 0 ? QuizzException.Factory.serverError() : error, (mask & 2) != 0 ? ProfileAction.NONE : null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProfileError)) {
            return false;
        } else {
            ProfileError that = (ProfileError) other;
            QuizzException otherError = that.error;
            if (!Intrinsics.areEqual(this.error, otherError)) {
                return false;
            } else {
                return this.action == that.action;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.error.hashCode();
        return result * 31 + this.action.hashCode();
    }

    @Override
    public final String toString() {
        return "ProfileError(error=" + this.error + ", action=" + this.action + ")";
    }
}
