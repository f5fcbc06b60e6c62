/*
 * Entry point a component implements to inject QuestionInfoFragment.
 */
package app.questioninfo;

public interface QuestionInfoFragmentInjector {
    void injectQuestionInfoFragment();
}
