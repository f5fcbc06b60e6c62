package app.questions;

public final class QuestionsRetryClicked extends QuestionsEvent {
    public static final QuestionsRetryClicked INSTANCE = new QuestionsRetryClicked();
}
