/*
 * Empty abstract base that the Home event classes in this package extend.
 */
package app.home;

public abstract class HomeEvent {
}
