/*
 * Question-screen event for the victory sound that carries a soundOn flag, the only value used for
 * equality and hashing.
 */
package app.questions;

public final class QuestionsPlayVictorySound extends QuestionsEvent {
    public final boolean soundOn;

    public QuestionsPlayVictorySound(boolean soundOn) {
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
        if (!(o instanceof QuestionsPlayVictorySound)) {
            return false;
        }
        QuestionsPlayVictorySound other = (QuestionsPlayVictorySound) o;
        return soundOn == other.soundOn;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode maps true to 1231 and false to 1237, so equal events hash alike and
        // unequal ones differ.
        return Boolean.hashCode(soundOn);
    }

    @Override
    public final String toString() {
        return "QuestionsPlayVictorySound(soundOn=" + soundOn + ")";
    }
}
