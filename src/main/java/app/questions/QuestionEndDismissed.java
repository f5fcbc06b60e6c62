package app.questions;

public final class QuestionEndDismissed extends QuestionEndState {
    public static final QuestionEndDismissed INSTANCE = new QuestionEndDismissed();
}
