/*
 * Field-free question-screen event for a back press, used through its static instance.
 */
package app.questions;

public final class QuestionsBackPressed extends QuestionsEvent {
    public static final QuestionsBackPressed instance = new QuestionsBackPressed();
    public static final QuestionsBackPressed INSTANCE = instance; // the Kotlin callers' name
}
