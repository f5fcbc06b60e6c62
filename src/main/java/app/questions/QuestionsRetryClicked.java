/*
 * Field-free question-screen event for a retry click, used through its static instance.
 */
package app.questions;

public final class QuestionsRetryClicked extends QuestionsEvent {
    public static final QuestionsRetryClicked instance = new QuestionsRetryClicked();
    public static final QuestionsRetryClicked INSTANCE = instance; // the Kotlin callers' name
}
