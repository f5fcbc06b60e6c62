package app.league;

public interface LeagueProfileCallback {
    void injectLeagueProfileFragment();
}
