package app.navigation;

public interface SignupHelloEntryPoint {
    /**
     * Navigation hook for the signup hello screen, kept apart from injection.
     */
    void openSignupHello();

    // the name SignupHelloFragmentBase calls
    void injectSignupHello();
}
