/*
 * Builds a dialog that cannot be cancelled and fills it on demand. The constructor looks up each
 * required child view and throws with the resource name of the first one missing. Otherwise it
 * stores the views in a binding, installs the layout, clears the window background and sizes the
 * dialog to 90% of the screen width. show() writes the title, the optional subtitle and the
 * content, then passes each of up to three DialogButtonConf values to bindButton. bindButton
 * styles one ActionButtonComponent and attaches a click listener built from the conf and this
 * dialog. Button turns a Style-based description into a DialogButtonConf.
 */
package com.britetec.presentation.view.components;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.britetec.flags.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import databinding.ActionDialogBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.viewbinding.ViewBindings;

import app.ui.components.ClickActionListener;


import kotlin.jvm.internal.Intrinsics;

public final class ActionDialog extends Dialog {
    /**
     * Built once in the constructor and read by every later method, so it is usable only after the
     * constructor returns without throwing.
     */
    public final ActionDialogBinding binding;

    public ActionDialog(@NotNull final Context context) {
        super(context);
        final LayoutInflater layoutInflater;
        Intrinsics.checkNotNullParameter(context, "context");
        layoutInflater = LayoutInflater.from(context);
        // Inflated with no parent, so the root has no layout params until it becomes the dialog
        // content below.
        final View view = layoutInflater.inflate(R.layout.dialog, null, false);
        // The id of the view being looked up is kept so a missing one can be reported by name
        int id = R.id.dialog_button1;
        // Lookups run in a fixed order and stop at the first null, and the id variable then names
        // that view in the exception at the end.
        ActionButtonComponent dialogButton1 = (ActionButtonComponent) ViewBindings.findChildViewById(view, R.id.dialog_button1);
        if (dialogButton1 != null) {
            id = R.id.dialog_button2;
            ActionButtonComponent dialogButton2 = (ActionButtonComponent) ViewBindings.findChildViewById(view, R.id.dialog_button2);
            if (dialogButton2 != null) {
                id = R.id.dialog_button3;
                ActionButtonComponent dialogButton3 = (ActionButtonComponent) ViewBindings.findChildViewById(view, R.id.dialog_button3);
                if (dialogButton3 != null) {
                    // The root itself is cast, so the layout's top element must be a
                    // ConstraintLayout. It is passed to the binding in two argument positions.
                    final ConstraintLayout dialogParent = (ConstraintLayout) view;
                    id = R.id.dialog_content;
                    TextView content = (TextView) ViewBindings.findChildViewById(view, R.id.dialog_content);
                    if (content != null) {
                        id = R.id.dialog_subtitle;
                        TextView subtitle = (TextView) ViewBindings.findChildViewById(view, R.id.dialog_subtitle);
                        if (subtitle != null) {
                            id = R.id.dialog_title;
                            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.dialog_title);
                            if (title != null) {
                                id = R.id.dialog_top_background;
                                View topBackground = ViewBindings.findChildViewById(view, R.id.dialog_top_background);
                                if (topBackground != null) {
                                    this.binding = new ActionDialogBinding(dialogParent, dialogButton1, dialogButton2,
                                            dialogButton3, dialogParent, content, subtitle, title, topBackground);
                                    this.setContentView(dialogParent);
                                    // Back presses and outside touches no longer dismiss it, so
                                    // the dialog stays until code dismisses it.
                                    this.setCancelable(false);
                                    Window window = this.getWindow();
                                    if (window != null) {
                                        // A fully transparent color (0) replaces the default
                                        // window background, so only what the layout itself draws
                                        // is visible.
                                        window.setBackgroundDrawable(new ColorDrawable(0));
                                    }
                                    // Params are read only after setContentView has attached the
                                    // view. On a 1080-pixel-wide display the width becomes
                                    // (int)(1080 * 0.9) = 972.
                                    ViewGroup.LayoutParams layoutParams = dialogParent.getLayoutParams();
                                    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                                    layoutParams.width = (int) (displayMetrics.widthPixels * 0.9);
                                    dialogParent.setLayoutParams(layoutParams);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the last id tried into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Applies one conf to one view: text, style, click handler and visibility. The listener is
     * constructed with index 0, the conf and this dialog, and what a click does is decided there.
     */
    public final void bindButton(DialogButtonConf button, ActionButtonComponent viewButton) {
        viewButton.setText(button.text);
        viewButton.setButtonStyle(button.type);
        viewButton.setOnClickListener(new ClickActionListener(0, button, this));
        viewButton.setVisibility(View.VISIBLE);
    }

    /**
     * Only non-null values change the subtitle and content views, and nothing is hidden here, so a
     * null argument leaves whatever an earlier call put there. Buttons are taken in order. With
     * two confs, dialogButton1 and dialogButton2 are bound and dialogButton3 is left untouched,
     * and confs past the third are ignored.
     */
    public final void show(String title, String subTitle, String content, Spanned htmlContent, DialogButtonConf... buttons) {
        Intrinsics.checkNotNullParameter(buttons, "buttons");
        this.binding.title.setText(title);
        if (subTitle != null) {
            TextView subtitleView = this.binding.subtitle;
            subtitleView.setText(subTitle);
            subtitleView.setVisibility(0);
        }

        TextView contentView = this.binding.content;
        // Spanned content wins over plain content when both are given.
        if (htmlContent != null) {
            contentView.setText(htmlContent);
            contentView.setVisibility(0);
        } else if (content != null) {
            contentView.setText(content);
            contentView.setVisibility(0);
        }

        // XOR with true negates the test, so this runs for any non-empty array.
        if ((buttons.length == 0) ^ true) {
            DialogButtonConf firstConf = buttons[0];
            ActionButtonComponent firstButton = this.binding.dialogButton1;
            Intrinsics.checkNotNullExpressionValue(firstButton, "dialogButton1");
            this.bindButton(firstConf, firstButton);
        }

        if (buttons.length > 1) {
            DialogButtonConf secondConf = buttons[1];
            ActionButtonComponent secondButton = this.binding.dialogButton2;
            Intrinsics.checkNotNullExpressionValue(secondButton, "dialogButton2");
            this.bindButton(secondConf, secondButton);
        }

        if (buttons.length > 2) {
            DialogButtonConf thirdConf = buttons[2];
            ActionButtonComponent thirdButton = this.binding.dialogButton3;
            Intrinsics.checkNotNullExpressionValue(thirdButton, "dialogButton3");
            this.bindButton(thirdConf, thirdButton);
        }
    }

    // A button as ClickDispatcher's share-error dialog writes it (text, Style, action): a DialogButtonConf.
    public static final class Button {
        public final DialogButtonConf conf;

        /**
         * The Style is mapped to the ButtonStyle constant with the same name, and valueOf throws
         * IllegalArgumentException if no such constant exists.
         */
        public Button(String text, ActionButtonComponent.Style style, Function0<Unit> callBack) {
            this.conf = new DialogButtonConf(text, ActionButtonComponent.ButtonStyle.valueOf(style.name()), callBack);
        }
    }

    /**
     * Immutable description of one dialog button. Equality compares text, style and callback, and
     * the callback is compared with its own equals.
     */
    public static final class DialogButtonConf {
        public final String text;
        @NotNull
        public final ActionButtonComponent.ButtonStyle type;
        @Nullable
        public final Function0<Unit> callBack;

        public DialogButtonConf(String text, @NotNull ActionButtonComponent.ButtonStyle type, @Nullable Function0<Unit> callBack) {
            this.text = text;
            this.type = type;
            this.callBack = callBack;
        }

        @Override
        public final boolean equals(@Nullable Object bindings) {
            if (this == bindings) {
                return true;
            } else if (!(bindings instanceof DialogButtonConf)) {
                return false;
            } else {
                DialogButtonConf viewButton = (DialogButtonConf) bindings;
                if (!Intrinsics.areEqual(this.text, viewButton.text)) {
                    return false;
                } else if (this.type != viewButton.type) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.callBack, viewButton.callBack);
                }
            }
        }

        @Override
        public final int hashCode() {
            // text is dereferenced directly, so hashCode needs a non-null text, while a null
            // callback adds 0.
            int result = this.text.hashCode();
            result = result * 31 + this.type.hashCode();
            Function0<Unit> callback = this.callBack;
            result = result * 31 + (callback == null ? 0 : callback.hashCode());
            return result;
        }

        @Override
        public final String toString() {
            return "DialogButtonConf(text=" + this.text + ", type=" + this.type + ", callBack=" + this.callBack + ")";
        }
    }
}
