/*
 * Forwards touches received by another view to the fragment's scratchView, shifted into
 * scratchView's own coordinates, and returns whether scratchView consumed them.
 */
package app.cards;

import android.view.MotionEvent;
import android.view.View;

import com.britetec.presentation.view.cards.CardScratchFragment;

import app.ui.animation.UiHelpersKt;

public final class ScratchTouchListener implements View.OnTouchListener {
    
    public final CardScratchFragment fragment;

    public ScratchTouchListener(CardScratchFragment cardScratchFragment) {
        
        this.fragment = cardScratchFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        CardScratchFragment cardScratchFragment = this.fragment;
        
        try {
            MotionEvent.PointerCoords pointerCoords = new MotionEvent.PointerCoords();
            // Subtracting scratchView's position makes the coordinates relative to scratchView.
            // For example, a touch at x=300 with scratchView at x=100 reaches it as x=200.
            pointerCoords.x = motionEvent.getX() - cardScratchFragment.getBinding().scratchView.getX();
            pointerCoords.y = motionEvent.getY() - cardScratchFragment.getBinding().scratchView.getY();
            
            MotionEvent motionEvent2 = UiHelpersKt.withPointerCoords(motionEvent, new MotionEvent.PointerCoords[]{pointerCoords});

            return cardScratchFragment.getBinding().scratchView.dispatchTouchEvent(motionEvent2);
        } catch (IllegalArgumentException unused) {
            return false;
        }
    }
}
