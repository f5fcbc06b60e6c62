/*
 * Counts down the auto-refill dialog: a 4 second timer ticking each second rewrites the dialog's
 * launch text with the whole seconds left, then on finish shows 0, runs the callback and dismisses
 * the dialog.
 */
package app.ui.components;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.britetec.flags.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AutoRefillCountdown extends CountDownTimer  {
    public final AutoRefillDialog dialog;
    public final Function0<Unit> onFinished;

    public AutoRefillCountdown(AutoRefillDialog dialog, Function0<Unit> onFinished) {
        super(4000L, 1000L);
        this.dialog = dialog;
        this.onFinished = onFinished;
    }

    @Override
    public void onFinish() {
        AutoRefillDialog dialog = this.dialog;
        dialog.binding.launchText.setText(dialog.getContext().getString(R.string.energy_auto_start_text, 0));
        onFinished.invoke();
        dialog.dismiss();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        AutoRefillDialog dialog = this.dialog;
        TextView launchText = dialog.binding.launchText;
        Context context = dialog.getContext();
        // Integer division floors the remaining time, so 3999 ms shows 3 and 999 ms shows 0.
        launchText.setText(context.getString(R.string.energy_auto_start_text, Long.valueOf(millisUntilFinished / 1000)));
    }
}
