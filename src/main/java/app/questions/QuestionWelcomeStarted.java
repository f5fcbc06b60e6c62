/*
 * Stateless started state of the welcome screen, with no fields and a static instance.
 */
package app.questions;

public final class QuestionWelcomeStarted extends QuestionWelcomeState {
    public static final QuestionWelcomeStarted instance = new QuestionWelcomeStarted();
    public static final QuestionWelcomeStarted INSTANCE = instance; // the Kotlin callers' name
}
