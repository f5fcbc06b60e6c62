package app.questions;

public final class QuestionWelcomeRetry extends QuestionWelcomeState {
    public static final QuestionWelcomeRetry INSTANCE = new QuestionWelcomeRetry();
}
