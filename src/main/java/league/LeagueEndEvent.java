/*
 * Empty base type shared by the league-end event classes.
 */
package league;

public abstract class LeagueEndEvent {
}
