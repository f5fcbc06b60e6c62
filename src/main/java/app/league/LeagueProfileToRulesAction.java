/*
 * Navigation direction from the profile screen to the rules screen, carrying one argument. canBack
 * is always false, and getArguments stores it under the "canBack" key that
 * LeagueRulesFragmentArgs.fromBundle requires, so that read does not throw for this action.
 */
package app.league;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.britetec.flags.R;

public final class LeagueProfileToRulesAction implements NavDirections {
    public final boolean canBack;

    public LeagueProfileToRulesAction() {
        this.canBack = false;
    }

    @Override
    public final Bundle getArguments() {
        final Bundle bundle = new Bundle();
        bundle.putBoolean("canBack", this.canBack);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_leagueProfileFragment_to_leagueRulesFragment;
    }

    @Override
    public final boolean equals(final Object o) {
        // Equality and hash depend only on canBack, so all instances are equal.
        return this == o || (o instanceof LeagueProfileToRulesAction && this.canBack == ((LeagueProfileToRulesAction)o).canBack);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.canBack);
    }

    @Override
    public final String toString() {
        return "ActionLeagueProfileFragmentToLeagueRulesFragment(canBack=" + this.canBack + ")";
    }
}
