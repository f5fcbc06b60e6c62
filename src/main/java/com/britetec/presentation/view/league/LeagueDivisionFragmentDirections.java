package com.britetec.presentation.view.league;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.britetec.flags.R;

/** The division screen's actions without arguments (as Safe Args generates them). */
public final class LeagueDivisionFragmentDirections {
    private LeagueDivisionFragmentDirections() {
    }

    /** End of the week: the promotion or demotion screen. */
    @NonNull
    public static NavDirections actionLeagueDivisionFragmentToLeagueEndFragment() {
        return new ActionOnlyNavDirections(R.id.action_leagueDivisionFragment_to_leagueEndFragment);
    }

    /** The league server is in maintenance (error 423). */
    @NonNull
    public static NavDirections actionLeagueDivisionFragmentToMaintenanceFragment() {
        return new ActionOnlyNavDirections(R.id.action_leagueDivisionFragment_to_MaintenanceFragment);
    }
}
