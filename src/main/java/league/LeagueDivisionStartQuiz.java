/*
 * Division-screen event that carries only a UserEntity and compares by that user.
 */
package league;

import com.britetec.domain.entities.UserEntity;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LeagueDivisionStartQuiz extends LeagueDivisionEvent {

    @NotNull
    public final UserEntity user;

    /**
     * No null check is made here; the NotNull annotation is the only guard, and hashCode calls
     * user directly.
     */
    public LeagueDivisionStartQuiz(@NotNull UserEntity userEntity) {
        this.user = userEntity;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof LeagueDivisionStartQuiz)) return false;
        LeagueDivisionStartQuiz leagueDivisionStartQuiz = (LeagueDivisionStartQuiz) other;
        if (!Intrinsics.areEqual(this.user, leagueDivisionStartQuiz.user)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Just the user's hash, so it matches equals, which compares only user.
        return this.user.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "LeagueDivisionStartQuiz(user=" + this.user + ')';
    }
}
