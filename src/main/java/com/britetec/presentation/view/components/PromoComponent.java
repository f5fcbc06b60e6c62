/*
 * Runs a timed promotion banner: an animated mascot, a label in the macaron and a text counting
 * down the remaining time. startCountdown sets these up and starts a CountDownTimer that rewrites
 * the text every second and hides the whole component when time runs out. The timer field is the
 * shared state. While it is non-null, further startCountdown calls do nothing, and
 * setCountDownTimer can replace or clear it.
 */
package com.britetec.presentation.view.components;

import app.ui.animation.UiHelpersKt;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.britetec.flags.R;
import com.britetec.presentation.view.MacaronComponent;

import app.cards.ViewClickDispatcher;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;

import databinding.PromoBinding;

import kotlin.Unit;

public final class PromoComponent extends ConstraintLayout {
    public static final int NO_VALUE = 0;
    public static final int DEFAULT_VALUE = NO_VALUE;
    /**
     * Set only when all five lookups succeed; otherwise the constructor throws naming the missing
     * view.
     */
    public final PromoBinding binding;
    public CountDownTimer timer;
    
    public PromoComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.component_promo, this);

        // Looks up every bound view; the first missing one is reported below
        int missingId = R.id.promo_background;
        View background = ViewBindings.findChildViewById(this, R.id.promo_background);
        if (background != null) {
            missingId = R.id.promo_macaron;
            MacaronComponent macaron = (MacaronComponent) ViewBindings.findChildViewById(this, R.id.promo_macaron);
            if (macaron != null) {
                missingId = R.id.promo_mascot;
                LottieAnimationView mascot = (LottieAnimationView) ViewBindings.findChildViewById(this, R.id.promo_mascot);
                if (mascot != null) {
                    missingId = R.id.promo_outline;
                    View outline = ViewBindings.findChildViewById(this, R.id.promo_outline);
                    if (outline != null) {
                        missingId = R.id.promo_timer;
                        TextView timerView = (TextView) ViewBindings.findChildViewById(this, R.id.promo_timer);
                        if (timerView != null) {
                            this.binding = new PromoBinding(background, macaron, mascot, outline, timerView);
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final CountDownTimer getCountDownTimer() {
        return timer;
    }
    
    public final void startCountdown(int animationAsset, String text, long timeSeconds,
                               Function0<Unit> onClick) {
        // Setup happens once per timer. A finished timer is still non-null, so the banner does not
        // restart unless the field is cleared through setCountDownTimer(null).
        if (this.timer == null) {
            this.binding.mascot.setAnimation(animationAsset);
            this.binding.mascot.playAnimation();

            this.binding.macaron.setupData(text);
            
            //click listener
            binding.outline.setOnClickListener(new ViewClickDispatcher(onClick, 1));

            // The total is in milliseconds and ticks come every 1000 ms, so 90 seconds gives 90000
            // ms.
            this.timer = new CountDownTimer(timeSeconds * 1000,
                    1000L) {
                @Override
                public void onTick(long l) {
                    // onTick receives the remaining milliseconds, and integer division drops the
                    // fraction, so 59999 ms shows as 59 seconds.
                    binding.timer.setText(
                            UiHelpersKt.formatDuration(l / 1000));
                }

                @Override
                public void onFinish() {
                    // When time runs out, the whole banner disappears, not just the timer text.
                    setVisibility(GONE);
                }
            };
            
            // Starts only after the field is assigned, so the guard above already sees this timer.
            timer.start();
        }
    }

    public final void setCountDownTimer(CountDownTimer timer) {
        this.timer = timer;
    }
}
