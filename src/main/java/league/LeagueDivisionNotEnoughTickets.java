/*
 * Division-screen event that holds only a UserEntity. That user alone decides equality, hashing
 * and the text form.
 */
package league;

import com.britetec.domain.entities.UserEntity;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LeagueDivisionNotEnoughTickets extends LeagueDivisionEvent {

    @NotNull
    public final UserEntity user;

    /**
     * Unlike LeagueProfileInfosRetrieved, this constructor makes no null check; hashCode relies on
     * user being non-null.
     */
    public LeagueDivisionNotEnoughTickets(@NotNull UserEntity userEntity) {
        this.user = userEntity;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof LeagueDivisionNotEnoughTickets)) return false;
        LeagueDivisionNotEnoughTickets leagueDivisionNotEnoughTickets = (LeagueDivisionNotEnoughTickets) other;
        if (!Intrinsics.areEqual(this.user, leagueDivisionNotEnoughTickets.user)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Equal users give equal hashes, which keeps hashCode consistent with equals.
        return this.user.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "LeagueDivisionNotEnoughTickets(user=" + this.user + ')';
    }
}
