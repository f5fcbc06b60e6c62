/*
 * Drives a ScratchView, measured and laid out at 200 by 200 pixels, through a single tap at one
 * point. It then checks the listener's calls in order: a start, a reveal carrying a bitmap as wide
 * as the view, then an end, with no move reported for a stroke that never moves.
 */
package com.britetec.presentation.view.components;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The card scratch: a finger stroke on a laid-out ScratchView erases and reports start, reveal and end. */
@RunWith(RobolectricTestRunner.class)
public class ScratchViewTest {
    @Test
    public void strokeReportsStartRevealAndEnd() {
        ScratchView view = new ScratchView(RuntimeEnvironment.getApplication(), null);
        // Exact 200-pixel specs give the view a known size before any touch, and the asserted
        // bitmap width of 200 matches it.
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 200);
        List<String> calls = new ArrayList<>();
        // Each callback appends a tag, so the list records both which callbacks ran and their
        // order; the reveal entry also carries the bitmap's width.
        view.setRevealListener(new ScratchView.RevealListener() {
            public void onScratchStart() { calls.add("start"); }
            public void onScratchEnd() { calls.add("end"); }
            public void onScratchMove() { calls.add("move"); }
            public void onReveal(Bitmap bitmap) { calls.add("reveal " + bitmap.getWidth()); }
        });
        long t = SystemClock.uptimeMillis();
        // Down and up land at the same point (10, 10), ten milliseconds apart, with no move
        // between them, and this single tap already yields the reveal.
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals(List.of("start", "reveal 200", "end"), calls);
    }
}
