package app.questions;

public final class QuestionsNextClicked extends QuestionsEvent {
    public static final QuestionsNextClicked INSTANCE = new QuestionsNextClicked();
}
