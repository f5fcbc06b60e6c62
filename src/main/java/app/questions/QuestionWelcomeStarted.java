package app.questions;

public final class QuestionWelcomeStarted extends QuestionWelcomeState {
    public static final QuestionWelcomeStarted instance = new QuestionWelcomeStarted();
}
