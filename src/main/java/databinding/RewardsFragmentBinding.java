/*
 * Gives typed access to the views of an inflated rewards layout: an action button, a FlowLayout,
 * an info text, and a total shown by a text, a background view, an icon and a constraint Group.
 * inflate inflates the layout detached, adds the root to the parent when asked, then calls bind.
 * bind looks up the seven children by id in a fixed order and throws a NullPointerException naming
 * the first absent id, so it returns a binding only when all are present. Two extra fields alias
 * views already bound and add no lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.nex3z.flowlayout.FlowLayout;

// ViewBinding of res/layout/fragment_question_rewards.xml (fields = camelCase of the view ids). The rewards page of a quiz (QuestionRewardsFragment).
public final class RewardsFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ActionButtonComponent rewardsButton;

    /**
     * A FlowLayout from the nex3z library; this binding only stores it and adds no children to it.
     */
    @NonNull
    public final FlowLayout rewardsFlowLayout;

    @NonNull
    public final TextView rewardsInfo;

    @NonNull
    public final TextView rewardsTotal;

    /**
     * Typed as plain View, so any view type with id rewards_total_background binds here.
     */
    @NonNull
    public final View rewardsTotalBackground;

    /**
     * A ConstraintLayout Group; changing its visibility changes that of every view the layout
     * lists in it.
     */
    @NonNull
    public final Group rewardsTotalGroup;

    @NonNull
    public final ImageView rewardsTotalIcon;

    // the same view under the name its callers use
    @NonNull
    public final ActionButtonComponent actionButton;

    // the same view under the name its callers use
    @NonNull
    public final TextView infoTextView;

    public RewardsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ActionButtonComponent rewardsButton, @NonNull FlowLayout rewardsFlowLayout, @NonNull TextView rewardsInfo, @NonNull TextView rewardsTotal, @NonNull View rewardsTotalBackground, @NonNull Group rewardsTotalGroup, @NonNull ImageView rewardsTotalIcon) {
        this.rootView = rootView;
        this.rewardsButton = rewardsButton;
        this.rewardsFlowLayout = rewardsFlowLayout;
        this.rewardsInfo = rewardsInfo;
        this.rewardsTotal = rewardsTotal;
        this.rewardsTotalBackground = rewardsTotalBackground;
        this.rewardsTotalGroup = rewardsTotalGroup;
        this.rewardsTotalIcon = rewardsTotalIcon;
        // Set after the primary fields so each alias holds the very same object; both are final,
        // so the pair cannot drift apart.
        this.actionButton = this.rewardsButton;
        this.infoTextView = this.rewardsInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RewardsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RewardsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching, since the inflater would otherwise return the
        // parent instead of the root that bind needs.
        View root = inflater.inflate(R.layout.fragment_question_rewards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RewardsFragmentBinding bind(@NonNull View rootView) {
        // Holds the id under lookup so that a break reports the right view; the 0 is overwritten
        // before any break.
        int id = 0;
        missingId: {
            id = R.id.rewards_button;
            ActionButtonComponent rewardsButton = ViewBindings.findChildViewById(rootView, id);
            if (rewardsButton == null) {
                break missingId;
            }
            id = R.id.rewards_flow_layout;
            FlowLayout rewardsFlowLayout = ViewBindings.findChildViewById(rootView, id);
            if (rewardsFlowLayout == null) {
                break missingId;
            }
            id = R.id.rewards_info;
            TextView rewardsInfo = ViewBindings.findChildViewById(rootView, id);
            if (rewardsInfo == null) {
                break missingId;
            }
            id = R.id.rewards_total;
            TextView rewardsTotal = ViewBindings.findChildViewById(rootView, id);
            if (rewardsTotal == null) {
                break missingId;
            }
            id = R.id.rewards_total_background;
            View rewardsTotalBackground = ViewBindings.findChildViewById(rootView, id);
            if (rewardsTotalBackground == null) {
                break missingId;
            }
            id = R.id.rewards_total_group;
            Group rewardsTotalGroup = ViewBindings.findChildViewById(rootView, id);
            if (rewardsTotalGroup == null) {
                break missingId;
            }
            // This is the last lookup, so if only rewards_total_icon is missing, the six views
            // already found are discarded and the message names it.
            id = R.id.rewards_total_icon;
            ImageView rewardsTotalIcon = ViewBindings.findChildViewById(rootView, id);
            if (rewardsTotalIcon == null) {
                break missingId;
            }
            // Reached only after all seven lookups succeed; a root that is not a ConstraintLayout
            // fails the cast with ClassCastException.
            return new RewardsFragmentBinding((ConstraintLayout) rootView, rewardsButton, rewardsFlowLayout, rewardsInfo, rewardsTotal, rewardsTotalBackground, rewardsTotalGroup, rewardsTotalIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
