/*
 * Declares the one injection call CardsFragmentBase makes on its component.
 */
package app.cards;

public interface CardsFragmentInjector {
    void injectCardsFragment();
}
