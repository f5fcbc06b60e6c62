/*
 * Field-free question-screen event to dismiss a dialog, used through its static instance.
 */
package app.questions;

public final class QuestionsDismissDialog extends QuestionsEvent {
    public static final QuestionsDismissDialog instance = new QuestionsDismissDialog();
    public static final QuestionsDismissDialog INSTANCE = instance; // the Kotlin callers' name
}
