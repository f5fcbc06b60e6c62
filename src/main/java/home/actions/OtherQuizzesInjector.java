/*
 * Injection entry point that the generated component is cast to; OtherQuizzesFragmentBase calls it
 * once, on the first attach.
 */
package home.actions;

public interface OtherQuizzesInjector {
    void injectOtherQuizzesFragment();
}
