/*
 * Builds a non-cancelable dialog that offers a reward, either energy or tickets, and fills its
 * title, subtitle and first button from a few flags. The constructor inflates the layout, checks
 * each required child view and keeps them in one binding; updateContent, or its alias setup, must
 * then run to fill the texts and attach the click handlers. The count on the first button comes
 * from AppClock, and its click goes to a handler built from the caller's DialogButtonConf.
 */
package app.ui.components;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.view.components.IconButtonComponent;

import util.AppClock;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import databinding.EnergyDialogBinding;
import databinding.IconButtonBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.ui.listeners.ClickListenerAdapter;

import androidx.core.content.ContextCompat;

public final class EnergyDialog extends Dialog {

    public final EnergyDialogBinding binding;
    public static final int DEFAULT_INT = 0;

    /**
     * Wraps an optional callback for the first button; two configurations are equal when their
     * callbacks are equal, two null callbacks included.
     */
    public static final class DialogButtonConf {
        public final Function0<Unit> callBack;

        public DialogButtonConf() {
            this((Function0<Unit>) null);
        }

        public DialogButtonConf(Function0<Unit> function0) {
            this.callBack = function0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DialogButtonConf)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.callBack, ((DialogButtonConf) obj).callBack)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Function0<Unit> function0 = this.callBack;
            return function0 == null ? 0 : function0.hashCode();
        }

        @Override
        public final String toString() {
            return "DialogButtonConf(callBack=" + this.callBack + ")";
        }
    }

    public EnergyDialog(ViewComponentManager.FragmentContextWrapper context) {
        super(context);
        LayoutInflater from = LayoutInflater.from(context);
        View inflate = from.inflate(R.layout.dialog_energy, null, false);
        // id always holds the view currently being looked up, so the exception at the end names
        // the first child that was missing.
        int id = R.id.dialog_button1;
        IconButtonComponent component = (IconButtonComponent) ViewBindings.findChildViewById(inflate, R.id.dialog_button1);
        if (component != null) {
            id = R.id.dialog_button2;
            // The second and third buttons are only checked for presence; the binding does not
            // keep them.
            if (ViewBindings.findChildViewById(inflate, R.id.dialog_button2) != null) {
                id = R.id.dialog_button3;
                if (ViewBindings.findChildViewById(inflate, R.id.dialog_button3) != null) {
                    id = R.id.dialog_button4;
                    ActionButtonComponent component2 = (ActionButtonComponent) ViewBindings.findChildViewById(inflate, R.id.dialog_button4);
                    if (component2 != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        id = R.id.dialog_subtitle;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.dialog_subtitle);
                        if (textView != null) {
                            id = R.id.dialog_title;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.dialog_title);
                            if (textView2 != null) {
                                id = R.id.dialog_top_background;
                                View view = ViewBindings.findChildViewById(inflate, R.id.dialog_top_background);
                                if (view != null) {
                                    EnergyDialogBinding binding = new EnergyDialogBinding(constraintLayout, component, component2, constraintLayout, textView, textView2, view);
                                    this.binding = binding;
                                    setContentView(constraintLayout);
                                    // Not cancelable, so the back key and outside touches don't
                                    // close it; it closes only when code dismisses it.
                                    setCancelable(false);
                                    Window window = getWindow();
                                    if (window != null) {
                                        // A color of 0 is fully transparent, so only the layout's
                                        // own background shows, not a window frame color behind
                                        // it.
                                        window.setBackgroundDrawable(new ColorDrawable(0));
                                    }
                                    ViewGroup.LayoutParams layoutParams = constraintLayout.getLayoutParams();
                                    // The width is 90% of the screen width, truncated to whole
                                    // pixels: a 1080 px display gives 972, and a 1081 px one also
                                    // gives 972 since 972.9 is cut down.
                                    layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
                                    constraintLayout.setLayoutParams(layoutParams);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    // updateContent under the name other callers use
    public final void setup(boolean isTicket, int duration, boolean boosted, DialogButtonConf dialogButtonConf) {
        updateContent(isTicket, duration, boosted, dialogButtonConf);
    }

    /**
     * Sets the title, subtitle and first button from the flags, then attaches both button
     * listeners; calling it again rewrites all of them.
     */
    public final void updateContent(boolean isTicket, int duration, boolean boosted, DialogButtonConf dialogButtonConf) {
        int subtitleRes;
        int ticketReward;
        EnergyDialogBinding energyDialogBinding = this.binding;
        energyDialogBinding.title.setText(getContext().getString(isTicket ? R.string.ticket_dialog_title : R.string.energy_dialog_title));
        Context context = getContext();
        if (isTicket) {
            subtitleRes = R.string.ticket_dialog_subtitle;
        } else if (duration / 60 == 1) {
            subtitleRes = R.string.energy_dialog_subtitle_singular;
        } else {
            subtitleRes = R.string.energy_dialog_subtitle;
        }
        // The ticket subtitle gets the same quotient as its format argument.
        energyDialogBinding.subtitle.setText(context.getString(subtitleRes, new Object[]{Integer.valueOf(duration / 60)}));
        IconButtonComponent component = energyDialogBinding.dialogButton1;
        Intrinsics.checkNotNullExpressionValue(component, "dialogButton1");
        int iconRes = R.drawable.ic_energy;
        if (isTicket) {
            iconRes = R.drawable.ic_ticket;
        }
        String string = getContext().getString(R.string.energy_dialog_video);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        if (isTicket) {
            // The count on the first button depends on both the reward kind and the boosted flag.
            ticketReward = AppClock.ticketReward(boosted);
        } else {
            ticketReward = AppClock.energyReward(boosted);
        }
        String valueOf = String.valueOf(ticketReward);
        IconButtonBinding iconButtonBinding = component.binding;
        // The button's binding is read three times; if it is unset at any read, an uninitialized
        // property exception is thrown after the title and subtitle are already set.
        if (iconButtonBinding != null) {
            Context context2 = component.getContext();
            iconButtonBinding.icon.setImageDrawable(ContextCompat.getDrawable(context2, iconRes));
            IconButtonBinding iconButtonBinding2 = component.binding;
            if (iconButtonBinding2 != null) {
                iconButtonBinding2.label.setText(string);
                IconButtonBinding iconButtonBinding3 = component.binding;
                if (iconButtonBinding3 != null) {
                    iconButtonBinding3.count.setText(valueOf);
                    // Only the first button gets the caller's configuration, together with this
                    // dialog.
                    component.setCustomClickListener(new DialogButtonAction(0, dialogButtonConf, this));
                    // dialogButton4 gets a listener built from this dialog and the constant 4;
                    // setOnClickListener replaces any listener set by an earlier call.
                    energyDialogBinding.dialogButton4.setOnClickListener(new ClickListenerAdapter(this, 4));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
