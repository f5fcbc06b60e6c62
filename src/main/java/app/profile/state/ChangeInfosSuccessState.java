/*
 * Success marker with no fields; use the shared instance, since equality is identity.
 */
package app.profile.state;

public final class ChangeInfosSuccessState extends ChangeInfosState {
    public static final ChangeInfosSuccessState instance = new ChangeInfosSuccessState();
}
