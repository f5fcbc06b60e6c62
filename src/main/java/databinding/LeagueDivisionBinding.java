/*
 * Binds the league division screen: ten child views found by id, plus the ConstraintLayout root.
 * The constructor stores each view under its id-derived name and also copies eight of them into
 * second fields with other names. Both names refer to one object, so any change made through
 * either one is seen through the other. inflate creates the view and passes it to bind, which
 * searches the ten ids in a fixed order and throws, naming the first missing id, before anything
 * is constructed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent;

// ViewBinding of res/layout/fragment_league_division.xml (fields = camelCase of the view ids). Only the views the screen uses, in the order LeagueDivisionFragment passes them; the root is public as its callers read it.
public final class LeagueDivisionBinding implements ViewBinding {
    /**
     * The root is public and also returned by getRoot; both give the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * A ConstraintLayout Group, so its visibility applies to all the views it references;
     * divisionContent is the same object.
     */
    @NonNull
    public final Group highscoreGroup;

    @NonNull
    public final TextView leagueEndWeek;

    /**
     * Has no second name; it is reachable only as leagueHelp.
     */
    @NonNull
    public final ImageView leagueHelp;

    @NonNull
    public final TextView leagueHighscore;

    @NonNull
    public final View leagueHighscoreBackground;

    @NonNull
    public final ActionButtonComponent leaguePlayButton;

    @NonNull
    public final RecyclerView leaguePlayersRv;

    @NonNull
    public final RecyclerView leagueRankRv;

    /**
     * Like leagueHelp, it has no second name.
     */
    @NonNull
    public final ImageView leagueSettings;

    @NonNull
    public final TextView leagueTitle;

    // The same views under the names the screen's handlers use
    @NonNull
    public final Group divisionContent;

    /**
     * Second name for leagueHighscoreBackground, set in the constructor; it is a plain View, not a
     * card type.
     */
    @NonNull
    public final View headerCard;

    /**
     * Same TextView as leagueTitle.
     */
    @NonNull
    public final TextView divisionTitle;

    /**
     * Same TextView as leagueEndWeek.
     */
    @NonNull
    public final TextView endWeekLabel;

    /**
     * Same TextView as leagueHighscore.
     */
    @NonNull
    public final TextView highscoreValue;

    /**
     * Same RecyclerView as leaguePlayersRv.
     */
    @NonNull
    public final RecyclerView playersList;

    /**
     * Same RecyclerView as leagueRankRv, not a separate list.
     */
    @NonNull
    public final RecyclerView divisionsList;

    /**
     * Same ActionButtonComponent as leaguePlayButton.
     */
    @NonNull
    public final ActionButtonComponent footer;

    /**
     * Takes only the ten id-derived views; the eight second names are never passed in and are
     * derived from them, so they cannot differ from their counterparts.
     */
    public LeagueDivisionBinding(@NonNull ConstraintLayout root, @NonNull Group highscoreGroup, @NonNull TextView leagueEndWeek, @NonNull ImageView leagueHelp, @NonNull TextView leagueHighscore, @NonNull View leagueHighscoreBackground, @NonNull ActionButtonComponent leaguePlayButton, @NonNull RecyclerView leaguePlayersRv, @NonNull RecyclerView leagueRankRv, @NonNull ImageView leagueSettings, @NonNull TextView leagueTitle) {
        this.root = root;
        this.highscoreGroup = highscoreGroup;
        this.leagueEndWeek = leagueEndWeek;
        this.leagueHelp = leagueHelp;
        this.leagueHighscore = leagueHighscore;
        this.leagueHighscoreBackground = leagueHighscoreBackground;
        this.leaguePlayButton = leaguePlayButton;
        this.leaguePlayersRv = leaguePlayersRv;
        this.leagueRankRv = leagueRankRv;
        this.leagueSettings = leagueSettings;
        this.leagueTitle = leagueTitle;
        // These copies must come after the matching parameters; each second name gets the very
        // reference passed in, with no new view or wrapper involved.
        this.divisionContent = highscoreGroup;
        this.headerCard = leagueHighscoreBackground;
        this.divisionTitle = leagueTitle;
        this.endWeekLabel = leagueEndWeek;
        this.highscoreValue = leagueHighscore;
        this.playersList = leaguePlayersRv;
        this.divisionsList = leagueRankRv;
        this.footer = leaguePlayButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LeagueDivisionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LeagueDivisionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; with attachToParent true the view is added below,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_league_division, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LeagueDivisionBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that, after a break, it still holds the id that failed.
        int id;
        missingId: {
            // The lookups run in id alphabetical order, and the first null ends the chain: if
            // league_help is missing, the seven ids after it are never searched and the message
            // names league_help.
            id = R.id.highscore_group;
            Group highscoreGroup = ViewBindings.findChildViewById(rootView, id);
            if (highscoreGroup == null) {
                break missingId;
            }
            id = R.id.league_end_week;
            TextView leagueEndWeek = ViewBindings.findChildViewById(rootView, id);
            if (leagueEndWeek == null) {
                break missingId;
            }
            id = R.id.league_help;
            ImageView leagueHelp = ViewBindings.findChildViewById(rootView, id);
            if (leagueHelp == null) {
                break missingId;
            }
            id = R.id.league_highscore;
            TextView leagueHighscore = ViewBindings.findChildViewById(rootView, id);
            if (leagueHighscore == null) {
                break missingId;
            }
            id = R.id.league_highscore_background;
            // Found as a plain View, so any view type under this id is accepted.
            View leagueHighscoreBackground = ViewBindings.findChildViewById(rootView, id);
            if (leagueHighscoreBackground == null) {
                break missingId;
            }
            id = R.id.league_play_button;
            ActionButtonComponent leaguePlayButton = ViewBindings.findChildViewById(rootView, id);
            if (leaguePlayButton == null) {
                break missingId;
            }
            id = R.id.league_players_rv;
            RecyclerView leaguePlayersRv = ViewBindings.findChildViewById(rootView, id);
            if (leaguePlayersRv == null) {
                break missingId;
            }
            // The two RecyclerViews are looked up one after the other; players_rv comes first, so
            // it is reported first when both are absent.
            id = R.id.league_rank_rv;
            RecyclerView leagueRankRv = ViewBindings.findChildViewById(rootView, id);
            if (leagueRankRv == null) {
                break missingId;
            }
            id = R.id.league_settings;
            ImageView leagueSettings = ViewBindings.findChildViewById(rootView, id);
            if (leagueSettings == null) {
                break missingId;
            }
            id = R.id.league_title;
            TextView leagueTitle = ViewBindings.findChildViewById(rootView, id);
            if (leagueTitle == null) {
                break missingId;
            }
            // The root is cast only after all ten lookups succeed; a root of another type fails
            // here with a ClassCastException.
            return new LeagueDivisionBinding((ConstraintLayout) rootView, highscoreGroup, leagueEndWeek, leagueHelp, leagueHighscore, leagueHighscoreBackground, leaguePlayButton, leaguePlayersRv, leagueRankRv, leagueSettings, leagueTitle);
        }
        // getResourceName converts the failed id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
