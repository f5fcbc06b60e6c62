/*
 * SignupSuccessFragmentBase calls this once, on first attach, to inject.
 */
package app.navigation;

public interface SignupSuccessEntryPoint {
    void injectSignupSuccess();
}
