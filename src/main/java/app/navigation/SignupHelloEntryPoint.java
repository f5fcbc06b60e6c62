package app.navigation;

public interface SignupHelloEntryPoint {
    void injectSignupHello();
}
