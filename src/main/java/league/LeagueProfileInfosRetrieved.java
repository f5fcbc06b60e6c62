/*
 * Profile-screen event that carries the retrieved user. Equality, hashing and the text form use
 * only that user.
 */
package league;

import com.britetec.domain.entities.UserEntity;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LeagueProfileInfosRetrieved extends LeagueProfileEvent {

    @NotNull
    public final UserEntity user;

    public LeagueProfileInfosRetrieved(@NotNull UserEntity userEntity) {
        // Throws on null, unlike the other user-carrying events, so user is non-null in every
        // instance and hashCode can use it directly.
        Intrinsics.checkNotNullParameter(userEntity, "user");

        this.user = userEntity;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof LeagueProfileInfosRetrieved)) return false;
        LeagueProfileInfosRetrieved leagueProfileInfosRetrieved = (LeagueProfileInfosRetrieved) other;
        if (!Intrinsics.areEqual(this.user, leagueProfileInfosRetrieved.user)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Equal users give equal hashes, in step with equals.
        return this.user.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "LeagueProfileInfosRetrieved(user=" + this.user + ')';
    }
}
