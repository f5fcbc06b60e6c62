/*
 * Profile state recording whether sound is on, compared and hashed by that flag alone.
 */
package app.profile.state;

public final class SoundToggled extends ProfileState {
    public final boolean soundOn;

    public SoundToggled(boolean enabled) {
        this.soundOn = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SoundToggled)) {
            return false;
        } else {
            SoundToggled that = (SoundToggled) other;
            return this.soundOn == that.soundOn;
        }
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.soundOn);
    }

    @Override
    public final String toString() {
        // This prints as ProfileToggleSound, not the class name.
        return "ProfileToggleSound(soundOn=" + this.soundOn + ")";
    }
}
