/*
 * Field-free question-screen event for opened settings, used through its static instance.
 */
package app.questions;

public final class QuestionsSettingsOpened extends QuestionsEvent {
    public static final QuestionsSettingsOpened instance = new QuestionsSettingsOpened();
    public static final QuestionsSettingsOpened INSTANCE = instance; // the Kotlin callers' name
}
