/*
 * Shows a dialog that can't be cancelled, with a title, a number, an image, an optional error line
 * and up to two action buttons. The constructor inflates dialog_image and checks that each
 * required child view exists. It then builds the DialogImageBinding kept in binding and sizes the
 * root to 90% of the screen width. showContent fills those views from its arguments and wires each
 * DialogButtonConf to a button through ClickHandler. DialogButtonConf carries one button's text,
 * style and callback, and has value equality over all three.
 */
package com.britetec.presentation.view.components;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.britetec.flags.R;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import databinding.DialogImageBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.ui.components.ClickHandler;

import androidx.viewbinding.ViewBindings;

public final class ImageDialog extends Dialog {
    /**
     * Set once in the constructor; showContent reaches every view through it.
     */
    public final DialogImageBinding binding;

    public ImageDialog(ViewComponentManager.FragmentContextWrapper context) {
        super(context);
        // Inflated with no parent, so the root has no layout params until setContentView attaches
        // it; the width step at the end relies on coming after that call, since reading the params
        // earlier gives null.
        View inflatedLayout = LayoutInflater.from(context).inflate(R.layout.dialog_image, null, false);

        int id = R.id.dialog_image_button1;
        ActionButtonComponent dialogImageButton1 = (ActionButtonComponent) ViewBindings.findChildViewById(inflatedLayout, id);
        // Each lookup that returns null stops construction with the resource name of the missing
        // id, so a layout lacking one of these views fails here rather than on first use.
        if (dialogImageButton1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflatedLayout.getResources().getResourceName(id)));
        }
        int id2 = R.id.dialog_image_button2;
        ActionButtonComponent dialogImageButton2 = (ActionButtonComponent) ViewBindings.findChildViewById(inflatedLayout, id2);
        if (dialogImageButton2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflatedLayout.getResources().getResourceName(id2)));
        }
        // The layout root must be a ConstraintLayout; any other root type fails this cast with
        // ClassCastException.
        ConstraintLayout constraintLayout = (ConstraintLayout) inflatedLayout;
        int id3 = R.id.dialog_image_energy_icon;
        ImageView dialogImageEnergyIcon = (ImageView) ViewBindings.findChildViewById(inflatedLayout, id3);
        if (dialogImageEnergyIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflatedLayout.getResources().getResourceName(id3)));
        }
        int id4 = R.id.dialog_image_error;
        TextView dialogImageError = (TextView) ViewBindings.findChildViewById(inflatedLayout, id4);
        if (dialogImageError == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflatedLayout.getResources().getResourceName(id4)));
        }
        int id5 = R.id.dialog_image_image;
        ImageView dialogImageImage = (ImageView) ViewBindings.findChildViewById(inflatedLayout, id5);
        if (dialogImageImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflatedLayout.getResources().getResourceName(id5)));
        }
        int id6 = R.id.dialog_image_subtitle;
        TextView dialogImageSubtitle = (TextView) ViewBindings.findChildViewById(inflatedLayout, id6);
        if (dialogImageSubtitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflatedLayout.getResources().getResourceName(id6)));
        }
        int id7 = R.id.dialog_image_title;
        TextView dialogImageTitle = (TextView) ViewBindings.findChildViewById(inflatedLayout, id7);
        if (dialogImageTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflatedLayout.getResources().getResourceName(id7)));
        }
        // The root is passed twice: once as the binding root and once as the dialogImageLayout
        // that showContent clips to its outline.
        DialogImageBinding dialogImageBinding = new DialogImageBinding(constraintLayout, dialogImageButton1, dialogImageButton2, constraintLayout, dialogImageError, dialogImageImage, dialogImageSubtitle, dialogImageTitle);
        this.binding = dialogImageBinding;
        setContentView(constraintLayout);
        // With cancelable off, neither the back key nor a touch outside the window cancels the
        // dialog.
        setCancelable(false);
        Window window = getWindow();
        if (window != null) {
            // Color 0 is fully transparent ARGB, so the window paints no backdrop and only the
            // layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        // Example: on a 1080-pixel-wide display the root gets (int)(0.9 × 1080) = 972 pixels; the
        // cast truncates, so 1085 gives 976 rather than 976.5.
        ViewGroup.LayoutParams layoutParams = constraintLayout.getLayoutParams();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        layoutParams.width = (int) (0.9d * width);
        constraintLayout.setLayoutParams(layoutParams);
    }

    /**
     * amount is shown as plain decimal text, e.g. 25 becomes "25", and icon must be a drawable
     * resource id that ContextCompat can load.
     */
    public final void showContent(String title, int amount, int icon, boolean error, DialogButtonConf... buttonConfList) {
        DialogImageBinding dialogImageBinding = this.binding;
        dialogImageBinding.dialogImageTitle.setText(title);
        dialogImageBinding.dialogImageSubtitle.setText(String.valueOf(amount));
        dialogImageBinding.dialogImageImage.setImageDrawable(ContextCompat.getDrawable(getContext(), icon));
        // Clipping to the outline keeps each view's drawing inside its outline, which by default
        // follows the shape of its background.
        dialogImageBinding.dialogImageLayout.setClipToOutline(true);
        dialogImageBinding.dialogImageImage.setClipToOutline(true);

        // Only the true case touches these views: the error text is shown and the number turns the
        // error color; with false both keep whatever state they already had.
        if (error) {
            dialogImageBinding.dialogImageError.setVisibility(View.VISIBLE);
            TextView textView = dialogImageBinding.dialogImageSubtitle;
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.error));
        }

        // Buttons are filled in order: the first conf goes to button1, the second to button2 and
        // any further ones are ignored. For example, three confs configure two buttons, and with
        // no confs neither button is changed.
        if (!(buttonConfList.length == 0)) {
            DialogButtonConf dialogButtonConf = buttonConfList[0];
            ActionButtonComponent dialogImageButton1 = dialogImageBinding.dialogImageButton1;
            Intrinsics.checkNotNullExpressionValue(dialogImageButton1, "dialogImageButton1");
            dialogImageButton1.setText(dialogButtonConf.text);
            dialogImageButton1.applyStyle(dialogButtonConf.type);
            dialogImageButton1.setOnClickListener(new ClickHandler(dialogButtonConf, this, 0));
            // 0 is View.VISIBLE; a button is made visible here only when it receives a conf.
            dialogImageButton1.setVisibility(0);
        }

        if (buttonConfList.length > 1) {
            DialogButtonConf dialogButtonConf = buttonConfList[1];
            ActionButtonComponent dialogImageButton2 = dialogImageBinding.dialogImageButton2;
            Intrinsics.checkNotNullExpressionValue(dialogImageButton2, "dialogImageButton2");
            dialogImageButton2.setText(dialogButtonConf.text);
            dialogImageButton2.applyStyle(dialogButtonConf.type);
            dialogImageButton2.setOnClickListener(new ClickHandler(dialogButtonConf, this, 0));
            dialogImageButton2.setVisibility(0);
        }
    }

    /**
     * Immutable description of one dialog button; the whole conf is handed to ClickHandler
     * together with the dialog.
     */
    public static final class DialogButtonConf {
        public final String text;
        public final ActionButtonComponent.ButtonStyle type;
        public final Function0<Unit> callBack;

        public DialogButtonConf(String text, ActionButtonComponent.ButtonStyle type, Function0<Unit> callBack) {
            this.text = text;
            this.type = type;
            this.callBack = callBack;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DialogButtonConf)) {
                return false;
            }
            DialogButtonConf dialogButtonConf = (DialogButtonConf) obj;
            if (!Intrinsics.areEqual(this.text, dialogButtonConf.text)) {
                return false;
            }
            if (this.type != dialogButtonConf.type) {
                return false;
            }
            // The callback is compared through its own equals, so two confs with equal text and
            // style still differ unless their callbacks compare equal.
            return Intrinsics.areEqual(this.callBack, dialogButtonConf.callBack);
        }

        @Override
        public final int hashCode() {
            // Example: a text hash of 1 and a type hash of 2 give (2 + 1·31)·31 = 1023, to which
            // the callback's hash is added, or 0 when callBack is null.
            int hashCode = (this.type.hashCode() + (this.text.hashCode() * 31)) * 31;
            Function0<Unit> callBack = this.callBack;
            return hashCode + (callBack == null ? 0 : callBack.hashCode());
        }

        @Override
        public final String toString() {
            return "DialogButtonConf(text=" + this.text + ", type=" + this.type + ", callBack=" + this.callBack + ')';
        }
    }
}
