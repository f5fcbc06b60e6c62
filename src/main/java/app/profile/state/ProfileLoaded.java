/*
 * Profile state holding a gem count and a list of integers, compared and hashed by value.
 */
package app.profile.state;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileLoaded extends ProfileState {
    public final int gems;
    public final List<Integer> learnedItems;

    public ProfileLoaded(int gems, List<Integer> learnedItems) {
        super();
        this.gems = gems;
        this.learnedItems = learnedItems;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProfileLoaded)) {
            return false;
        } else {
            ProfileLoaded that = (ProfileLoaded) other;
            // Gems are compared first as plain ints, then the lists with a null-safe equals.
            int otherGems = that.gems;
            if (this.gems != otherGems) {
                return false;
            } else if (!Intrinsics.areEqual(this.learnedItems, that.learnedItems)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so 5 gems and an empty list (hash 1) give 5 *
        // 31 + 1 = 156.
        int result = Integer.hashCode(this.gems);
        return result * 31 + this.learnedItems.hashCode();
    }

    @Override
    public final String toString() {
        // The label is ProfileGoToCreateAccount, not the class name.
        return "ProfileGoToCreateAccount(gems=" + this.gems + ", learnedItems=" + this.learnedItems + ")";
    }
}
