package app.login;

/** Injector of a screen whose Hilt base is not in the tree; nothing casts to it yet. */
public interface LoginFragmentInjector {
}
