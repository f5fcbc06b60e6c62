/*
 * Change-info state holding the retrieved user; two states are equal when their users are equal,
 * and the hash is the user's own hash.
 */
package app.profile.state;

import com.britetec.domain.entities.FirebaseAuthenticationUserEntity;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeInfosLoadedState extends ChangeInfosState {
    public final FirebaseAuthenticationUserEntity user;

    public ChangeInfosLoadedState(FirebaseAuthenticationUserEntity user) {
        this.user = user;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChangeInfosLoadedState)) {
            return false;
        } else {
            ChangeInfosLoadedState that = (ChangeInfosLoadedState) other;
            FirebaseAuthenticationUserEntity otherUser = that.user;
            // The comparison is null-safe, so two states that both hold null users count as equal.
            if (!Intrinsics.areEqual(this.user, otherUser)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.user.hashCode();
    }

    @Override
    public final String toString() {
        // The text label differs from the class name, so search logs for ChangeInfosUserRetrieved.
        return "ChangeInfosUserRetrieved(user=" + this.user + ")";
    }
}
