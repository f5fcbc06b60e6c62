/*
 * Stateless retry state of the welcome screen, shared through a static instance.
 */
package app.questions;

public final class QuestionWelcomeRetry extends QuestionWelcomeState {
    public static final QuestionWelcomeRetry instance = new QuestionWelcomeRetry();
    public static final QuestionWelcomeRetry INSTANCE = instance; // the Kotlin callers' name
}
