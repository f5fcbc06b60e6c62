/*
 * Event with no fields; every instance equals every other instance and hashes to 0.
 */
package app.home;

import org.jetbrains.annotations.Nullable;

/**
 * Event to upgrade account.
 */
public final class HomeUpgradeAccount extends HomeEvent {

    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) return true;

        if (!(o instanceof HomeUpgradeAccount)) return false;

        return true;
    }

    @Override
    public int hashCode() {


        return Integer.hashCode(0);
    }

    @Override
    public String toString() {

        // The text is a fixed literal, not built from any field.
        return "HomeUpgradeAccount(gems=0, learnedItems=null)";
    }
}
