/*
 * Question-screen event for an answered question with four flags: error, questionFinished, chrono
 * and league. It acts as a value type: equals checks the flags in declaration order and stops at
 * the first mismatch, and toString lists all four.
 */
package app.questions;

public final class QuestionsQuestionAnswered extends QuestionsEvent {
    public final boolean error;
    public final boolean questionFinished;
    public final boolean chrono;
    public final boolean league;

    /**
     * Arguments are stored in the order given; because all four are boolean, swapping two still
     * compiles but produces a different event.
     */
    public QuestionsQuestionAnswered(boolean error, boolean questionFinished, boolean chrono, boolean league) {
        this.error = error;
        this.questionFinished = questionFinished;
        this.chrono = chrono;
        this.league = league;
    }

    public final boolean getError() {
        return error;
    }

    public final boolean getQuestionFinished() {
        return questionFinished;
    }

    public final boolean isChrono() {
        return chrono;
    }

    public final boolean isLeague() {
        return league;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuestionsQuestionAnswered)) {
            return false;
        }
        QuestionsQuestionAnswered other = (QuestionsQuestionAnswered) o;
        boolean error = other.error;
        if (this.error != error) {
            return false;
        }
        if (questionFinished != other.questionFinished) {
            return false;
        }
        if (chrono != other.chrono) {
            return false;
        }
        return league == other.league;
    }

    @Override
    public final int hashCode() {
        // Flags are folded in declaration order with factor 31; with all four false (1237 each)
        // the result is ((1237 * 31 + 1237) * 31 + 1237) * 31 + 1237 = 38079808.
        int i = Boolean.hashCode(error) * 31;
        int h = (i + Boolean.hashCode(questionFinished)) * 31;
        int h1 = (h + Boolean.hashCode(chrono)) * 31;
        return Boolean.hashCode(league) + h1;
    }

    @Override
    public final String toString() {
        return "QuestionsQuestionAnswered(error=" + error + ", questionFinished=" + questionFinished + ", chrono=" + chrono + ", league=" + league
                + ")";
    }
}
