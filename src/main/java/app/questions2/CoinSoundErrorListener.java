/*
 * Error listener for the coin sound of a QuestionRewardsFragment. On any playback error it
 * releases the player held in coinPlayer and stores a new one built from R.raw.coin in the same
 * field.
 */
package app.questions2;

import android.media.MediaPlayer;

import com.britetec.flags.R;

import kotlin.jvm.internal.Intrinsics;

public final class CoinSoundErrorListener implements MediaPlayer.OnErrorListener {
    public CoinSoundErrorListener(QuestionRewardsFragment questionRewardsFragment) {
        this.fragment = questionRewardsFragment;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        int i3 = QuestionRewardsFragment.DEFAULT_COUNT;
        QuestionRewardsFragment questionRewardsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(questionRewardsFragment, "this$0");
        MediaPlayer mediaPlayer2 = questionRewardsFragment.coinPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.release();
        }
        // MediaPlayer.create returns null if it cannot build a player, which leaves coinPlayer
        // null. Returning true marks the error handled, so MediaPlayer does not also call its
        // completion listener.
        questionRewardsFragment.coinPlayer = MediaPlayer.create(questionRewardsFragment.getContext(), R.raw.coin);
        return true;
    }

    public final QuestionRewardsFragment fragment;
}
