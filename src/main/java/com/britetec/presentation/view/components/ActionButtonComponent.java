package com.britetec.presentation.view.components;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.britetec.flags.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// The app's styled button: filled (NORMAL), outlined (OUTLINE) or greyed out and not clickable (DISABLED).
// The "loading…" text is driven from outside by an AnimatorUpdateHandler (kind 0).
public final class ActionButtonComponent extends TextView {
    // The styles under the name ClickDispatcher's share-error dialog uses (ActionDialog.Button)
    public enum Style {NORMAL, OUTLINE, DISABLED}

    public enum ButtonStyle {
        NORMAL,
        OUTLINE,
        DISABLED
    }

    @NotNull
    private ButtonStyle type = ButtonStyle.NORMAL;

    public ActionButtonComponent(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(android.view.Gravity.CENTER);
        setClipToOutline(true);
        setButtonStyle(ButtonStyle.NORMAL);
    }

    @NotNull
    public final ButtonStyle getType() {
        return type;
    }

    public final void setButtonStyle(@NotNull ButtonStyle style) {
        this.type = style;
        switch (style) {
            case OUTLINE:
                setBackgroundResource(R.drawable.button_outline);
                setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                break;
            case DISABLED:
                setBackgroundResource(R.drawable.button_disabled);
                setTextColor(ContextCompat.getColor(getContext(), R.color.grey));
                break;
            default:
                setBackgroundResource(R.drawable.button_normal);
                setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        }
        setEnabled(style != ButtonStyle.DISABLED);
    }

    // setButtonStyle under the name ImageDialog uses
    public final void applyStyle(@NotNull ButtonStyle style) {
        setButtonStyle(style);
    }

    public final void enable() {
        setButtonStyle(ButtonStyle.NORMAL);
    }

    public final void disable() {
        setButtonStyle(ButtonStyle.DISABLED);
    }

    // Makes the button clickable again once a countdown (custom ad skip) is over.
    public final void activate() {
        setEnabled(true);
        setAlpha(1f);
    }

    public final void reset() {
        setButtonStyle(ButtonStyle.NORMAL);
        setAlpha(1f);
    }

    // Shows the current style again, clickable unless DISABLED (after a text change or a greyed-out state).
    // refresh() under the name QuestionStateObserver uses
    public final void refreshState() {
        refresh();
    }

    public final void refresh() {
        setButtonStyle(type);
        setAlpha(1f);
    }

    // Ends the "loading…" look: back to the normal text size.
    public final void stopLoading() {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.button_text_size));
    }

    // Video button: a reward can be watched now.
    public final void showAvailable() {
        setEnabled(true);
        setAlpha(1f);
    }

    // Video button: the cooldown runs; its remaining time is the text.
    public final void showCooldown() {
        setEnabled(false);
        setAlpha(0.5f);
    }
}
