/*
 * Field-free question-screen event for a skip click, used through its static instance.
 */
package app.questions;

public final class QuestionsSkipClicked extends QuestionsEvent {
    public static final QuestionsSkipClicked instance = new QuestionsSkipClicked();
    public static final QuestionsSkipClicked INSTANCE = instance; // the Kotlin callers' name
}
