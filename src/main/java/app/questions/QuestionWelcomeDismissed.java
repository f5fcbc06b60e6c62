package app.questions;

public final class QuestionWelcomeDismissed extends QuestionWelcomeState {
    public static final QuestionWelcomeDismissed instance = new QuestionWelcomeDismissed();
}
