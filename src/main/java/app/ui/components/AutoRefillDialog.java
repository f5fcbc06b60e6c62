/*
 * Builds a non-cancelable dialog from the auto-refill layout and runs a short countdown after
 * which an action fires automatically. The constructor binds five required views, while
 * startCountdown shows the starting value of 4 seconds and starts an AutoRefillCountdown kept in
 * timer. The dismiss override stops that timer, so closing the dialog before the end keeps the
 * action from running, and the countdown's own finish also goes through it.
 */
package app.ui.components;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import databinding.DialogAutoRefillBinding;
import kotlin.jvm.functions.Function0;
import app.cards.ScreenClickDispatcher;

public final class AutoRefillDialog extends Dialog {
    public static final int DEFAULT_FLAG = 0;
    public final DialogAutoRefillBinding binding;
    /**
     * Null until startCountdown runs, which is why dismiss checks it.
     */
    public CountDownTimer timer;

    public AutoRefillDialog(ViewComponentManager.FragmentContextWrapper context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_auto_refill, null, false);
        // id always holds the last looked-up resource, so when a view is missing the exception
        // below names exactly that one.
        int id = R.id.dialog_image_button1;
        ActionButtonComponent button = ViewBindings.findChildViewById(view, id);
        if (button != null) {
            ConstraintLayout container = (ConstraintLayout) view;
            id = R.id.dialog_image_image;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image != null) {

                id = R.id.dialog_image_launch_text;
                TextView launchText = ViewBindings.findChildViewById(view, id);
                if (launchText != null) {

                    id = R.id.dialog_image_title;
                    TextView title = ViewBindings.findChildViewById(view, id);
                    if (title != null) {

                        id = R.id.energy_auto_dialog_title;
                        TextView energyTitle = ViewBindings.findChildViewById(view, id);
                        if (energyTitle != null) {
                            // The root layout is passed twice, as the binding's root and as its
                            // container view.
                            binding = new DialogAutoRefillBinding(container, button, container, image, launchText, title, energyTitle);
                            setContentView(container);
                            setCancelable(false);
                            Window window = getWindow();
                            if (window != null) {
                                // ColorDrawable(0) is fully transparent, so only the layout's own
                                // drawing shows around it.
                                window.setBackgroundDrawable(new ColorDrawable(0));
                            }
                            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
                            // Width is 90% of the screen width in pixels, truncated: a 1080 px
                            // wide display gives 972.
                            layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
                            container.setLayoutParams(layoutParams);
                            button.setOnClickListener(new ScreenClickDispatcher(this, 1));
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    // The same, called on the dialog (home's Kotlin: AutoRefillDialog(ctx).apply { startCountdown(action) })
    public final void startCountdown(Function0 function0) {
        startCountdown(this, function0);
    }

    public static void startCountdown(AutoRefillDialog autoRefillDialog, Function0 function0) {
        DialogAutoRefillBinding dialogAutoRefillBinding = autoRefillDialog.binding;
        TextView launchText = dialogAutoRefillBinding.launchText;
        Context context = autoRefillDialog.getContext();
        // Shows 4000 / 1000 = 4 right away, matching the timer's length, before its first tick
        // replaces it.
        launchText.setText(context.getString(R.string.energy_auto_start_text, Long.valueOf(4000L / 1000)));
        dialogAutoRefillBinding.button.setClipToOutline(true);
        dialogAutoRefillBinding.container.setClipToOutline(true);
        // The started timer is stored so dismiss can cancel it.
        autoRefillDialog.timer = new AutoRefillCountdown(autoRefillDialog, function0).start();
    }

    @Override
    public final void dismiss() {
        // Cancelling first means no further tick or finish reaches a dismissed dialog; when the
        // finish itself calls dismiss, the cancel has nothing left to stop.
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        super.dismiss();
    }
}
