/*
 * Binds the credits detail page: a back arrow, a title and one RecyclerView in a ConstraintLayout.
 * inflate builds R.layout.fragment_credits_details and hands the root to bind. bind finds the
 * three views by id and throws on the first one absent, naming it. getRoot returns that root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;

// ViewBinding of res/layout/fragment_credits_details.xml
public final class CreditsDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView backArrow;

    /**
     * Found under the id credits_details_rv; the field uses a longer name than the id.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    public CreditsDetailsBinding(@NonNull ConstraintLayout root, @NonNull ImageView backArrow, @NonNull RecyclerView recyclerView, @NonNull TextView title) {
        this.root = root;
        this.backArrow = backArrow;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CreditsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreditsDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent lends LayoutParams without attaching; addView below runs only when asked, and
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_credits_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreditsDetailsBinding bind(@NonNull View rootView) {
        // The lookups run as back arrow, list and then title; id always holds the one in progress,
        // so a failure names it.
        int id = 0;
        missingId: {
            id = R.id.credits_details_back_arrow;
            ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }
            id = R.id.credits_details_rv;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.credits_details_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Reached only when all three views were found. The root is cast unchecked to
            // ConstraintLayout.
            return new CreditsDetailsBinding((ConstraintLayout) rootView, backArrow, recyclerView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name is the full package:type/entry form, such as the entry
        // credits_details_title for a missing title.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
