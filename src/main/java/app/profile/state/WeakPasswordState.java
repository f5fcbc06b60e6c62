/*
 * Change-info marker with no fields; use the shared instance, since equality is identity.
 */
package app.profile.state;

public final class WeakPasswordState extends ChangeInfosState {
    public static final WeakPasswordState instance = new WeakPasswordState();
}
