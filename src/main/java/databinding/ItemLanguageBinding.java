/*
 * Binds one language list item: a title text and a check image under a ConstraintLayout root.
 * inflate creates the view and hands it to bind. bind finds both children by id and otherwise
 * throws a NullPointerException naming the absent one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;

// ViewBinding of res/layout/item_language.xml
public final class ItemLanguageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView languageItemTitle;

    /**
     * Looked up second, so it is only searched when the title was found.
     */
    @NonNull
    public final ImageView languageItemCheck;

    public ItemLanguageBinding(@NonNull ConstraintLayout root, @NonNull TextView languageItemTitle, @NonNull ImageView languageItemCheck) {
        this.root = root;
        this.languageItemTitle = languageItemTitle;
        this.languageItemCheck = languageItemCheck;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A true attachToParent requires a non-null parent, since the manual addView below is
        // called on it.
        View root = inflater.inflate(R.layout.item_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLanguageBinding bind(@NonNull View rootView) {
        // The 0 is overwritten by the first lookup's id before any break, so it never appears in
        // the error message.
        int id = 0;
        missingId: {
            id = R.id.language_item_title;
            TextView languageItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (languageItemTitle == null) {
                // A missing title ends the search immediately and the message names
                // language_item_title.
                break missingId;
            }
            id = R.id.language_item_check;
            ImageView languageItemCheck = ViewBindings.findChildViewById(rootView, id);
            if (languageItemCheck == null) {
                break missingId;
            }
            // The root is cast only once both children are found; a root of another type fails
            // here with a ClassCastException.
            return new ItemLanguageBinding((ConstraintLayout) rootView, languageItemTitle, languageItemCheck);
        }
        // getResourceName converts the failed id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
