package app.questions;

public final class QuestionsExitClicked extends QuestionsEvent {
    public static final QuestionsExitClicked instance = new QuestionsExitClicked();
}
