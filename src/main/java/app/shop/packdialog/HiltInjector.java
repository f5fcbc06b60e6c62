/*
 * Injection entry point that HiltFragmentBase casts its generated component to.
 */
package app.shop.packdialog;

public interface HiltInjector {
    void injectFragment();
}
