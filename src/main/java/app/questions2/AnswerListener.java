/*
 * Declares one no-argument callback, onWrongAnswer, for implementers to provide.
 */
package app.questions2;

public interface AnswerListener {
    void onWrongAnswer();
}
