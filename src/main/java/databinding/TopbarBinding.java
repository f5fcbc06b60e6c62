/*
 * Holds typed references to the top bar's views and builds them in one pass. inflate adds the
 * component_topbar layout into a given parent and hands that parent to bind, which looks each id
 * up beneath the root in a fixed order. When all lookups succeed, the constructor stores the root
 * and the views in final fields. The first failed lookup stops the pass and is reported by its
 * resource name. Callers then read the public fields directly and reach the bound view through
 * getRoot.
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
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.view.components.MixedTextViewComponent;

// ViewBinding of res/layout/component_topbar.xml (fields = camelCase of the view ids).
public final class TopbarBinding implements ViewBinding {
    /**
     * The view passed to bind; with inflate this is the caller's parent, not a view created from
     * the layout.
     */
    @NonNull
    private final View rootView;

    /**
     * Each public view is non-null because bind only reaches the constructor after all twelve
     * lookups have found a view.
     */
    @NonNull
    public final View topbarLearnedZone;

    @NonNull
    public final TextView title;

    @NonNull
    public final View topbarEnergyZone;

    @NonNull
    public final MixedTextViewComponent topbarEnergy;

    @NonNull
    public final TextView topbarEnergyTimer;

    @NonNull
    public final View topbarGemsZone;

    @NonNull
    public final TextView topbarGems;

    @NonNull
    public final ConstraintLayout topbarInfo;

    @NonNull
    public final TextView topbarInfoText;

    @NonNull
    public final ActionButtonComponent topbarInfoButton;

    @NonNull
    public final ImageView topbarInfoHelp;

    @NonNull
    public final ImageView topbarInfoClose;

    /**
     * Stores references only and does no lookup or check, so a caller other than bind must pass
     * matching views itself.
     */
    public TopbarBinding(@NonNull View rootView, @NonNull View topbarLearnedZone, @NonNull TextView title, @NonNull View topbarEnergyZone, @NonNull MixedTextViewComponent topbarEnergy, @NonNull TextView topbarEnergyTimer, @NonNull View topbarGemsZone, @NonNull TextView topbarGems, @NonNull ConstraintLayout topbarInfo, @NonNull TextView topbarInfoText, @NonNull ActionButtonComponent topbarInfoButton, @NonNull ImageView topbarInfoHelp, @NonNull ImageView topbarInfoClose) {
        this.rootView = rootView;
        this.topbarLearnedZone = topbarLearnedZone;
        this.title = title;
        this.topbarEnergyZone = topbarEnergyZone;
        this.topbarEnergy = topbarEnergy;
        this.topbarEnergyTimer = topbarEnergyTimer;
        this.topbarGemsZone = topbarGemsZone;
        this.topbarGems = topbarGems;
        this.topbarInfo = topbarInfo;
        this.topbarInfoText = topbarInfoText;
        this.topbarInfoButton = topbarInfoButton;
        this.topbarInfoHelp = topbarInfoHelp;
        this.topbarInfoClose = topbarInfoClose;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TopbarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // With a non-null parent, this two-argument call attaches the inflated views to the
        // parent, so bind then searches the parent rather than a new root.
        inflater.inflate(R.layout.component_topbar, parent);
        return bind(parent);
    }

    @NonNull
    public static TopbarBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so that after a break it names the view that was not
        // found.
        int id = 0;
        // Any failed lookup breaks out of this block; only the return at its end skips the throw
        // below.
        missingId: {
            id = R.id.topbar_learned_zone;
            View topbarLearnedZone = ViewBindings.findChildViewById(rootView, id);
            if (topbarLearnedZone == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.topbar_energy_zone;
            View topbarEnergyZone = ViewBindings.findChildViewById(rootView, id);
            if (topbarEnergyZone == null) {
                break missingId;
            }
            id = R.id.topbar_energy;
            // The result is cast to the field's type, so a view with this id but another class
            // fails with a ClassCastException, not with the missing-id message.
            MixedTextViewComponent topbarEnergy = ViewBindings.findChildViewById(rootView, id);
            if (topbarEnergy == null) {
                break missingId;
            }
            id = R.id.topbar_energy_timer;
            TextView topbarEnergyTimer = ViewBindings.findChildViewById(rootView, id);
            if (topbarEnergyTimer == null) {
                break missingId;
            }
            id = R.id.topbar_gems_zone;
            View topbarGemsZone = ViewBindings.findChildViewById(rootView, id);
            if (topbarGemsZone == null) {
                break missingId;
            }
            id = R.id.topbar_gems;
            TextView topbarGems = ViewBindings.findChildViewById(rootView, id);
            if (topbarGems == null) {
                break missingId;
            }
            id = R.id.topbar_info;
            ConstraintLayout topbarInfo = ViewBindings.findChildViewById(rootView, id);
            if (topbarInfo == null) {
                break missingId;
            }
            id = R.id.topbar_info_text;
            TextView topbarInfoText = ViewBindings.findChildViewById(rootView, id);
            if (topbarInfoText == null) {
                break missingId;
            }
            id = R.id.topbar_info_button;
            ActionButtonComponent topbarInfoButton = ViewBindings.findChildViewById(rootView, id);
            if (topbarInfoButton == null) {
                break missingId;
            }
            id = R.id.topbar_info_help;
            ImageView topbarInfoHelp = ViewBindings.findChildViewById(rootView, id);
            if (topbarInfoHelp == null) {
                break missingId;
            }
            id = R.id.topbar_info_close;
            ImageView topbarInfoClose = ViewBindings.findChildViewById(rootView, id);
            if (topbarInfoClose == null) {
                break missingId;
            }
            return new TopbarBinding((View) rootView, topbarLearnedZone, title, topbarEnergyZone, topbarEnergy, topbarEnergyTimer, topbarGemsZone, topbarGems, topbarInfo, topbarInfoText, topbarInfoButton, topbarInfoHelp, topbarInfoClose);
        }
        // Example: if topbar_energy is absent, id still holds R.id.topbar_energy here, and
        // getResourceName turns it into a package:id/topbar_energy name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException, so a missing view makes bind fail at once instead of
        // leaving a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
