package app.questions;

public final class QuestionWelcomeStarted extends QuestionWelcomeState {
    public static final QuestionWelcomeStarted INSTANCE = new QuestionWelcomeStarted();
}
