/*
 * Empty base type that the profile states in this package extend.
 */
package app.profile.state;

public abstract class ProfileState {
}
