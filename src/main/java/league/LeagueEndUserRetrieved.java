/*
 * League-end event that carries a user and a showAvatar flag. Equality and hashing use both
 * fields.
 */
package league;

import com.britetec.domain.entities.UserEntity;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LeagueEndUserRetrieved extends LeagueEndEvent {

    public final boolean showAvatar;

    @NotNull
    public final UserEntity user;

    /**
     * No null check; user is non-null only by annotation, and hashCode depends on that.
     */
    public LeagueEndUserRetrieved(@NotNull UserEntity userEntity, boolean showAvatar) {
        this.user = userEntity;
        this.showAvatar = showAvatar;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof LeagueEndUserRetrieved)) return false;
        LeagueEndUserRetrieved leagueEndUserRetrieved = (LeagueEndUserRetrieved) other;
        if (!Intrinsics.areEqual(this.user, leagueEndUserRetrieved.user)) return false;
        if (this.showAvatar != leagueEndUserRetrieved.showAvatar) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. A user hashing to 1 with
        // showAvatar true yields 31 + 1231 = 1262.
        return (this.user.hashCode() * 31) + Boolean.hashCode(this.showAvatar);
    }

    @NotNull
    @Override
    public String toString() {
        return "LeagueEndUserRetrieved(user=" + this.user + ", showAvatar=" + this.showAvatar + ')';
    }
}
