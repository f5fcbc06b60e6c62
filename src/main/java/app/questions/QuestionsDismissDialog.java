package app.questions;

public final class QuestionsDismissDialog extends QuestionsEvent {
    public static final QuestionsDismissDialog INSTANCE = new QuestionsDismissDialog();
}
