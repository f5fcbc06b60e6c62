/*
 * Connects scratchView's reveal events to CardScratchFragment. A scratch start plays scratchPlayer
 * from the fragment's saved scratchProgress, and a scratch end stores the Integer from
 * GetPositionOp back into scratchProgress. A full reveal hands the revealed bitmap to the view
 * model in a coroutine. scratchProgress is the state these callbacks share; it carries the sound
 * position from one scratch stroke to the next.
 */
package app.cards;

import android.graphics.Bitmap;
import android.media.MediaPlayer;

import com.britetec.presentation.view.cards.CardScratchFragment;
import com.britetec.presentation.view.components.ScratchView;
import com.britetec.presentation.viewmodel.cards.CardScratchViewModel;

import app.ui.animation.ActionCollector;
import app.ui.animation.GetPositionOp;
import app.ui.animation.PlaySoundOp;
import cards.events.OnScratchedCoroutine;
import cards.events.ScratchErrorReporter;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ScratchViewCallback implements ScratchView.RevealListener {
    
    public final CardScratchFragment fragment;

    public ScratchViewCallback(CardScratchFragment cardScratchFragment) {
        
        this.fragment = cardScratchFragment;
    }

    @Override
    public final void onScratchEnd() {
        CardScratchFragment cardScratchFragment = this.fragment;
        Integer i = null;
        MediaPlayer mediaPlayer = cardScratchFragment.scratchPlayer;
        if (mediaPlayer != null) {
            GetPositionOp getPositionOp = new GetPositionOp(mediaPlayer);
            if (cardScratchFragment.soundEnabled) {
                
                try {
                    // Player errors (IllegalArgumentException, IllegalStateException) are ignored
                    // and leave i null.
                    i = (Integer) getPositionOp.invoke();
                } catch (IllegalArgumentException | IllegalStateException unused) {
                }
            }
        }
        // scratchProgress falls back to 0 when there is no player, sound is off or the read
        // failed, so the next start plays from 0.
        if (i != null) {
            cardScratchFragment.scratchProgress = i.intValue();
        } else {
            cardScratchFragment.scratchProgress = 0;
        }
    }

    @Override
    public final void onReveal(Bitmap bitmap) {
        CardScratchViewModel viewModel = this.fragment.getViewModel();
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        ScratchErrorReporter reporter = new ScratchErrorReporter(viewModel);
        OnScratchedCoroutine block = new OnScratchedCoroutine(viewModel, bitmap, null);
        ActionCollector collector = new ActionCollector(reporter);
        CoroutineContext dispatcher = Dispatchers.getIO();
        // OnScratchedCoroutine receives the view model and the bitmap. It runs in the view model's
        // scope on Dispatchers.IO, with ScratchErrorReporter held by the ActionCollector in its
        // context.
        BuildersKt.launch(scope, dispatcher.plus(collector), CoroutineStart.DEFAULT, block);
    }

    @Override
    public final void onScratchStart() {
        CardScratchFragment cardScratchFragment = this.fragment;
        MediaPlayer mediaPlayer = cardScratchFragment.scratchPlayer;
        if (mediaPlayer != null) {
            // PlaySoundOp is given the player and the progress saved by the previous onScratchEnd.
            PlaySoundOp action = new PlaySoundOp(mediaPlayer, cardScratchFragment.scratchProgress);
            // With sound off or no player, nothing plays; player exceptions are swallowed as in
            // onScratchEnd.
            if (cardScratchFragment.soundEnabled) {
                
                try {
                    action.invoke();
                } catch (IllegalArgumentException | IllegalStateException unused) {
                }
            }
        }
    }

    /**
     * Movement events are ignored.
     */
    @Override
    public final void onScratchMove() {
    }
}
