package app.questions;

public final class QuestionsReplayClicked extends QuestionsEvent {
    public static final QuestionsReplayClicked INSTANCE = new QuestionsReplayClicked();
}
