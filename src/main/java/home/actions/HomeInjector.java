/*
 * Declares a single call, injectHomeFragment, with no arguments and no result.
 */
package home.actions;

public interface HomeInjector {
    void injectHomeFragment();
}
