package app.questions;

public final class QuestionsSettingsOpened extends QuestionsEvent {
    public static final QuestionsSettingsOpened INSTANCE = new QuestionsSettingsOpened();
}
