/*
 * Field-free question-screen event for a next click, used through its static instance.
 */
package app.questions;

public final class QuestionsNextClicked extends QuestionsEvent {
    public static final QuestionsNextClicked instance = new QuestionsNextClicked();
    public static final QuestionsNextClicked INSTANCE = instance; // the Kotlin callers' name
}
