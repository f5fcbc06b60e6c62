/*
 * Change-info marker with no fields; use the shared instance, since equality is identity.
 */
package app.profile.state;

public final class InvalidEmailState extends ChangeInfosState {
    public static final InvalidEmailState instance = new InvalidEmailState();
}
