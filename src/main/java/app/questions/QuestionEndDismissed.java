/*
 * Stateless end-of-quiz state for a dismissed end screen, reused through a static instance.
 */
package app.questions;

public final class QuestionEndDismissed extends QuestionEndState {
    public static final QuestionEndDismissed instance = new QuestionEndDismissed();
    public static final QuestionEndDismissed INSTANCE = instance; // the Kotlin callers' name
}
