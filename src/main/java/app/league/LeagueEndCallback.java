package app.league;

/**
 * Callback pairing the league-end notice with its fragment injection hook.
 */
public interface LeagueEndCallback {
    void onLeagueEnded();

    // The fragment injection its Hilt base calls
    void injectLeagueEndFragment();
}
