/*
 * Empty base type shared by the division-screen event classes.
 */
package league;

public abstract class LeagueDivisionEvent {
}
