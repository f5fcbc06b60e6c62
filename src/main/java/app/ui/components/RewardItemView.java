/*
 * A tappable reward tile that shows an icon and a count and toggles between a selected and an
 * unselected look. Its binding, reward type, icons and info text are fields the caller assigns
 * after construction, since the constructor only calls the superclass. select and deselect swap
 * the icon, the background shape and the count color, with the broken flag choosing another pair
 * of shapes. select and doubleReward play a short scale pulse, and doubleReward rewrites the shown
 * count in place, so the count text view is both display and storage for the amount.
 */
package app.ui.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewPropertyAnimator;
import android.view.animation.LinearInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import animation.EndActionRunnable;

import com.britetec.flags.R;
import com.britetec.presentation.viewmodel.questions.QuestionsViewModel;

import databinding.RewardItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RewardItemView extends ConstraintLayout {
    public static final int DEFAULT_INT = 0;

    /**
     * Must be set before select, deselect, getRewardAmount or doubleReward; the three that check
     * it throw an uninitialized property exception, while getRewardAmount fails with a
     * NullPointerException.
     */
    public RewardItemBinding binding;

    public QuestionsViewModel.RewardType rewardType;

    /**
     * Picks the broken variants of both background shapes in select and deselect.
     */
    public boolean broken;

    /**
     * Written by select and deselect; nothing in this class reads it.
     */
    public boolean selected;

    public String infoText;

    /**
     * Icons that deselect and select show; activeIcon and inactiveIcon, when set, overwrite these
     * on the next call.
     */
    public Drawable defaultIcon;
    public Drawable selectedIcon;

    // The same icons under the names QuestionRewardsFragment sets (select/deselect take them over).
    public Drawable activeIcon;
    public Drawable inactiveIcon;

    public RewardItemView(Context context) {
        super(context);
    }

    public final void setCustomClickListener(Function1<? super String, Unit> clickEvent) {
        Intrinsics.checkNotNullParameter(clickEvent, "clickEvent");
        setClickable(true);
        setFocusable(true);
        // The click event and this view are wrapped into an ActionClickListener; clickable and
        // focusable are turned on so the tile can receive the tap.
        setOnClickListener(new ActionClickListener(this, clickEvent));
    }

    public final QuestionsViewModel.RewardType getRewardType() {
        QuestionsViewModel.RewardType type = this.rewardType;
        if (type != null) {
            return type;
        }
        // Reading before setRewardType throws instead of returning null.
        Intrinsics.throwUninitializedPropertyAccessException("rewardType");
        throw null;
    }

    public final void setRewardType(QuestionsViewModel.RewardType rewardType) {
        Intrinsics.checkNotNullParameter(rewardType, "<set-?>");
        this.rewardType = rewardType;
    }

    // select/deselect under the names QuestionRewardsFragment calls
    public final void activate() {
        select();
    }

    public final void deactivate() {
        deselect();
    }

    // The reward's shown count.
    public final int getRewardAmount() {
        // Parses the count text, so text that is not a whole number throws NumberFormatException.
        return Integer.parseInt(binding.count.getText().toString());
    }

    public final void deselect() {
        // A null inactiveIcon keeps the previous defaultIcon, so an icon assigned directly still
        // applies.
        if (this.inactiveIcon != null) {
            this.defaultIcon = this.inactiveIcon;
        }
        this.selected = false;
        RewardItemBinding binding = this.binding;
        if (binding != null) {
            binding.icon.setImageDrawable(this.defaultIcon);
            RewardItemBinding binding2 = this.binding;
            if (binding2 != null) {
                binding2.container.setBackground(ContextCompat.getDrawable(getContext(), this.broken ? R.drawable.shape_reward_item_broken : R.drawable.shape_reward_item));
                RewardItemBinding binding3 = this.binding;
                if (binding3 != null) {
                    binding3.count.setTextColor(getContext().getColor(R.color.dark));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final void select() {
        if (this.activeIcon != null) {
            this.selectedIcon = this.activeIcon;
        }
        // The pulse is started before the state changes, so it runs while the icon and background
        // are swapped.
        pulse();
        this.selected = true;
        RewardItemBinding binding = this.binding;
        if (binding != null) {
            binding.icon.setImageDrawable(this.selectedIcon);
            RewardItemBinding binding2 = this.binding;
            if (binding2 != null) {
                binding2.container.setBackground(ContextCompat.getDrawable(getContext(), this.broken ? R.drawable.shape_reward_item_broken_selected : R.drawable.shape_reward_item_selected));
                RewardItemBinding binding3 = this.binding;
                if (binding3 != null) {
                    binding3.count.setTextColor(getContext().getColor(R.color.grey));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final String getInfoText() {
        String str = this.infoText;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("infoText");
        throw null;
    }

    public final void setInfoText(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.infoText = str;
    }

    public final void pulse() {
        ViewPropertyAnimator animate = animate();
        animate.setInterpolator(new LinearInterpolator());
        animate.setDuration(200L);
        animate.scaleX(1.1f);
        animate.scaleY(1.1f);
        // The pivot is the center of the current size with integer division, so a 101 px wide tile
        // pivots at 50; a tile not yet laid out has size 0 and scales from its corner.
        setPivotX((float) (getWidth() / 2));
        setPivotY((float) (getHeight() / 2));
        // The end action receives this view and the same 200 ms duration.
        animate.withEndAction(new EndActionRunnable(this, 200L));
        animate.start();
    }

    // Doubles the shown count for two reward types; only the first one reports the original count, others report 0.
    public final int doubleReward() {
        int reward;
        // Branches on the enum's declaration order, so the position of each RewardType constant
        // decides how it is handled.
        int ordinal = getRewardType().ordinal();
        if (ordinal != 0) {
            // Any ordinal other than 0 and 3 leaves the count and the tile untouched and returns
            // 0.
            reward = 0;
            if (ordinal == 3) {
                RewardItemBinding binding = this.binding;
                if (binding != null) {
                    // For ordinal 3 the shown count also doubles, say 4 to 8, but the method still
                    // returns 0.
                    int parseInt = Integer.parseInt(binding.count.getText().toString());
                    RewardItemBinding binding2 = this.binding;
                    if (binding2 != null) {
                        binding2.count.setText(String.valueOf(parseInt * 2));
                        pulse();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            RewardItemBinding binding = this.binding;
            if (binding != null) {
                // Example: a count of 15 is shown as 30 and 15 is returned.
                reward = Integer.parseInt(binding.count.getText().toString());
                RewardItemBinding binding3 = this.binding;
                if (binding3 != null) {
                    binding3.count.setText(String.valueOf(reward * 2));
                    pulse();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return reward;
    }
}
