/*
 * Profile state with no fields; use the shared instance, since equality is identity.
 */
package app.profile.state;

public final class LoggedOut extends ProfileState {
    public static final LoggedOut instance = new LoggedOut();
}
