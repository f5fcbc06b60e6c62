/*
 * Declares one call, injectFromHostFragment, with no arguments and no result.
 */
package app.shop.packdialog;

public interface StarterPackInjector {
    void injectFromHostFragment();
}
