/*
 * Binds a big and a small TextView from the component_textview_mixed layout. inflate adds the
 * layout's content into parent and binds that parent, which becomes the root returned by getRoot.
 * bind requires both ids and throws a NullPointerException naming the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;

// ViewBinding of res/layout/component_textview_mixed.xml (fields = camelCase of the view ids).
public final class MixedTextViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView mixedTextViewBig;

    @NonNull
    public final TextView mixedTextViewSmall;

    public MixedTextViewBinding(@NonNull View rootView, @NonNull TextView mixedTextViewBig, @NonNull TextView mixedTextViewSmall) {
        this.rootView = rootView;
        this.mixedTextViewBig = mixedTextViewBig;
        this.mixedTextViewSmall = mixedTextViewSmall;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MixedTextViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A parent with no attach flag makes this call attach the content at once; the inflated
        // views are reached only through bind on parent.
        inflater.inflate(R.layout.component_textview_mixed, parent);
        return bind(parent);
    }

    @NonNull
    public static MixedTextViewBinding bind(@NonNull View rootView) {
        // Holds the id being checked, so the exception after the block can name it.
        int id = 0;
        missingId: {
            id = R.id.mixed_text_view_big;
            TextView mixedTextViewBig = ViewBindings.findChildViewById(rootView, id);
            if (mixedTextViewBig == null) {
                break missingId;
            }
            id = R.id.mixed_text_view_small;
            TextView mixedTextViewSmall = ViewBindings.findChildViewById(rootView, id);
            if (mixedTextViewSmall == null) {
                break missingId;
            }
            // The View cast changes nothing; the searched view itself is stored as the root.
            return new MixedTextViewBinding((View) rootView, mixedTextViewBig, mixedTextViewSmall);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
