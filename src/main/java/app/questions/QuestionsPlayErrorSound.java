/*
 * Question-screen event for the error sound that carries whether sound is on; it is compared and
 * hashed by that one flag.
 */
package app.questions;

public final class QuestionsPlayErrorSound extends QuestionsEvent {
    public final boolean soundOn;

    public QuestionsPlayErrorSound(boolean soundOn) {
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
        if (!(o instanceof QuestionsPlayErrorSound)) {
            return false;
        }
        QuestionsPlayErrorSound other = (QuestionsPlayErrorSound) o;
        return soundOn == other.soundOn;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible events hash
        // differently.
        return Boolean.hashCode(soundOn);
    }

    @Override
    public final String toString() {
        return "QuestionsPlayErrorSound(soundOn=" + soundOn + ")";
    }
}
