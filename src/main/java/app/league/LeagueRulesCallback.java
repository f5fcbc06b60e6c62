package app.league;

/**
 * Callback pairing the rules-closed notice with its fragment injection hook.
 */
public interface LeagueRulesCallback {
    void onLeagueRulesClosed();

    // The fragment injection its Hilt base calls
    void injectLeagueRulesFragment();
}
