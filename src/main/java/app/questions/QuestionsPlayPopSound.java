/*
 * Question-screen event for the pop sound, holding only the soundOn flag, which alone decides
 * equality, hash and text.
 */
package app.questions;

public final class QuestionsPlayPopSound extends QuestionsEvent {
    public final boolean soundOn;

    public QuestionsPlayPopSound(boolean soundOn) {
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
        if (!(o instanceof QuestionsPlayPopSound)) {
            return false;
        }
        QuestionsPlayPopSound other = (QuestionsPlayPopSound) o;
        return soundOn == other.soundOn;
    }

    @Override
    public final int hashCode() {
        // Yields 1231 when sound is on and 1237 when it is off, so the two variants never collide.
        return Boolean.hashCode(soundOn);
    }

    @Override
    public final String toString() {
        return "QuestionsPlayPopSound(soundOn=" + soundOn + ")";
    }
}
