/*
 * Memberless abstract base shared by the end-of-quiz state classes.
 */
package app.questions;

public abstract class QuestionEndState {}
