package cards;

import android.view.MotionEvent;
import android.view.View;

import com.britetec.presentation.view.cards.CardScratchFragment;

// Touches on the card being scratched: the first one hides the scratching hint (scratch_touch) over the card;
// the touch itself goes on to the ScratchView (false: not consumed here).
public final class ScratchViewTouchListener implements View.OnTouchListener {
    public final CardScratchFragment fragment;

    public ScratchViewTouchListener(CardScratchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && fragment.viewBinding != null) {
            fragment.getBinding().scratchTouch.cancelAnimation();
            fragment.getBinding().scratchTouch.setVisibility(View.INVISIBLE);
        }
        return false;
    }
}
