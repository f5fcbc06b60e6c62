/*
 * Binds the league end screen: nineteen child views found by id, plus the ConstraintLayout root.
 * The constructor stores each view under its id-derived name. Ten of them also get a second field
 * that holds the same reference, so both names act on one view. The four info backgrounds, the
 * four info headers and the AvatarComponent have no second name. inflate creates the view and
 * hands it to bind, which checks all nineteen ids in a fixed order and throws, naming the first
 * missing id, before anything is built.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.view.components.AvatarComponent;

// ViewBinding of res/layout/fragment_league_end.xml (fields = camelCase of the view ids). Only the views the screen uses, in the order LeagueEndFragment passes them; the root is public as its callers read it.
public final class LeagueEndBinding implements ViewBinding {
    /**
     * Public and also returned by getRoot; both give the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * The AvatarComponent itself has no second name; avatarContainer points at the Group below,
     * not at this view.
     */
    @NonNull
    public final AvatarComponent fragmentLeagueAvatar;

    /**
     * A ConstraintLayout Group, so setting its visibility applies to every view it references.
     */
    @NonNull
    public final Group fragmentLeagueAvatarGroup;

    /**
     * The division image; divisionIcon is the same object.
     */
    @NonNull
    public final ImageView fragmentLeagueDivision;

    @NonNull
    public final Group fragmentLeagueDivisionGroup;

    @NonNull
    public final ActionButtonComponent fragmentLeagueEndButton;

    @NonNull
    public final TextView fragmentLeagueEndSubtitle;

    @NonNull
    public final TextView fragmentLeagueEndTitle;

    /**
     * The four backgrounds are plain Views found by id; no second names exist for them, so code
     * must use these fields.
     */
    @NonNull
    public final View fragmentLeagueInfoBackground1;

    @NonNull
    public final View fragmentLeagueInfoBackground2;

    @NonNull
    public final View fragmentLeagueInfoBackground3;

    @NonNull
    public final View fragmentLeagueInfoBackground4;

    /**
     * The four headers, like the backgrounds, are plain Views with only their id-derived names.
     */
    @NonNull
    public final View fragmentLeagueInfoHeader1;

    @NonNull
    public final View fragmentLeagueInfoHeader2;

    @NonNull
    public final View fragmentLeagueInfoHeader3;

    @NonNull
    public final View fragmentLeagueInfoHeader4;

    /**
     * Text view for the rank; rankValue is the same object.
     */
    @NonNull
    public final TextView fragmentLeagueRank;

    /**
     * Group for the rank; rankLabel is the same object, so it offers Group methods, not text ones.
     */
    @NonNull
    public final Group fragmentLeagueRankGroup;

    /**
     * Text view for the score; highscoreValue is the same object.
     */
    @NonNull
    public final TextView fragmentLeagueScore;

    @NonNull
    public final Group fragmentLeagueScoreGroup;

    // The same views under the names the screen's handlers use
    @NonNull
    public final TextView endTitle;

    /**
     * Second name for fragmentLeagueEndSubtitle.
     */
    @NonNull
    public final TextView endSubtitle;

    /**
     * Second name for the ImageView fragmentLeagueDivision.
     */
    @NonNull
    public final ImageView divisionIcon;

    /**
     * Points at fragmentLeagueScore, the score text.
     */
    @NonNull
    public final TextView highscoreValue;

    /**
     * Points at fragmentLeagueRank, the rank text.
     */
    @NonNull
    public final TextView rankValue;

    /**
     * Same ActionButtonComponent as fragmentLeagueEndButton.
     */
    @NonNull
    public final ActionButtonComponent continueButton;

    /**
     * A Group, not the AvatarComponent: it is fragmentLeagueAvatarGroup, so it controls the views
     * the group references.
     */
    @NonNull
    public final Group avatarContainer;

    /**
     * A Group, fragmentLeagueDivisionGroup; changing its visibility affects every view that group
     * references.
     */
    @NonNull
    public final Group divisionCard;

    /**
     * Despite the name this is a Group, fragmentLeagueRankGroup, so text cannot be set through it.
     */
    @NonNull
    public final Group rankLabel;

    /**
     * Likewise a Group, fragmentLeagueScoreGroup, not a text view.
     */
    @NonNull
    public final Group highscoreLabel;

    /**
     * Takes only the nineteen id-derived views plus the root; the ten second names are never
     * passed in and are copied from these parameters.
     */
    public LeagueEndBinding(@NonNull ConstraintLayout root, @NonNull AvatarComponent fragmentLeagueAvatar, @NonNull Group fragmentLeagueAvatarGroup, @NonNull ImageView fragmentLeagueDivision, @NonNull Group fragmentLeagueDivisionGroup, @NonNull ActionButtonComponent fragmentLeagueEndButton, @NonNull TextView fragmentLeagueEndSubtitle, @NonNull TextView fragmentLeagueEndTitle, @NonNull View fragmentLeagueInfoBackground1, @NonNull View fragmentLeagueInfoBackground2, @NonNull View fragmentLeagueInfoBackground3, @NonNull View fragmentLeagueInfoBackground4, @NonNull View fragmentLeagueInfoHeader1, @NonNull View fragmentLeagueInfoHeader2, @NonNull View fragmentLeagueInfoHeader3, @NonNull View fragmentLeagueInfoHeader4, @NonNull TextView fragmentLeagueRank, @NonNull Group fragmentLeagueRankGroup, @NonNull TextView fragmentLeagueScore, @NonNull Group fragmentLeagueScoreGroup) {
        // Each parameter is stored as given, one to one, with no check; bind is what guarantees
        // none is null.
        this.root = root;
        this.fragmentLeagueAvatar = fragmentLeagueAvatar;
        this.fragmentLeagueAvatarGroup = fragmentLeagueAvatarGroup;
        this.fragmentLeagueDivision = fragmentLeagueDivision;
        this.fragmentLeagueDivisionGroup = fragmentLeagueDivisionGroup;
        this.fragmentLeagueEndButton = fragmentLeagueEndButton;
        this.fragmentLeagueEndSubtitle = fragmentLeagueEndSubtitle;
        this.fragmentLeagueEndTitle = fragmentLeagueEndTitle;
        this.fragmentLeagueInfoBackground1 = fragmentLeagueInfoBackground1;
        this.fragmentLeagueInfoBackground2 = fragmentLeagueInfoBackground2;
        this.fragmentLeagueInfoBackground3 = fragmentLeagueInfoBackground3;
        this.fragmentLeagueInfoBackground4 = fragmentLeagueInfoBackground4;
        this.fragmentLeagueInfoHeader1 = fragmentLeagueInfoHeader1;
        this.fragmentLeagueInfoHeader2 = fragmentLeagueInfoHeader2;
        this.fragmentLeagueInfoHeader3 = fragmentLeagueInfoHeader3;
        this.fragmentLeagueInfoHeader4 = fragmentLeagueInfoHeader4;
        this.fragmentLeagueRank = fragmentLeagueRank;
        this.fragmentLeagueRankGroup = fragmentLeagueRankGroup;
        this.fragmentLeagueScore = fragmentLeagueScore;
        this.fragmentLeagueScoreGroup = fragmentLeagueScoreGroup;
        // These copies reuse the references just stored; they add no views, so the screen still
        // holds nineteen child views behind the twenty-nine child fields.
        this.endTitle = fragmentLeagueEndTitle;
        this.endSubtitle = fragmentLeagueEndSubtitle;
        this.divisionIcon = fragmentLeagueDivision;
        this.highscoreValue = fragmentLeagueScore;
        this.rankValue = fragmentLeagueRank;
        this.continueButton = fragmentLeagueEndButton;
        // The four Group aliases start here: avatar, division, rank and score groups, in that
        // order.
        this.avatarContainer = fragmentLeagueAvatarGroup;
        this.divisionCard = fragmentLeagueDivisionGroup;
        this.rankLabel = fragmentLeagueRankGroup;
        this.highscoreLabel = fragmentLeagueScoreGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LeagueEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LeagueEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; a true attachToParent adds the view by hand below
        // and so needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_league_end, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LeagueEndBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so the exception names the view that stopped the
        // chain.
        int id;
        missingId: {
            // Lookups follow id order and the first null ends the chain: a missing
            // fragment_league_division means the sixteen ids after it are never searched and the
            // message names fragment_league_division.
            id = R.id.fragment_league_avatar;
            AvatarComponent fragmentLeagueAvatar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentLeagueAvatar == null) {
                break missingId;
            }
            id = R.id.fragment_league_avatar_group;
            Group fragmentLeagueAvatarGroup = ViewBindings.findChildViewById(rootView, id);
            if (fragmentLeagueAvatarGroup == null) {
                break missingId;
            }
            id = R.id.fragment_league_division;
            ImageView fragmentLeagueDivision = ViewBindings.findChildViewById(rootView, id);
            if (fragmentLeagueDivision == null) {
                break missingId;
            }
            id = R.id.fragment_league_division_group;
            Group fragmentLeagueDivisionGroup = ViewBindings.findChildViewById(rootView, id);
            if (fragmentLeagueDivisionGroup == null) {
                break missingId;
            }
            id = R.id.fragment_league_end_button;
            ActionButtonComponent fragmentLeagueEndButton = ViewBindings.findChildViewById(rootView, id);
            if (fragmentLeagueEndButton == null) {
                break missingId;
            }
            id = R.id.fragment_league_end_subtitle;
            TextView fragmentLeagueEndSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentLeagueEndSubtitle == null) {
                break missingId;
            }
            id = R.id.fragment_league_end_title;
            TextView fragmentLeagueEndTitle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentLeagueEndTitle == null) {
                break missingId;
            }
            // Backgrounds 1 to 4 are checked in number order, so the lowest missing number is the
            // one reported.
            id = R.id.fragment_league_info_background_1;
            View fragmentLeagueInfoBackground1 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentLeagueInfoBackground1 == null) {
                break missingId;
            }
            id = R.id.fragment_league_info_background_2;
            View fragmentLeagueInfoBackground2 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentLeagueInfoBackground2 == null) {
                break missingId;
            }
            id = R.id.fragment_league_info_background_3;
            View fragmentLeagueInfoBackground3 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentLeagueInfoBackground3 == null) {
                break missingId;
            }
            id = R.id.fragment_league_info_background_4;
            View fragmentLeagueInfoBackground4 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentLeagueInfoBackground4 == null) {
                break missingId;
            }
            // The headers follow the backgrounds; one missing header is reported only when all
            // four backgrounds were found.
            id = R.id.fragment_league_info_header_1;
            View fragmentLeagueInfoHeader1 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentLeagueInfoHeader1 == null) {
                break missingId;
            }
            id = R.id.fragment_league_info_header_2;
            View fragmentLeagueInfoHeader2 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentLeagueInfoHeader2 == null) {
                break missingId;
            }
            id = R.id.fragment_league_info_header_3;
            View fragmentLeagueInfoHeader3 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentLeagueInfoHeader3 == null) {
                break missingId;
            }
            id = R.id.fragment_league_info_header_4;
            View fragmentLeagueInfoHeader4 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentLeagueInfoHeader4 == null) {
                break missingId;
            }
            id = R.id.fragment_league_rank;
            TextView fragmentLeagueRank = ViewBindings.findChildViewById(rootView, id);
            if (fragmentLeagueRank == null) {
                break missingId;
            }
            id = R.id.fragment_league_rank_group;
            Group fragmentLeagueRankGroup = ViewBindings.findChildViewById(rootView, id);
            if (fragmentLeagueRankGroup == null) {
                break missingId;
            }
            id = R.id.fragment_league_score;
            TextView fragmentLeagueScore = ViewBindings.findChildViewById(rootView, id);
            if (fragmentLeagueScore == null) {
                break missingId;
            }
            // The last lookup; if it succeeds, every one of the nineteen views is present.
            id = R.id.fragment_league_score_group;
            Group fragmentLeagueScoreGroup = ViewBindings.findChildViewById(rootView, id);
            if (fragmentLeagueScoreGroup == null) {
                break missingId;
            }
            // Arguments follow the constructor's parameter order, which matches the lookup order;
            // the root is cast only here, so a root that is not a ConstraintLayout fails with a
            // ClassCastException.
            return new LeagueEndBinding((ConstraintLayout) rootView, fragmentLeagueAvatar, fragmentLeagueAvatarGroup, fragmentLeagueDivision, fragmentLeagueDivisionGroup, fragmentLeagueEndButton, fragmentLeagueEndSubtitle, fragmentLeagueEndTitle, fragmentLeagueInfoBackground1, fragmentLeagueInfoBackground2, fragmentLeagueInfoBackground3, fragmentLeagueInfoBackground4, fragmentLeagueInfoHeader1, fragmentLeagueInfoHeader2, fragmentLeagueInfoHeader3, fragmentLeagueInfoHeader4, fragmentLeagueRank, fragmentLeagueRankGroup, fragmentLeagueScore, fragmentLeagueScoreGroup);
        }
        // Reached only through a break; getResourceName turns the failed id into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
