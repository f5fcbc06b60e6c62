/*
 * Gives direct access to the back arrow and the four ProbasComponent cards of the fragment_probas
 * layout, so callers do not need to look them up again. Both inflate overloads create the layout
 * and pass its root to bind. bind looks up each view by id in a fixed order and builds the binding
 * only when all five are present. The first id it cannot find is turned into its resource name and
 * thrown as a NullPointerException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;
import com.britetec.presentation.view.components.ProbasComponent;

// ViewBinding of res/layout/fragment_probas.xml
public final class ProbasFragmentBinding implements ViewBinding {
    @NonNull
    public final ScrollView root;

    @NonNull
    public final ImageView probasBackArrow;

    @NonNull
    public final ProbasComponent probasCard1;

    @NonNull
    public final ProbasComponent probasCard2;

    @NonNull
    public final ProbasComponent probasCard3;

    @NonNull
    public final ProbasComponent probasCard4;

    /**
     * Stores the views exactly as given and checks nothing, so any caller other than bind must
     * pass views taken from one inflated layout.
     */
    public ProbasFragmentBinding(@NonNull ScrollView root, @NonNull ImageView probasBackArrow, @NonNull ProbasComponent probasCard1, @NonNull ProbasComponent probasCard2, @NonNull ProbasComponent probasCard3, @NonNull ProbasComponent probasCard4) {
        this.root = root;
        this.probasBackArrow = probasBackArrow;
        this.probasCard1 = probasCard1;
        this.probasCard2 = probasCard2;
        this.probasCard3 = probasCard3;
        this.probasCard4 = probasCard4;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static ProbasFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout parameters from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProbasFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and attaches afterwards. Passing parent still lets the inflater
        // build layout parameters that fit it. When attachToParent is true, parent must not be
        // null, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_probas, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProbasFragmentBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so after a break it names the first
        // missing view. The starting 0 is overwritten before any break can happen.
        int id = 0;
        missingId: {
            id = R.id.probas_back_arrow;
            ImageView probasBackArrow = ViewBindings.findChildViewById(rootView, id);
            if (probasBackArrow == null) {
                break missingId;
            }
            id = R.id.probas_card_1;
            ProbasComponent probasCard1 = ViewBindings.findChildViewById(rootView, id);
            if (probasCard1 == null) {
                break missingId;
            }
            id = R.id.probas_card_2;
            ProbasComponent probasCard2 = ViewBindings.findChildViewById(rootView, id);
            if (probasCard2 == null) {
                break missingId;
            }
            id = R.id.probas_card_3;
            ProbasComponent probasCard3 = ViewBindings.findChildViewById(rootView, id);
            if (probasCard3 == null) {
                break missingId;
            }
            id = R.id.probas_card_4;
            ProbasComponent probasCard4 = ViewBindings.findChildViewById(rootView, id);
            if (probasCard4 == null) {
                break missingId;
            }
            // Casts the root, so bind throws ClassCastException unless the layout's root is a
            // ScrollView.
            return new ProbasFragmentBinding((ScrollView) rootView, probasBackArrow, probasCard1, probasCard2, probasCard3, probasCard4);
        }
        // Example: if probas_card_3 is absent, id still holds R.id.probas_card_3 here, and the
        // message ends with a name of the form package:id/probas_card_3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
