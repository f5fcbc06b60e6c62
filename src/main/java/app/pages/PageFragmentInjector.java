package app.pages;

/** Injector of a screen whose Hilt base is not in the tree; nothing casts to it yet. */
public interface PageFragmentInjector {
}
