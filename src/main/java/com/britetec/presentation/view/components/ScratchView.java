/*
 * Custom view that lets a finger erase a path into an off-screen bitmap and reports progress to a
 * RevealListener. Touch down starts a new erase path and a VelocityTracker. Each move beyond the
 * tolerance smooths the path with a quadratic curve and commits it onto the bitmap's canvas, and
 * touch up commits the last segment and releases the tracker. Paths, paints, bitmap and canvas are
 * public and may be supplied from outside, and onSizeChanged creates only the ones still null.
 * onDraw paints the bitmap, then any path not yet committed on top of it.
 */
package com.britetec.presentation.view.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ScratchView extends View {
    /**
     * Holds the stroke in progress, and after each commit it restarts at the last point so that
     * consecutive segments join.
     */
    public Path erasePath;
    /**
     * Holds only a 30-radius circle around the last accepted point, and is reset on each commit.
     */
    public Path touchPath;
    public Paint erasePaint;
    public Bitmap scratchBitmap;
    /**
     * Draws into scratchBitmap, so every committed path changes the bitmap that onReveal receives.
     */
    public Canvas canvas;
    public Paint bitmapPaint;
    public Paint touchPaint;
    public Paint gradientBgPaint;

    public ScratchView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Nullable
    public RevealListener revealListener;
    @Nullable
    public RoundedBitmapDrawable drawable;
    @Nullable
    public VelocityTracker velocityTracker;

    // Minimum finger travel before the erase path is extended
    private static final float TOUCH_TOLERANCE = 4.f;
    /**
     * Last accepted touch position, updated only on touch down and on moves that pass
     * TOUCH_TOLERANCE.
     */
    public float lastX, lastY;

    /**
     * Rectangle from the origin to the current size, ordered left, top, right, bottom.
     */
    private final int[] getViewBounds() {
        return new int[]{0, 0, this.getWidth(), this.getHeight()};
    }

    /**
     * Ends the current path at the last point, burns it into the bitmap, then restarts the path
     * there. onReveal fires after every commit, so it runs on each accepted move and again on
     * touch up.
     */
    public final void commitErasePath() {
        float x = this.lastX;
        float y = this.lastY;
        this.erasePath.lineTo(x, y);
        this.canvas.drawPath(this.erasePath, this.erasePaint);
        this.touchPath.reset();
        this.erasePath.reset();
        this.erasePath.moveTo(this.lastX, this.lastY);
        RevealListener listener = this.revealListener;
        if (listener != null)
            listener.onReveal(this.scratchBitmap);

    }

    // The card screen sets these up before layout; whatever it left unset starts here, at the view's size
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (this.erasePath == null) this.erasePath = new Path();
        if (this.touchPath == null) this.touchPath = new Path();
        if (this.erasePaint == null) this.erasePaint = new Paint();
        if (this.bitmapPaint == null) this.bitmapPaint = new Paint(Paint.DITHER_FLAG);
        // Bitmap.createBitmap rejects zero sizes. If the first size is zero, creation waits for a
        // later non-zero size, and the canvas waits with it.
        if (this.scratchBitmap == null && w > 0 && h > 0) this.scratchBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        if (this.canvas == null && this.scratchBitmap != null) this.canvas = new Canvas(this.scratchBitmap);
    }

    @Override
    public final void onDraw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        canvas.drawBitmap(this.scratchBitmap, 0.0F, 0.0F, this.bitmapPaint);
        canvas.drawPath(this.erasePath, this.erasePaint);
    }

    @Override
    public final boolean onTouchEvent(@NotNull MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        float x = event.getX();
        float y = event.getY();

        // Codes 0 to 3 are down, up, move and cancel. Any other code falls through with no effect.
        switch (event.getAction()) {
            case 0:
                this.erasePath.reset();
                this.erasePath.moveTo(x, y);
                this.lastX = x;
                this.lastY = y;
                // A tracker that already exists is cleared and reused, and a new one is obtained
                // only when none is held.
                VelocityTracker previousTracker = this.velocityTracker;
                if (previousTracker != null) {
                    previousTracker.clear();
                }


                VelocityTracker tracker = this.velocityTracker;
                if (this.velocityTracker == null) {
                    tracker = VelocityTracker.obtain();
                }

                this.velocityTracker = tracker;
                VelocityTracker activeTracker = this.velocityTracker;
                if (activeTracker != null) {
                    activeTracker.addMovement(event);
                }

                RevealListener startListener = this.revealListener;
                if (startListener != null) {
                    startListener.onScratchStart();
                }

                this.invalidate();
                break;
            case 1:
                this.commitErasePath();
                VelocityTracker releasedTracker = this.velocityTracker;
                if (releasedTracker != null) {
                    releasedTracker.recycle();
                }

                this.velocityTracker = null;
                RevealListener endListener = this.revealListener;
                if (endListener != null) {
                    endListener.onScratchEnd();
                }

                this.invalidate();
                break;
            case 2:
                // A move is accepted when either axis changed by at least 4. From (10, 10) to (16,
                // 12), dx is 6, so a curve goes from control point (10, 10) to the midpoint (13,
                // 11), and the commit then draws a line on to (16, 12).
                float dx = Math.abs(x - this.lastX);
                float dy = Math.abs(y - this.lastY);

                if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
                    this.erasePath.quadTo(this.lastX, this.lastY, (x + this.lastX) / 2.0F, (y + this.lastY) / 2.0F);
                    this.lastX = x;
                    this.lastY = y;
                    this.commitErasePath();
                }

                this.touchPath.reset();
                this.touchPath.addCircle(this.lastX, this.lastY, 30.0F, Path.Direction.CW);
                VelocityTracker moveTracker = this.velocityTracker;
                if (moveTracker != null) {
                    int id = event.getPointerId(event.getActionIndex());
                    VelocityTracker currentTracker = moveTracker;
                    currentTracker.addMovement(event);
                    // Velocity is computed in pixels per 500 ms for this event's pointer before
                    // onScratchMove is notified.
                    currentTracker.computeCurrentVelocity(500);
                    RevealListener moveListener = this.revealListener;
                    if (moveListener != null) {
                        currentTracker.getXVelocity(id);
                        currentTracker.getYVelocity(id);
                        moveListener.onScratchMove();
                    }
                }

                this.invalidate();
                break;
            case 3:
                // Cancel only releases the tracker: nothing is committed, no end callback fires
                // and no redraw is requested.
                VelocityTracker cancelledTracker = this.velocityTracker;
                if (cancelledTracker != null) {
                    cancelledTracker.recycle();
                }

                this.velocityTracker = null;
        }

        // Consuming every event, including the first down, keeps the following move and up events
        // coming to this view.
        return true;
    }

    public final void setRevealListener(@Nullable RevealListener revealListener) {
        this.revealListener = revealListener;
    }

    public final int getColor() {
        return this.erasePaint.getColor();
    }

    public final void setStrokeWidth(int width) {
        // The given width is scaled by 12, so a width of 2 gives a stroke of 24.
        this.erasePaint.setStrokeWidth((float) width * 12.0F);
    }

    /**
     * Callbacks come from onTouchEvent and commitErasePath, and onReveal receives the scratch
     * bitmap itself.
     */
    public interface RevealListener {
        void onScratchStart();

        void onScratchEnd();

        void onScratchMove();

        void onReveal(Bitmap bitmap);
    }

}
