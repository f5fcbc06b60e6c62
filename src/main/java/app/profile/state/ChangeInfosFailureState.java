/*
 * Failure outcome of changing profile info, carrying the error and the profile action to take;
 * equality is by value over both fields.
 */
package app.profile.state;

import com.britetec.presentation.view.profile.ProfileAction;

import kotlin.jvm.internal.Intrinsics;
import quizz.error.QuizzException;

public final class ChangeInfosFailureState extends ChangeInfosState {
    public final QuizzException error;
    public final ProfileAction action;

    public ChangeInfosFailureState() {
        // Delegates to the int constructor, which ignores its argument, giving a server error with
        // action NONE.
        this(0);
    }

    public ChangeInfosFailureState(QuizzException error, ProfileAction action) {
        super();
        this.error = error;
        this.action = action;
    }

    public ChangeInfosFailureState(int i) {
        this(QuizzException.Factory.serverError(), ProfileAction.NONE);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChangeInfosFailureState)) {
            return false;
        } else {
            ChangeInfosFailureState that = (ChangeInfosFailureState) other;
            QuizzException otherError = that.error;
            // The error is compared with a null-safe equals and the action by reference.
            if (!Intrinsics.areEqual(this.error, otherError)) {
                return false;
            } else {
                return this.action == that.action;
            }
        }
    }

    @Override
    public final int hashCode() {
        // This is a 31-based combination: for example, error hash 7 and action hash 2 give 7 * 31
        // + 2 = 219.
        int result = this.error.hashCode();
        return result * 31 + this.action.hashCode();
    }

    @Override
    public final String toString() {
        return "ChangeInfosError(error=" + this.error + ", action=" + this.action + ")";
    }
}
