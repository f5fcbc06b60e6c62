/*
 * A constraint layout for a booster card that shows either its title with a challenge-count
 * subtitle or, during a cooldown, a countdown that ticks once a second. The constructor binds four
 * children and only checks that two more exist. setup wires the click handler and the subtitle,
 * then hands the state to setCooldown, which owns the one CountDownTimer. While a countdown runs,
 * timer, infoReset and booster all point to that same timer. When it finishes, all three are
 * cleared and the title and subtitle return.
 */
package com.britetec.presentation.view.components;

import app.ui.animation.UiHelpersKt;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.britetec.flags.R;

import app.cards.BoosterClickAdapter;

import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBindings;

import databinding.BoosterBinding;

import kotlin.Unit;

public final class BoosterComponent extends ConstraintLayout {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Starts null, holds the running countdown, and is cleared again by onFinish.
     */
    public CountDownTimer timer;
    // The same timer under the names the course details callers test (infoReset / booster != null)
    public CountDownTimer infoReset;
    public CountDownTimer booster;
    public final BoosterBinding binding;

    public BoosterComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.component_booster, this);
        int missingId = R.id.booster_clickzone;
        View clickZone = ViewBindings.findChildViewById(this, R.id.booster_clickzone);
        if (clickZone != null) {
            missingId = R.id.booster_icon;
            // booster_icon and booster_play are only required to exist; they are not kept in the
            // binding.
            if (ViewBindings.findChildViewById(this, R.id.booster_icon) != null) {
                missingId = R.id.booster_play;
                if (ViewBindings.findChildViewById(this, R.id.booster_play) != null) {
                    missingId = R.id.booster_subtitle;
                    TextView subtitle = (TextView) ViewBindings.findChildViewById(this, R.id.booster_subtitle);
                    if (subtitle != null) {
                        missingId = R.id.booster_timer;
                        TextView timerView = (TextView) ViewBindings.findChildViewById(this, R.id.booster_timer);
                        if (timerView != null) {
                            missingId = R.id.booster_title;
                            TextView title = (TextView) ViewBindings.findChildViewById(this, R.id.booster_title);
                            if (title != null) {
                                binding = new BoosterBinding(clickZone, subtitle, timerView, title);
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    public final void setup(
            int currentChallenges,
            int cooldownState,
            Function0<Unit> listener){
        binding.clickZone.setClipToOutline(true);
        binding.clickZone.setOnClickListener(new BoosterClickAdapter(listener, 1));

        // The string resource is formatted with currentChallenges as its argument.
        String localizedSubtitle = getContext().getString(
                R.string.booster_subtitle, currentChallenges);
        binding.subtitle.setText(localizedSubtitle);

        setCooldown(cooldownState);
    }

    public final void setCooldown(int cooldownAmount) {
        // cooldownAmount is in seconds, and zero means the booster is ready.
        if(cooldownAmount == 0) {
            binding.title.setVisibility(VISIBLE);
            binding.subtitle.setVisibility(VISIBLE);
            binding.timer.setVisibility(GONE);
        } else {
            binding.timer.setVisibility(VISIBLE);
            binding.title.setVisibility(GONE);
            binding.subtitle.setVisibility(GONE);

            // Cancelling first keeps only one countdown writing to the timer text when setCooldown
            // is called again mid-cooldown.
            if (this.timer != null)
                this.timer.cancel();

            // Example: 90 gives a 90,000 ms countdown that ticks each second and shows about 90
            // seconds formatted, counting down; the multiplication is done in int before it is
            // widened to long.
            this.timer = new CountDownTimer(cooldownAmount * 1_000, 1000L) {
                @Override
                public void onFinish() {
                    // Returning to the ready state goes through setCooldown(0), which only swaps
                    // visibility and starts no new timer.
                    setCooldown(0);
                    timer = null;
                    infoReset = booster = null;
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    binding.timer.setText(UiHelpersKt.formatDuration(millisUntilFinished / 1000));
                }
            };
            this.timer.start();
            this.infoReset = this.booster = this.timer;
        }
    }
}
