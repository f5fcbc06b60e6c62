/*
 * Event carrying one int timer, with equality, hash and text form based only on that value.
 */
package app.home;

import org.jetbrains.annotations.Nullable;

/**
 * Event that resets the booster.
 */
public final class HomeBoosterReset extends HomeEvent {

    public final int timer;

    public HomeBoosterReset(
        final int timer) {
        this.timer = timer;
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) return true;

        if (!(o instanceof HomeBoosterReset)) return false;
        final HomeBoosterReset other = (HomeBoosterReset) o;

        return this.timer == other.timer;
    }

    @Override
    public int hashCode() {


        // Integer.hashCode returns the value itself, so a timer of 30 hashes to 30 and equal
        // timers always hash alike.
        int result = Integer.hashCode(this.timer);
        return result;
    }

    @Override
    public String toString() {

        return "HomeBoosterReset(timer=" + this.timer + ")";
    }
}
