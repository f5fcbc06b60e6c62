/*
 * Stateless welcome-screen state for a dismissed welcome, exposed through a static instance.
 */
package app.questions;

public final class QuestionWelcomeDismissed extends QuestionWelcomeState {
    public static final QuestionWelcomeDismissed instance = new QuestionWelcomeDismissed();
    public static final QuestionWelcomeDismissed INSTANCE = instance; // the Kotlin callers' name
}
