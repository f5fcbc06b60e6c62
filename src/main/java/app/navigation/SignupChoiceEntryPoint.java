/*
 * SignupChoiceFragmentBase calls this once, on first attach, to inject.
 */
package app.navigation;

public interface SignupChoiceEntryPoint {
    void injectSignupChoice();
}
