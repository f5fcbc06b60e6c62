/*
 * Scratch-screen result carrying a gem count, a ticket count and a non-null list of avatar ids,
 * with value-based equality over all three.
 */
package cards.events;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ScratchRewardsComputed extends ScratchEvent {
    public final int gems;
    public final int tickets;
    public final List<Integer> avatarIds;

    /**
     * The list reference is stored as given, so later changes by the caller show up in this event
     * and its hash; counts are not range-checked, so zero or negative values are kept.
     */
    public ScratchRewardsComputed(int gems, int tickets, List<Integer> avatarIds) {
        Intrinsics.checkNotNullParameter(avatarIds, "avatarIds");
        this.gems = gems;
        this.tickets = tickets;
        this.avatarIds = avatarIds;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScratchRewardsComputed)) {
            return false;
        }
        ScratchRewardsComputed scratchRewardsComputed = (ScratchRewardsComputed) obj;
        if (this.gems != scratchRewardsComputed.gems) {
            return false;
        }
        if (this.tickets != scratchRewardsComputed.tickets) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarIds, scratchRewardsComputed.avatarIds)) {
            return false;
        }
        return true;
    }

    /**
     * (gems * 31 + tickets) * 31 plus the list's hash; gems 1, tickets 2 and an empty list, whose
     * hash is 1, give (31 + 2) * 31 + 1 = 1024.
     */
    @Override
    public int hashCode() {
        return this.avatarIds.hashCode() + (Integer.hashCode(this.tickets) + Integer.hashCode(this.gems) * 31) * 31;
    }

    @Override
    public String toString() {
        return "CardScratchRewardsComputed(gems=" + this.gems + ", tickets=" + this.tickets + ", avatarIds=" + this.avatarIds + ")";
    }
}
