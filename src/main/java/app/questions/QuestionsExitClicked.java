/*
 * Field-free question-screen event for an exit click, used through its static instance.
 */
package app.questions;

public final class QuestionsExitClicked extends QuestionsEvent {
    public static final QuestionsExitClicked instance = new QuestionsExitClicked();
    public static final QuestionsExitClicked INSTANCE = instance; // the Kotlin callers' name
}
