/*
 * Declares the one injection call LeagueDivisionFragmentBase makes on its generated component on
 * first attach.
 */
package app.league;

public interface LeagueDivisionFragment_GeneratedInjector {
    void injectLeagueDivisionFragment();
}
