package app.navigation;

/**
 * Navigation hook for the signup email screen, kept apart from injection.
 */
public interface SignupEmailEntryPoint {
    void openSignupEmail();

    // the name SignupEmailFragmentBase calls
    void injectSignupEmail();
}
