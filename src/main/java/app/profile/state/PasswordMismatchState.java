/*
 * Change-info marker with no fields; compare it against the shared instance by identity.
 */
package app.profile.state;

public final class PasswordMismatchState extends ChangeInfosState {
    public static final PasswordMismatchState instance = new PasswordMismatchState();
}
