/*
 * Question-screen event for the success sound with one soundOn flag; two events are equal exactly
 * when their flags match.
 */
package app.questions;

public final class QuestionsPlaySuccessSound extends QuestionsEvent {
    public final boolean soundOn;

    public QuestionsPlaySuccessSound(boolean soundOn) {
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
        if (!(o instanceof QuestionsPlaySuccessSound)) {
            return false;
        }
        QuestionsPlaySuccessSound other = (QuestionsPlaySuccessSound) o;
        return soundOn == other.soundOn;
    }

    @Override
    public final int hashCode() {
        // Hash follows Boolean.hashCode: 1231 for sound on, 1237 for sound off, matching the
        // flag-only equality.
        return Boolean.hashCode(soundOn);
    }

    @Override
    public final String toString() {
        return "QuestionsPlaySuccessSound(soundOn=" + soundOn + ")";
    }
}
