/*
 * Error listener for the boosterPlayer of a QuestionRewardsFragment. On any playback error it
 * releases that player and replaces it with a new one built from R.raw.booster.
 */
package app.questions2;

import android.media.MediaPlayer;

import com.britetec.flags.R;

import kotlin.jvm.internal.Intrinsics;

public final class WhooshAltErrorListener implements MediaPlayer.OnErrorListener {
    public WhooshAltErrorListener(QuestionRewardsFragment questionRewardsFragment) {
        this.fragment = questionRewardsFragment;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        int i3 = QuestionRewardsFragment.DEFAULT_COUNT;
        QuestionRewardsFragment questionRewardsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(questionRewardsFragment, "this$0");
        MediaPlayer mediaPlayer2 = questionRewardsFragment.boosterPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.release();
        }
        // A failed create leaves boosterPlayer null. Returning true marks the error handled, so
        // MediaPlayer skips its completion listener.
        questionRewardsFragment.boosterPlayer = MediaPlayer.create(questionRewardsFragment.getContext(), R.raw.booster);
        return true;
    }

    public final QuestionRewardsFragment fragment;
}
