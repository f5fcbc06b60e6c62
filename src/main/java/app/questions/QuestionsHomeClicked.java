/*
 * Field-free question-screen event for a home click, used through its static instance.
 */
package app.questions;

public final class QuestionsHomeClicked extends QuestionsEvent {
    public static final QuestionsHomeClicked instance = new QuestionsHomeClicked();
    public static final QuestionsHomeClicked INSTANCE = instance; // the Kotlin callers' name
}
