/*
 * Binds the three views of a chip, a border, an icon and a text, whose layout is inflated straight
 * into a caller's parent instead of under a root of its own. inflate adds the layout's content to
 * parent, and bind searches parent for the three views by id. No root is stored; getRoot derives
 * it from the border.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;

// ViewBinding of res/layout/component_chip_info_question.xml (fields under the names ChipInfoQuestionComponent gives them).
public final class ChipInfoQuestionBinding implements ViewBinding {
    @NonNull
    public final View border;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView text;

    public ChipInfoQuestionBinding(@NonNull View border, @NonNull ImageView icon, @NonNull TextView text) {
        this.border = border;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The root is whatever view directly contains the border. When the layout's views are
        // added straight to parent, that container is parent.
        return (View) border.getParent();
    }

    @NonNull
    public static ChipInfoQuestionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The two-argument inflate attaches the layout to parent, so parent itself, not the
        // returned view, is handed to bind.
        inflater.inflate(R.layout.component_chip_info_question, parent);
        return bind(parent);
    }

    @NonNull
    public static ChipInfoQuestionBinding bind(@NonNull View rootView) {
        int id = 0;
        missingId: {
            id = R.id.chip_info_question_border;
            View border = ViewBindings.findChildViewById(rootView, id);
            if (border == null) {
                break missingId;
            }
            id = R.id.chip_info_question_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.chip_info_question_text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            // Unlike the other bindings, nothing here is cast or kept as a root; only the three
            // found views are stored.
            return new ChipInfoQuestionBinding(border, icon, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
