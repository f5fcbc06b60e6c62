/*
 * Gives typed access to the sixteen views of a quiz timeline: a clock and timer, three error
 * images, three chrono stars, three filled stars, a final star, and the league score, rank and
 * icon. bind searches for each id under the given root in a fixed order and throws a
 * NullPointerException naming the first one not found. inflate attaches the layout to a parent and
 * binds that parent. The constructor stores all sixteen views, then points eleven alias fields at
 * the same objects.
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

// ViewBinding of res/layout/component_timeline.xml (fields = camelCase of the view ids).
public final class TimelineViewBinding implements ViewBinding {
    /**
     * The view passed to bind or inflate holds the timeline views and is not one of them;
     * timelineContainer is a separate child found by id.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout timelineContainer;

    /**
     * The clock, the timer and the three error images have no alias, so code that uses the alias
     * names can reach them only through these fields.
     */
    @NonNull
    public final ImageView timelineClock;

    @NonNull
    public final TextView timelineTimer;

    @NonNull
    public final ImageView timelineError1;

    @NonNull
    public final ImageView timelineError2;

    @NonNull
    public final ImageView timelineError3;

    /**
     * Chrono star n and filled star n share a number, and the aliases keep it: starOne to
     * starThree and filledStarOne to filledStarThree follow 1 to 3.
     */
    @NonNull
    public final ImageView timelineStarChrono1;

    @NonNull
    public final ImageView timelineStarChrono2;

    @NonNull
    public final ImageView timelineStarChrono3;

    @NonNull
    public final ImageView timelineFilledStar1;

    @NonNull
    public final ImageView timelineFilledStar2;

    @NonNull
    public final ImageView timelineFilledStar3;

    @NonNull
    public final ImageView timelineFinalStar;

    /**
     * The league views are aliased under different words: the score text becomes scoreText, the
     * rank image becomes scoreBackground and the icon becomes scoreIcon.
     */
    @NonNull
    public final TextView timelineLeagueScore;

    @NonNull
    public final ImageView timelineLeagueRank;

    @NonNull
    public final ImageView timelineLeagueIcon;

    // The same views under the names the first-commit code reads them by.
    @NonNull
    public final ConstraintLayout stepsLayout;
    @NonNull
    public final ImageView starOne;
    @NonNull
    public final ImageView starTwo;
    @NonNull
    public final ImageView starThree;
    @NonNull
    public final ImageView filledStarOne;
    @NonNull
    public final ImageView filledStarTwo;
    @NonNull
    public final ImageView filledStarThree;
    @NonNull
    public final ImageView finalStar;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final ImageView scoreBackground;
    @NonNull
    public final ImageView scoreIcon;

    /**
     * Takes all sixteen views ready-made and does no lookups. The argument order is the order in
     * which bind finds them, and swapping two ImageView arguments would still compile but would
     * bind the wrong images.
     */
    public TimelineViewBinding(@NonNull View rootView, @NonNull ConstraintLayout timelineContainer, @NonNull ImageView timelineClock, @NonNull TextView timelineTimer, @NonNull ImageView timelineError1, @NonNull ImageView timelineError2, @NonNull ImageView timelineError3, @NonNull ImageView timelineStarChrono1, @NonNull ImageView timelineStarChrono2, @NonNull ImageView timelineStarChrono3, @NonNull ImageView timelineFilledStar1, @NonNull ImageView timelineFilledStar2, @NonNull ImageView timelineFilledStar3, @NonNull ImageView timelineFinalStar, @NonNull TextView timelineLeagueScore, @NonNull ImageView timelineLeagueRank, @NonNull ImageView timelineLeagueIcon) {
        this.rootView = rootView;
        this.timelineContainer = timelineContainer;
        this.timelineClock = timelineClock;
        this.timelineTimer = timelineTimer;
        this.timelineError1 = timelineError1;
        this.timelineError2 = timelineError2;
        this.timelineError3 = timelineError3;
        this.timelineStarChrono1 = timelineStarChrono1;
        this.timelineStarChrono2 = timelineStarChrono2;
        this.timelineStarChrono3 = timelineStarChrono3;
        this.timelineFilledStar1 = timelineFilledStar1;
        this.timelineFilledStar2 = timelineFilledStar2;
        this.timelineFilledStar3 = timelineFilledStar3;
        this.timelineFinalStar = timelineFinalStar;
        this.timelineLeagueScore = timelineLeagueScore;
        this.timelineLeagueRank = timelineLeagueRank;
        this.timelineLeagueIcon = timelineLeagueIcon;
        // Each alias is read back from the field just set, so an alias and its id-derived field
        // hold one reference to the same view.
        this.stepsLayout = this.timelineContainer;
        this.starOne = this.timelineStarChrono1;
        this.starTwo = this.timelineStarChrono2;
        this.starThree = this.timelineStarChrono3;
        this.filledStarOne = this.timelineFilledStar1;
        this.filledStarTwo = this.timelineFilledStar2;
        this.filledStarThree = this.timelineFilledStar3;
        this.finalStar = this.timelineFinalStar;
        this.scoreText = this.timelineLeagueScore;
        this.scoreBackground = this.timelineLeagueRank;
        this.scoreIcon = this.timelineLeagueIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TimelineViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The two-argument inflate adds the layout's views to parent, so bind must search from
        // parent, and the returned binding's root is parent itself.
        inflater.inflate(R.layout.component_timeline, parent);
        return bind(parent);
    }

    @NonNull
    public static TimelineViewBinding bind(@NonNull View rootView) {
        // id holds the resource id being searched at each of the sixteen steps; a break leaves it
        // at the first view not found, and the message then names that view.
        int id = 0;
        missingId: {
            // The container is searched first, so a layout missing both it and a later view
            // reports timeline_container.
            id = R.id.timeline_container;
            ConstraintLayout timelineContainer = ViewBindings.findChildViewById(rootView, id);
            if (timelineContainer == null) {
                break missingId;
            }
            id = R.id.timeline_clock;
            ImageView timelineClock = ViewBindings.findChildViewById(rootView, id);
            if (timelineClock == null) {
                break missingId;
            }
            id = R.id.timeline_timer;
            TextView timelineTimer = ViewBindings.findChildViewById(rootView, id);
            if (timelineTimer == null) {
                break missingId;
            }
            // The three error images each have their own null check, so the message names the
            // exact one that is absent.
            id = R.id.timeline_error_1;
            ImageView timelineError1 = ViewBindings.findChildViewById(rootView, id);
            if (timelineError1 == null) {
                break missingId;
            }
            id = R.id.timeline_error_2;
            ImageView timelineError2 = ViewBindings.findChildViewById(rootView, id);
            if (timelineError2 == null) {
                break missingId;
            }
            id = R.id.timeline_error_3;
            ImageView timelineError3 = ViewBindings.findChildViewById(rootView, id);
            if (timelineError3 == null) {
                break missingId;
            }
            // Chrono stars are searched before filled stars, and a failure in one group stops the
            // search before the next group.
            id = R.id.timeline_star_chrono_1;
            ImageView timelineStarChrono1 = ViewBindings.findChildViewById(rootView, id);
            if (timelineStarChrono1 == null) {
                break missingId;
            }
            id = R.id.timeline_star_chrono_2;
            ImageView timelineStarChrono2 = ViewBindings.findChildViewById(rootView, id);
            if (timelineStarChrono2 == null) {
                break missingId;
            }
            id = R.id.timeline_star_chrono_3;
            ImageView timelineStarChrono3 = ViewBindings.findChildViewById(rootView, id);
            if (timelineStarChrono3 == null) {
                break missingId;
            }
            id = R.id.timeline_filled_star_1;
            ImageView timelineFilledStar1 = ViewBindings.findChildViewById(rootView, id);
            if (timelineFilledStar1 == null) {
                break missingId;
            }
            id = R.id.timeline_filled_star_2;
            ImageView timelineFilledStar2 = ViewBindings.findChildViewById(rootView, id);
            if (timelineFilledStar2 == null) {
                break missingId;
            }
            id = R.id.timeline_filled_star_3;
            ImageView timelineFilledStar3 = ViewBindings.findChildViewById(rootView, id);
            if (timelineFilledStar3 == null) {
                break missingId;
            }
            id = R.id.timeline_final_star;
            ImageView timelineFinalStar = ViewBindings.findChildViewById(rootView, id);
            if (timelineFinalStar == null) {
                break missingId;
            }
            // The league views come last; reaching them means all thirteen views before them were
            // found.
            id = R.id.timeline_league_score;
            TextView timelineLeagueScore = ViewBindings.findChildViewById(rootView, id);
            if (timelineLeagueScore == null) {
                break missingId;
            }
            id = R.id.timeline_league_rank;
            ImageView timelineLeagueRank = ViewBindings.findChildViewById(rootView, id);
            if (timelineLeagueRank == null) {
                break missingId;
            }
            id = R.id.timeline_league_icon;
            ImageView timelineLeagueIcon = ViewBindings.findChildViewById(rootView, id);
            if (timelineLeagueIcon == null) {
                break missingId;
            }
            // Reached only when all sixteen lookups succeed; the cast to View changes nothing.
            return new TimelineViewBinding((View) rootView, timelineContainer, timelineClock, timelineTimer, timelineError1, timelineError2, timelineError3, timelineStarChrono1, timelineStarChrono2, timelineStarChrono3, timelineFilledStar1, timelineFilledStar2, timelineFilledStar3, timelineFinalStar, timelineLeagueScore, timelineLeagueRank, timelineLeagueIcon);
        }
        // getResourceName gives the full resource name of the failing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
