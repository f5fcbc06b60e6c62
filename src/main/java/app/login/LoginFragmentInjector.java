package app.login;

/** Injector of LoginFragment (its Hilt base app.login.LoginFragmentBase casts the FragmentC to it). */
public interface LoginFragmentInjector {
    void injectLoginFragment();
}
