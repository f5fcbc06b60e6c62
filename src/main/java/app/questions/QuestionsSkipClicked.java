package app.questions;

public final class QuestionsSkipClicked extends QuestionsEvent {
    public static final QuestionsSkipClicked INSTANCE = new QuestionsSkipClicked();
}
