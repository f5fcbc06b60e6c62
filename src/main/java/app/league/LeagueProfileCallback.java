package app.league;

/**
 * Callback pairing the profile-dismissed notice with its fragment injection hook.
 */
public interface LeagueProfileCallback {
    void onLeagueProfileDismissed();

    // The fragment injection its Hilt base calls
    void injectLeagueProfileFragment();
}
