/*
 * Event that sends the division screen to profile creation, optionally with a starting nickname
 * and avatar. Equality and hashing cover both fields.
 */
package league;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LeagueDivisionGoToProfileCreation extends LeagueDivisionEvent {

    /**
     * Set to -1 by the no-argument constructor.
     */
    public final int avatarId;

    @Nullable
    public final String nickName;

    public LeagueDivisionGoToProfileCreation(@Nullable String nickName, int avatarId) {
        this.nickName = nickName;
        this.avatarId = avatarId;
    }

    /**
     * Defaults to no nickname and avatarId -1, so any two default events compare equal.
     */
    public LeagueDivisionGoToProfileCreation() {
        this(null, -1);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof LeagueDivisionGoToProfileCreation)) return false;
        LeagueDivisionGoToProfileCreation leagueDivisionGoToProfileCreation = (LeagueDivisionGoToProfileCreation) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nickName, leagueDivisionGoToProfileCreation.nickName)) return false;
        if (this.avatarId != leagueDivisionGoToProfileCreation.avatarId) return false;
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.nickName;
        // A null nickname contributes 0, so the defaults give 0 * 31 + Integer.hashCode(-1) = -1.
        // Nickname "a" with avatar 3 gives 97 * 31 + 3 = 3010.
        return ((str == null ? 0 : str.hashCode()) * 31) + Integer.hashCode(this.avatarId);
    }

    @NotNull
    @Override
    public String toString() {
        return "LeagueDivisionGoToProfileCreation(nickName=" + this.nickName + ", avatarId=" + this.avatarId + ')';
    }
}
