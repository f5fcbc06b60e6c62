/*
 * Carries the rules screen's single navigation argument, canBack, and rebuilds it from a Bundle.
 * fromBundle throws IllegalArgumentException when the key is absent, since it has no default.
 * Equality, hash and text form all derive from canBack alone.
 */
package app.league;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class LeagueRulesFragmentArgs implements NavArgs {
    public final boolean canBack;

    public LeagueRulesFragmentArgs(final boolean canBack) {
        this.canBack = canBack;
    }

    public static final LeagueRulesFragmentArgs fromBundle(final Bundle bundle) {
        // Set before reading so the bundle contents unmarshal with this app's classes.
        bundle.setClassLoader(LeagueRulesFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("canBack")) {
            return new LeagueRulesFragmentArgs(bundle.getBoolean("canBack"));
        }
        throw new IllegalArgumentException("Required argument \"canBack\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof LeagueRulesFragmentArgs && this.canBack == ((LeagueRulesFragmentArgs)o).canBack);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.canBack);
    }

    @Override
    public final String toString() {
        return "LeagueRulesFragmentArgs(canBack=" + this.canBack + ")";
    }
}
