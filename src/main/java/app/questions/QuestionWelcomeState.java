/*
 * Memberless abstract base shared by the welcome-screen state classes.
 */
package app.questions;

public abstract class QuestionWelcomeState {}
