/*
 * Memberless abstract base shared by the question-screen event classes.
 */
package app.questions;

public abstract class QuestionsEvent {}
