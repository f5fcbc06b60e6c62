/*
 * Declares the injection call that the base fragment invokes on its component.
 */
package app.profile.fragments;

public interface HelpFragmentInjector {
  void injectHelpFragment();
}
