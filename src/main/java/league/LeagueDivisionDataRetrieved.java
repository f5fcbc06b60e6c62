/*
 * Immutable event for the division screen that carries a fetched user and that user's division,
 * which may be absent. Equality, hashing and the text form are all built from these two fields.
 * Two events with equal contents therefore compare equal.
 */
package league;

import com.britetec.domain.entities.DivisionEntity;
import com.britetec.domain.entities.UserEntity;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LeagueDivisionDataRetrieved extends LeagueDivisionEvent {

    /**
     * Null when no division came with the user. The equals, hashCode and toString methods all
     * handle that case.
     */
    @Nullable
    public final DivisionEntity division;

    @NotNull
    public final UserEntity user;

    /**
     * No null check is made here; user is non-null only by its annotation, and hashCode relies on
     * that.
     */
    public LeagueDivisionDataRetrieved(@NotNull UserEntity userEntity, @Nullable DivisionEntity divisionEntity) {
        this.user = userEntity;
        this.division = divisionEntity;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof LeagueDivisionDataRetrieved)) return false;
        LeagueDivisionDataRetrieved leagueDivisionDataRetrieved = (LeagueDivisionDataRetrieved) other;
        if (!Intrinsics.areEqual(this.user, leagueDivisionDataRetrieved.user)) return false;
        if (!Intrinsics.areEqual(this.division, leagueDivisionDataRetrieved.division)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the hashes as user times 31 plus division, using 0 for a missing division. For
        // example, a user hashing to 2 with no division gives 62.
        return (this.user.hashCode() * 31) + (this.division == null ? 0 : this.division.hashCode());
    }

    @NotNull
    @Override
    public String toString() {
        return "LeagueDivisionDataRetrieved(user=" + this.user + ", division=" + this.division + ')';
    }
}
