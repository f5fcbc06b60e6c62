package app.login;

/** Injector of ForgottenPasswordFragment (its Hilt base app.login.ForgottenPasswordFragmentBase casts the FragmentC to it). */
public interface PasswordFragmentInjector {
    void injectForgottenPasswordFragment();
}
