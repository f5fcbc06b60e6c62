/*
 * Looks up the description, header and icon of a rule item under a given root and keeps them,
 * along with three aliases that share the same view objects. inflate attaches the layout to the
 * parent and binds that parent, so getRoot returns the parent passed in. bind checks the views in
 * a fixed order and throws a NullPointerException naming the first one not found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;

// ViewBinding of res/layout/component_rule_item.xml (fields = camelCase of the view ids).
public final class RuleItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView rulesItemDescription;

    @NonNull
    public final TextView rulesItemHeader;

    @NonNull
    public final ImageView rulesItemIcon;

    // The same views under the names the first-commit code reads them by.
    @NonNull
    public final TextView descriptionTextView;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final ImageView iconImageView;

    /**
     * Does no lookups; the alias assignments after the stores make titleTextView the header,
     * descriptionTextView the description and iconImageView the icon.
     */
    public RuleItemBinding(@NonNull View rootView, @NonNull TextView rulesItemDescription, @NonNull TextView rulesItemHeader, @NonNull ImageView rulesItemIcon) {
        this.rootView = rootView;
        this.rulesItemDescription = rulesItemDescription;
        this.rulesItemHeader = rulesItemHeader;
        this.rulesItemIcon = rulesItemIcon;
        this.descriptionTextView = this.rulesItemDescription;
        this.titleTextView = this.rulesItemHeader;
        this.iconImageView = this.rulesItemIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RuleItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.component_rule_item, parent);
        return bind(parent);
    }

    @NonNull
    public static RuleItemBinding bind(@NonNull View rootView) {
        // id carries the id being searched at each step, so when a lookup yields null, the message
        // after the block names that view and later views are not searched.
        int id = 0;
        missingId: {
            id = R.id.rules_item_description;
            TextView rulesItemDescription = ViewBindings.findChildViewById(rootView, id);
            if (rulesItemDescription == null) {
                break missingId;
            }
            id = R.id.rules_item_header;
            TextView rulesItemHeader = ViewBindings.findChildViewById(rootView, id);
            if (rulesItemHeader == null) {
                break missingId;
            }
            id = R.id.rules_item_icon;
            ImageView rulesItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (rulesItemIcon == null) {
                break missingId;
            }
            // The cast to View changes nothing; any View root is accepted.
            return new RuleItemBinding((View) rootView, rulesItemDescription, rulesItemHeader, rulesItemIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
