/*
 * A motion layout chip that shows a line of text and reports taps through a ChipClickListener. The
 * constructor binds the border, icon and text children, or throws naming the first one that is
 * absent. setup must be called afterwards to set the text and attach the listener to both the text
 * and the border, so a tap on either one reaches the same callback. The icon is bound but not
 * changed by any method here.
 */
package com.britetec.presentation.view.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.cards.ViewClickListener;

import app.ui.components.TopbarClickListener;

import androidx.viewbinding.ViewBindings;

import databinding.ChipInfoQuestionBinding;

public final class ChipInfoQuestionComponent extends MotionLayout {
    public static final int DEFAULT_INDEX = 0;
    public static final int CHIP_GO_TO_COURSE = 0;
    public final ChipInfoQuestionBinding binding;

    public ChipInfoQuestionComponent(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, com.britetec.flags.R.layout.component_chip_info_question, this);
        int missingId = com.britetec.flags.R.id.chip_info_question_border;
        View border = ViewBindings.findChildViewById(this, com.britetec.flags.R.id.chip_info_question_border);
        if (border != null) {
            missingId = com.britetec.flags.R.id.chip_info_question_icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(this, com.britetec.flags.R.id.chip_info_question_icon);
            if (icon != null) {
                missingId = com.britetec.flags.R.id.chip_info_question_text;
                TextView text = (TextView) ViewBindings.findChildViewById(this, com.britetec.flags.R.id.chip_info_question_text);
                if (text != null) {
                    binding = new ChipInfoQuestionBinding(border, icon, text);
                    return;
                }
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setup(
            String text,
            ChipClickListener listener) {
        binding.text.setText(text);
        // The text and the border each get a click listener wrapping the same ChipClickListener,
        // so calling setup again replaces both.
        binding.text.setOnClickListener(new ViewClickListener(listener, 1));
        binding.border.setOnClickListener(new TopbarClickListener(listener, 0));
    }

    public interface ChipClickListener {
        void onClick();

        // onClick under the name ViewClickListener calls
        default void onChipClick() {
            onClick();
        }
    }
}
