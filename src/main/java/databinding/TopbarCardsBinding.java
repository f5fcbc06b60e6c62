/*
 * Binds the cards top bar: the back view, the stars count with its zone, and the info panel with
 * its text and close view. bind resolves the six ids under the root in declaration order and
 * builds the binding only when all of them are present. inflate first attaches
 * component_topbar_cards to the parent and then binds that parent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;

// ViewBinding of res/layout/component_topbar_cards.xml (fields = camelCase of the view ids).
public final class TopbarCardsBinding implements ViewBinding {
    /**
     * The root that was searched; for inflate it is the caller's parent, which getRoot returns.
     */
    @NonNull
    private final View rootView;

    /**
     * All six public views are non-null, since bind only reaches the constructor after every
     * lookup has succeeded.
     */
    @NonNull
    public final ImageView topbarCardsBack;

    @NonNull
    public final View topbarCardsStarsZone;

    @NonNull
    public final TextView topbarCardsStars;

    @NonNull
    public final ConstraintLayout topbarCardsInfo;

    @NonNull
    public final TextView topbarCardsInfoText;

    @NonNull
    public final ImageView topbarCardsInfoClose;

    public TopbarCardsBinding(@NonNull View rootView, @NonNull ImageView topbarCardsBack, @NonNull View topbarCardsStarsZone, @NonNull TextView topbarCardsStars, @NonNull ConstraintLayout topbarCardsInfo, @NonNull TextView topbarCardsInfoText, @NonNull ImageView topbarCardsInfoClose) {
        this.rootView = rootView;
        this.topbarCardsBack = topbarCardsBack;
        this.topbarCardsStarsZone = topbarCardsStarsZone;
        this.topbarCardsStars = topbarCardsStars;
        this.topbarCardsInfo = topbarCardsInfo;
        this.topbarCardsInfoText = topbarCardsInfoText;
        this.topbarCardsInfoClose = topbarCardsInfoClose;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TopbarCardsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Because a parent is given, the inflated views are attached to it rather than returned,
        // and binding the parent then finds them among its children.
        inflater.inflate(R.layout.component_topbar_cards, parent);
        return bind(parent);
    }

    @NonNull
    public static TopbarCardsBinding bind(@NonNull View rootView) {
        // Starts at 0 and is overwritten before each lookup, so it always names the lookup that
        // failed when a break fires.
        int id = 0;
        missingId: {
            id = R.id.topbar_cards_back;
            // A found view of another class raises a ClassCastException at this assignment instead
            // of the missing-id error.
            ImageView topbarCardsBack = ViewBindings.findChildViewById(rootView, id);
            if (topbarCardsBack == null) {
                break missingId;
            }
            id = R.id.topbar_cards_stars_zone;
            View topbarCardsStarsZone = ViewBindings.findChildViewById(rootView, id);
            if (topbarCardsStarsZone == null) {
                break missingId;
            }
            id = R.id.topbar_cards_stars;
            TextView topbarCardsStars = ViewBindings.findChildViewById(rootView, id);
            if (topbarCardsStars == null) {
                break missingId;
            }
            id = R.id.topbar_cards_info;
            ConstraintLayout topbarCardsInfo = ViewBindings.findChildViewById(rootView, id);
            if (topbarCardsInfo == null) {
                break missingId;
            }
            id = R.id.topbar_cards_info_text;
            TextView topbarCardsInfoText = ViewBindings.findChildViewById(rootView, id);
            if (topbarCardsInfoText == null) {
                break missingId;
            }
            id = R.id.topbar_cards_info_close;
            ImageView topbarCardsInfoClose = ViewBindings.findChildViewById(rootView, id);
            if (topbarCardsInfoClose == null) {
                break missingId;
            }
            return new TopbarCardsBinding((View) rootView, topbarCardsBack, topbarCardsStarsZone, topbarCardsStars, topbarCardsInfo, topbarCardsInfoText, topbarCardsInfoClose);
        }
        // Example: with topbar_cards_stars absent, the first two lookups succeed, the third
        // breaks, and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
