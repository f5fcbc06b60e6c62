/*
 * Question-screen event for toggling sound that carries a soundOn flag, its only state for
 * equality, hash and text.
 */
package app.questions;

public final class QuestionsToggleSound extends QuestionsEvent {
    public final boolean soundOn;

    public QuestionsToggleSound(boolean soundOn) {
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
        if (!(o instanceof QuestionsToggleSound)) {
            return false;
        }
        QuestionsToggleSound other = (QuestionsToggleSound) o;
        // Two events are equal exactly when their soundOn flags match, since there is no other
        // state to compare.
        return soundOn == other.soundOn;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(soundOn);
    }

    @Override
    public final String toString() {
        return "QuestionsToggleSound(soundOn=" + soundOn + ")";
    }
}
