/*
 * Binds the two child views of a reward item whose layout is merged straight into a
 * ConstraintLayout, so that same container is both the inflate parent and the binding's root; a
 * lookup that fails throws a NullPointerException naming the id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;

// ViewBinding of res/layout/component_reward_item.xml, merged into a RewardItemView (the container);
// fields under the names RewardItemView gives them (icon = reward_item_icon, count = reward_item_text).
public final class RewardItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView count;

    // The same views under the names QuestionRewardsFragment reads them by.
    @NonNull
    public final ImageView rewardItemIcon;

    @NonNull
    public final TextView rewardItemText;

    /**
     * icon and rewardItemIcon come from the same argument, as do count and rewardItemText, so each
     * pair is one view.
     */
    public RewardItemBinding(@NonNull ConstraintLayout container, @NonNull ImageView icon, @NonNull TextView count) {
        this.container = container;
        this.icon = icon;
        this.count = count;
        this.rewardItemIcon = icon;
        this.rewardItemText = count;
    }

    @Override
    @NonNull
    public View getRoot() {
        return container;
    }

    @NonNull
    public static RewardItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ConstraintLayout parent) {
        // The two-argument inflate attaches the layout's children to parent, and bind then
        // searches parent itself.
        inflater.inflate(R.layout.component_reward_item, parent);
        return bind(parent);
    }

    @NonNull
    public static RewardItemBinding bind(@NonNull ConstraintLayout container) {
        // id starts at the icon and changes only once the icon is found, so the error names the
        // icon when it is absent and the text otherwise.
        int id = R.id.reward_item_icon;
        ImageView icon = ViewBindings.findChildViewById(container, id);
        if (icon != null) {
            id = R.id.reward_item_text;
            TextView count = ViewBindings.findChildViewById(container, id);
            if (count != null) {
                return new RewardItemBinding(container, icon, count);
            }
        }
        String missingId = container.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
