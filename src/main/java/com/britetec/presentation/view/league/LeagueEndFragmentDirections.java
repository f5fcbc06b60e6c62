package com.britetec.presentation.view.league;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.britetec.flags.R;

/** The end-of-week screen's action (as Safe Args generates it). */
public final class LeagueEndFragmentDirections {
    private LeagueEndFragmentDirections() {
    }

    /** Continue: back to the (new) division. */
    @NonNull
    public static NavDirections actionLeagueEndFragmentToLeagueDivisionFragment() {
        return new ActionOnlyNavDirections(R.id.action_leagueEndFragment_to_leagueDivisionFragment);
    }
}
