/*
 * Binds the league top bar: two guidelines, a back view, a text, a content layout, tickets and VIP
 * zones with their counts, and a panel with two info texts, an action button and a close view.
 * inflate attaches component_topbar_league to the given parent and then binds that parent, so the
 * parent becomes the root. bind walks the fourteen ids in the order the fields are declared. It
 * either builds the binding from all of them or throws for the first one that is absent.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent;

// ViewBinding of res/layout/component_topbar_league.xml (fields = camelCase of the view ids).
public final class TopbarLeagueBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot; it is the view bind searched, which after inflate
     * is the parent.
     */
    @NonNull
    private final View rootView;

    /**
     * Guidelines are ConstraintLayout positioning helpers, but they are bound like any other view,
     * so removing one from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final ImageView topbarLeagueBack;

    /**
     * The ids text and content are generic; the lookup is confined to the root's children and
     * their subtrees, and the first match in child order is the one bound.
     */
    @NonNull
    public final TextView text;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final View topbarLeagueTicketsZone;

    @NonNull
    public final TextView ticketsCount;

    @NonNull
    public final View topbarLeagueVipZone;

    @NonNull
    public final TextView vipTicketsCount;

    /**
     * A required lookup like the rest, so a layout without this panel cannot be bound.
     */
    @NonNull
    public final ConstraintLayout topbarLeaguePanel;

    @NonNull
    public final TextView ticketsInfo;

    @NonNull
    public final TextView vipInfo;

    @NonNull
    public final ActionButtonComponent topbarLeaguePanelButton;

    @NonNull
    public final ImageView topbarLeaguePanelClose;

    /**
     * Assigns the fifteen arguments as given, with no lookup; many are TextViews, so swapped
     * arguments would still compile, and their order must match the field list.
     */
    public TopbarLeagueBinding(@NonNull View rootView, @NonNull Guideline guidelineTop, @NonNull Guideline guidelineBottom, @NonNull ImageView topbarLeagueBack, @NonNull TextView text, @NonNull ConstraintLayout content, @NonNull View topbarLeagueTicketsZone, @NonNull TextView ticketsCount, @NonNull View topbarLeagueVipZone, @NonNull TextView vipTicketsCount, @NonNull ConstraintLayout topbarLeaguePanel, @NonNull TextView ticketsInfo, @NonNull TextView vipInfo, @NonNull ActionButtonComponent topbarLeaguePanelButton, @NonNull ImageView topbarLeaguePanelClose) {
        this.rootView = rootView;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.topbarLeagueBack = topbarLeagueBack;
        this.text = text;
        this.content = content;
        this.topbarLeagueTicketsZone = topbarLeagueTicketsZone;
        this.ticketsCount = ticketsCount;
        this.topbarLeagueVipZone = topbarLeagueVipZone;
        this.vipTicketsCount = vipTicketsCount;
        this.topbarLeaguePanel = topbarLeaguePanel;
        this.ticketsInfo = ticketsInfo;
        this.vipInfo = vipInfo;
        this.topbarLeaguePanelButton = topbarLeaguePanelButton;
        this.topbarLeaguePanelClose = topbarLeaguePanelClose;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TopbarLeagueBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // With a parent given, the inflated views are attached to it, and the binding is then
        // built on the parent.
        inflater.inflate(R.layout.component_topbar_league, parent);
        return bind(parent);
    }

    @NonNull
    public static TopbarLeagueBinding bind(@NonNull View rootView) {
        // Set before each lookup so the throw below can name whichever id was not found; 0 is
        // never reported, since the first assignment comes before any break.
        int id = 0;
        missingId: {
            id = R.id.guideline_top;
            Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (guidelineTop == null) {
                break missingId;
            }
            id = R.id.guideline_bottom;
            Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
            if (guidelineBottom == null) {
                break missingId;
            }
            id = R.id.topbar_league_back;
            ImageView topbarLeagueBack = ViewBindings.findChildViewById(rootView, id);
            if (topbarLeagueBack == null) {
                break missingId;
            }
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            id = R.id.content;
            // content is typed ConstraintLayout, so a view with this id but another class fails
            // here with a ClassCastException rather than the missing-id message.
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.topbar_league_tickets_zone;
            View topbarLeagueTicketsZone = ViewBindings.findChildViewById(rootView, id);
            if (topbarLeagueTicketsZone == null) {
                break missingId;
            }
            id = R.id.tickets_count;
            TextView ticketsCount = ViewBindings.findChildViewById(rootView, id);
            if (ticketsCount == null) {
                break missingId;
            }
            id = R.id.topbar_league_vip_zone;
            View topbarLeagueVipZone = ViewBindings.findChildViewById(rootView, id);
            if (topbarLeagueVipZone == null) {
                break missingId;
            }
            id = R.id.vip_tickets_count;
            TextView vipTicketsCount = ViewBindings.findChildViewById(rootView, id);
            if (vipTicketsCount == null) {
                break missingId;
            }
            id = R.id.topbar_league_panel;
            ConstraintLayout topbarLeaguePanel = ViewBindings.findChildViewById(rootView, id);
            if (topbarLeaguePanel == null) {
                break missingId;
            }
            id = R.id.tickets_info;
            TextView ticketsInfo = ViewBindings.findChildViewById(rootView, id);
            if (ticketsInfo == null) {
                break missingId;
            }
            id = R.id.vip_info;
            TextView vipInfo = ViewBindings.findChildViewById(rootView, id);
            if (vipInfo == null) {
                break missingId;
            }
            id = R.id.topbar_league_panel_button;
            ActionButtonComponent topbarLeaguePanelButton = ViewBindings.findChildViewById(rootView, id);
            if (topbarLeaguePanelButton == null) {
                break missingId;
            }
            id = R.id.topbar_league_panel_close;
            ImageView topbarLeaguePanelClose = ViewBindings.findChildViewById(rootView, id);
            if (topbarLeaguePanelClose == null) {
                break missingId;
            }
            // Reached only when all fourteen lookups found a view; the cast to View changes
            // nothing, since rootView is already a View.
            return new TopbarLeagueBinding((View) rootView, guidelineTop, guidelineBottom, topbarLeagueBack, text, content, topbarLeagueTicketsZone, ticketsCount, topbarLeagueVipZone, vipTicketsCount, topbarLeaguePanel, ticketsInfo, vipInfo, topbarLeaguePanelButton, topbarLeaguePanelClose);
        }
        // Example: if vip_info is absent, the lookups up to tickets_info succeed, id holds
        // R.id.vip_info, and the message carries its package:id/vip_info name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
