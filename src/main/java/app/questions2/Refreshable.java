/*
 * Declares one no-argument hook, injectBaseQuestionFragment, for implementers to provide.
 */
package app.questions2;

public interface Refreshable {
    public void injectBaseQuestionFragment();
}
