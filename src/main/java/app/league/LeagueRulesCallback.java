package app.league;

public interface LeagueRulesCallback {
    void injectLeagueRulesFragment();
}
