/*
 * Field-free question-screen event for a replay click, used through its static instance.
 */
package app.questions;

public final class QuestionsReplayClicked extends QuestionsEvent {
    public static final QuestionsReplayClicked instance = new QuestionsReplayClicked();
    public static final QuestionsReplayClicked INSTANCE = instance; // the Kotlin callers' name
}
