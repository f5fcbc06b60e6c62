/*
 * One callback, called on the component by QuestionsFragmentBase on first attach.
 */
package app.questions2;

public interface QuestionsInjector {
    void injectQuestionsFragment();
}
