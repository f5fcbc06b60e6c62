/*
 * Empty base type shared by the rules-screen event classes.
 */
package league;

public abstract class LeagueRulesEvent {
}
