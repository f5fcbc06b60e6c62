/*
 * Holds typed references to the legal-information screen's ScrollView root, its back-arrow image
 * and four ActionButtonComponent buttons, so callers reach them without repeated lookups. Both
 * inflate overloads end in bind. bind looks up the five child ids in a fixed order and builds the
 * binding only when all of them are found; otherwise it throws a NullPointerException naming the
 * first id that was not found. The view passed to bind is cast to ScrollView, so it must be the
 * layout's own root rather than a container holding it.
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
import com.britetec.presentation.view.components.ActionButtonComponent;

// ViewBinding of res/layout/fragment_legals_infos.xml
public final class LegalsInfosBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ScrollView; getRoot returns this same object.
     */
    @NonNull
    public final ScrollView root;

    @NonNull
    public final ImageView legalsInfosBackArrow;

    @NonNull
    public final ActionButtonComponent legalsInfosPrivacyButton;

    @NonNull
    public final ActionButtonComponent legalsInfosCguButton;

    @NonNull
    public final ActionButtonComponent legalsInfosProbasButton;

    @NonNull
    public final ActionButtonComponent legalsInfosCreditsButton;

    public LegalsInfosBinding(@NonNull ScrollView root, @NonNull ImageView legalsInfosBackArrow, @NonNull ActionButtonComponent legalsInfosPrivacyButton, @NonNull ActionButtonComponent legalsInfosCguButton, @NonNull ActionButtonComponent legalsInfosProbasButton, @NonNull ActionButtonComponent legalsInfosCreditsButton) {
        this.root = root;
        this.legalsInfosBackArrow = legalsInfosBackArrow;
        this.legalsInfosPrivacyButton = legalsInfosPrivacyButton;
        this.legalsInfosCguButton = legalsInfosCguButton;
        this.legalsInfosProbasButton = legalsInfosProbasButton;
        this.legalsInfosCreditsButton = legalsInfosCreditsButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Narrows the ViewBinding return type to ScrollView, so callers need no cast to reach
        // scrolling methods.
        return root;
    }

    @NonNull
    public static LegalsInfosBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing; the caller must add getRoot() to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LegalsInfosBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attach, so the returned view is the layout's root and
        // not parent; the explicit addView below does the attaching, and bind receives that root.
        View root = inflater.inflate(R.layout.fragment_legals_infos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LegalsInfosBinding bind(@NonNull View rootView) {
        // id keeps the last id tried, so after a break it names the view that was missing; e.g. if
        // the back arrow is found but the privacy button is not, id equals
        // R.id.legals_infos_privacy_button and the message uses that name.
        int id = 0;
        missingId: {
            id = R.id.legals_infos_back_arrow;
            ImageView legalsInfosBackArrow = ViewBindings.findChildViewById(rootView, id);
            if (legalsInfosBackArrow == null) {
                break missingId;
            }
            id = R.id.legals_infos_privacy_button;
            ActionButtonComponent legalsInfosPrivacyButton = ViewBindings.findChildViewById(rootView, id);
            if (legalsInfosPrivacyButton == null) {
                break missingId;
            }
            id = R.id.legals_infos_cgu_button;
            ActionButtonComponent legalsInfosCguButton = ViewBindings.findChildViewById(rootView, id);
            if (legalsInfosCguButton == null) {
                break missingId;
            }
            id = R.id.legals_infos_probas_button;
            ActionButtonComponent legalsInfosProbasButton = ViewBindings.findChildViewById(rootView, id);
            if (legalsInfosProbasButton == null) {
                break missingId;
            }
            id = R.id.legals_infos_credits_button;
            ActionButtonComponent legalsInfosCreditsButton = ViewBindings.findChildViewById(rootView, id);
            if (legalsInfosCreditsButton == null) {
                break missingId;
            }
            return new LegalsInfosBinding((ScrollView) rootView, legalsInfosBackArrow, legalsInfosPrivacyButton, legalsInfosCguButton, legalsInfosProbasButton, legalsInfosCreditsButton);
        }
        // getResourceName turns the integer id into its full package:type/name form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
