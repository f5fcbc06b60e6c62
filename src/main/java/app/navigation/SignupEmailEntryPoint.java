package app.navigation;

public interface SignupEmailEntryPoint {
    void injectSignupEmail();
}
