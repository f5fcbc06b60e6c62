/*
 * Question-screen event that starts the quiz and carries whether sound is on; equality, hash and
 * text depend on that flag alone.
 */
package app.questions;

public final class QuestionsStartQuizz extends QuestionsEvent {
    public final boolean soundOn;

    public QuestionsStartQuizz(boolean soundOn) {
        this.soundOn = soundOn;
    }

    public final boolean getSoundOn() {
        return soundOn;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuestionsStartQuizz)) {
            return false;
        }
        QuestionsStartQuizz other = (QuestionsStartQuizz) o;
        return soundOn == other.soundOn;
    }

    @Override
    public final int hashCode() {
        // Hashes to 1231 when sound is on and 1237 when it is off, following Boolean.hashCode.
        return Boolean.hashCode(soundOn);
    }

    @Override
    public final String toString() {
        return "QuestionsStartQuizz(soundOn=" + soundOn + ")";
    }
}
