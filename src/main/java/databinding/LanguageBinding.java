/*
 * Binds the language screen: a back arrow image, a RecyclerView for the list and an
 * ActionButtonComponent for applying, under a ConstraintLayout root. inflate creates the view and
 * hands it to bind. bind searches the three ids in order and, on the first one it cannot find,
 * throws a NullPointerException carrying that id's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent;

// ViewBinding of res/layout/fragment_language.xml
public final class LanguageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView languageBackArrow;

    /**
     * Only the RecyclerView is bound here; its adapter and layout manager must be set by the
     * caller before it shows anything.
     */
    @NonNull
    public final RecyclerView languageList;

    /**
     * A custom component found by id like the plain views; the id must belong to a view of this
     * type.
     */
    @NonNull
    public final ActionButtonComponent languageApplyButton;

    public LanguageBinding(@NonNull ConstraintLayout root, @NonNull ImageView languageBackArrow, @NonNull RecyclerView languageList, @NonNull ActionButtonComponent languageApplyButton) {
        this.root = root;
        this.languageBackArrow = languageBackArrow;
        this.languageList = languageList;
        this.languageApplyButton = languageApplyButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LanguageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; a true attachToParent adds the view below and
        // therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LanguageBinding bind(@NonNull View rootView) {
        // The 0 start value is replaced by the first lookup's id before any break, so it never
        // reaches getResourceName.
        int id = 0;
        missingId: {
            id = R.id.language_back_arrow;
            ImageView languageBackArrow = ViewBindings.findChildViewById(rootView, id);
            if (languageBackArrow == null) {
                // A missing back arrow ends the search at once and the message names
                // language_back_arrow.
                break missingId;
            }
            id = R.id.language_list;
            RecyclerView languageList = ViewBindings.findChildViewById(rootView, id);
            if (languageList == null) {
                break missingId;
            }
            // Searched last, so a missing apply button is reported only when the arrow and list
            // were found.
            id = R.id.language_apply_button;
            ActionButtonComponent languageApplyButton = ViewBindings.findChildViewById(rootView, id);
            if (languageApplyButton == null) {
                break missingId;
            }
            // The root is cast only after all three children were found; a root of the wrong type
            // fails with a ClassCastException.
            return new LanguageBinding((ConstraintLayout) rootView, languageBackArrow, languageList, languageApplyButton);
        }
        // Reached only through a break, with id still set to the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
