package app.navigation;

public interface SignupHelloEntryPoint {
    void openSignupHello();
}
