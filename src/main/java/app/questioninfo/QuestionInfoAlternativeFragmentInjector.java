/*
 * Declares the one no-argument injection call the Hilt base makes.
 */
package app.questioninfo;

public interface QuestionInfoAlternativeFragmentInjector {
    void injectQuestionInfoAlternativeFragment();
}
