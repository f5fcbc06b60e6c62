package app.questions2;

import android.animation.ValueAnimator;
import android.media.MediaPlayer;

import app.ui.animation.SoundPlayer;
import kotlin.jvm.internal.Ref;

/**
 * The counting animation of the rewards page's total (QuestionRewardsFragment.animateCount): shows each value of
 * the count, with the reward's sound each time the count moves on (when the sound is on).
 */
public final class CountAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final Ref.IntRef lastSoundValue;
    public final MediaPlayer player;
    public final QuestionRewardsFragment fragment;

    public CountAnimatorListener(Ref.IntRef lastSoundValue, MediaPlayer player, QuestionRewardsFragment fragment) {
        this.lastSoundValue = lastSoundValue;
        this.player = player;
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        if (fragment.viewBinding == null) {
            return;
        }
        fragment.getBinding().rewardsTotal.setText(String.valueOf(value));
        if (value != lastSoundValue.element) {
            lastSoundValue.element = value;
            if (fragment.soundOn && player != null) {
                try {
                    new SoundPlayer(player).play();
                } catch (IllegalStateException | IllegalArgumentException ignored) {
                    // playback failures are ignored
                }
            }
        }
    }
}
