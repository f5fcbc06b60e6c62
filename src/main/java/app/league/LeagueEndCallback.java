package app.league;

public interface LeagueEndCallback {
    void injectLeagueEndFragment();
}
