/*
 * A constraint layout that pairs a reward icon with a text label; its first content can come from
 * layout attributes and can later be replaced through setReward.
 */
package com.britetec.presentation.view.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.britetec.flags.R;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import databinding.CardRewardBinding;
import xf.Styleable;

public final class CardRewardComponent extends ConstraintLayout {
    public final CardRewardBinding binding;

    public CardRewardComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.component_card_reward, this);
        int missingId = R.id.card_reward_icon;
        // missingId holds the ID being looked up, so the exception below names the absent child.
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(this, R.id.card_reward_icon);
        if (iconView != null) {
            missingId = R.id.card_reward_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(this, R.id.card_reward_text);
            if (textView != null) {
                binding = new CardRewardBinding(iconView, textView);

                TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                        attrs, Styleable.CARD_REWARD,
                        0, 0);

                // Index 0 is the icon resource and index 1 the text; a resource ID of 0 or a
                // missing string leaves the inflated layout's own content in place.
                int defaultDrawable = typedArray.getResourceId(0, 0);
                String defaultText = typedArray.getString(1);

                if(defaultDrawable != 0) {
                    ((ImageView) binding.icon).setImageDrawable(ContextCompat.getDrawable(context, defaultDrawable));
                }

                if(defaultText != null) {
                    binding.text.setText(defaultText);
                }

                // Recycled only after both attribute values have been read and applied.
                typedArray.recycle();
                return;
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setReward(int rewardText, int rewardIcon) {
        // The reward amount is shown as its decimal string, so 50 becomes "50"; rewardIcon must be
        // a drawable resource ID.
        binding.text.setText(String.valueOf(rewardText));
        ((ImageView) binding.icon).setImageDrawable(ContextCompat.getDrawable(getContext(), rewardIcon));
    }
}
