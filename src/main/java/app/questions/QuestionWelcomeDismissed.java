package app.questions;

public final class QuestionWelcomeDismissed extends QuestionWelcomeState {
    public static final QuestionWelcomeDismissed INSTANCE = new QuestionWelcomeDismissed();
}
