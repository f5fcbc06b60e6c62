/*
 * Field-free question-screen event for a start press, used through its static instance.
 */
package app.questions;

public final class QuestionsStartPressed extends QuestionsEvent {
    public static final QuestionsStartPressed instance = new QuestionsStartPressed();
    public static final QuestionsStartPressed INSTANCE = instance; // the Kotlin callers' name
}
