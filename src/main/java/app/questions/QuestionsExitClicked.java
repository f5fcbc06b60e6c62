package app.questions;

public final class QuestionsExitClicked extends QuestionsEvent {
    public static final QuestionsExitClicked INSTANCE = new QuestionsExitClicked();
}
