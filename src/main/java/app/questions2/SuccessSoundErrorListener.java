/*
 * Error listener for the successPlayer of a QuestionsFragment. On a playback error it releases
 * that player and stores a replacement created from R.raw.success in the same field.
 */
package app.questions2;

import android.media.MediaPlayer;

import com.britetec.flags.R;
import com.britetec.presentation.view.questions.QuestionsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessSoundErrorListener implements MediaPlayer.OnErrorListener {
    public SuccessSoundErrorListener(QuestionsFragment questionsFragment) {
        this.fragment = questionsFragment;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        int i3 = QuestionsFragment.BASE_PAGE_OFFSET;
        QuestionsFragment questionsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(questionsFragment, "this$0");
        MediaPlayer mediaPlayer2 = questionsFragment.successPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.release();
        }
        // create returns null on failure, which leaves successPlayer null. Returning true tells
        // MediaPlayer the error is handled, so its completion listener is not called as well.
        questionsFragment.successPlayer = MediaPlayer.create(questionsFragment.getContext(), R.raw.success);
        return true;
    }

    public final QuestionsFragment fragment;
}
