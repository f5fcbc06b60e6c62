/*
 * Empty base type shared by the profile-screen event classes.
 */
package league;

public abstract class LeagueProfileEvent {
}
