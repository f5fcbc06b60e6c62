/*
 * Gives typed access to the views of the quiz end screen. inflate builds the layout and hands it
 * to bind, which looks up each required child by id in a fixed order and passes them all to the
 * constructor. The first view not found stops the lookup with a NullPointerException naming its
 * resource. The constructor stores each view once, then copies the same references into the alias
 * fields, so an alias and its primary field are one object and a change made through either is
 * seen through both.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent;

// ViewBinding of res/layout/fragment_question_end.xml (fields = camelCase of the view ids). The end page of a quiz (QuestionEndFragment): victory or defeat, the stars won, the league table.
public final class QuizEndBinding implements ViewBinding {
    /**
     * bind obtains this by casting the view it is given, so bind needs a ConstraintLayout as its
     * argument.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ActionButtonComponent questionEndButton;

    @NonNull
    public final ImageView questionEndMascot;

    @NonNull
    public final RecyclerView questionEndRv;

    @NonNull
    public final ImageView questionEndStarCenter;

    @NonNull
    public final ImageView questionEndStarLeft;

    @NonNull
    public final ImageView questionEndStarRight;

    @NonNull
    public final TextView questionEndSubtitle;

    @NonNull
    public final LottieAnimationView questionEndSuccessAnimation;

    @NonNull
    public final TextView questionEndTitle;

    // the same view under the name its callers use
    @NonNull
    public final ActionButtonComponent button;

    // the same view under the name its callers use
    @NonNull
    public final ActionButtonComponent closeButton;

    // the same view under the name its callers use
    @NonNull
    public final ActionButtonComponent continueButton;

    // the same view under the name its callers use
    @NonNull
    public final ImageView mascot;

    // the same view under the name its callers use
    @NonNull
    public final RecyclerView leaderboard;

    // the same view under the name its callers use
    @NonNull
    public final TextView subtitle;

    // the same view under the name its callers use
    @NonNull
    public final TextView title;

    /**
     * Takes views that are already found and does no lookups of its own; bind is the normal
     * caller.
     */
    public QuizEndBinding(@NonNull ConstraintLayout rootView, @NonNull ActionButtonComponent questionEndButton, @NonNull ImageView questionEndMascot, @NonNull RecyclerView questionEndRv, @NonNull ImageView questionEndStarCenter, @NonNull ImageView questionEndStarLeft, @NonNull ImageView questionEndStarRight, @NonNull TextView questionEndSubtitle, @NonNull LottieAnimationView questionEndSuccessAnimation, @NonNull TextView questionEndTitle) {
        this.root = rootView;
        this.questionEndButton = questionEndButton;
        this.questionEndMascot = questionEndMascot;
        this.questionEndRv = questionEndRv;
        this.questionEndStarCenter = questionEndStarCenter;
        this.questionEndStarLeft = questionEndStarLeft;
        this.questionEndStarRight = questionEndStarRight;
        this.questionEndSubtitle = questionEndSubtitle;
        this.questionEndSuccessAnimation = questionEndSuccessAnimation;
        this.questionEndTitle = questionEndTitle;
        // button, closeButton and continueButton all point at questionEndButton, so state set
        // through one, such as a listener or text, is seen through the other two.
        this.button = this.questionEndButton;
        this.closeButton = this.questionEndButton;
        this.continueButton = this.questionEndButton;
        // The other aliases map one to one: mascot, leaderboard, subtitle and title. The three
        // star images and the success animation have no alias and are reachable only under their
        // id-derived names.
        this.mascot = this.questionEndMascot;
        this.leaderboard = this.questionEndRv;
        this.subtitle = this.questionEndSubtitle;
        this.title = this.questionEndTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static QuizEndBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout_ attributes of the XML root are not resolved
        // against any container, and the view stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuizEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false here and the view is added by hand below, so bind
        // receives the inflated layout itself rather than the parent that inflate returns when it
        // attaches.
        View root = inflater.inflate(R.layout.fragment_question_end, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuizEndBinding bind(@NonNull View rootView) {
        // id holds the resource id being searched at each step, so after a break it names exactly
        // the view that was not found; the starting 0 is overwritten before any lookup.
        int id = 0;
        missingId: {
            id = R.id.question_end_button;
            // If the button is absent, no later view is searched, and the exception reports
            // question_end_button even when other views are also absent.
            ActionButtonComponent questionEndButton = ViewBindings.findChildViewById(rootView, id);
            if (questionEndButton == null) {
                break missingId;
            }
            id = R.id.question_end_mascot;
            ImageView questionEndMascot = ViewBindings.findChildViewById(rootView, id);
            if (questionEndMascot == null) {
                break missingId;
            }
            id = R.id.question_end_rv;
            RecyclerView questionEndRv = ViewBindings.findChildViewById(rootView, id);
            if (questionEndRv == null) {
                break missingId;
            }
            id = R.id.question_end_star_center;
            ImageView questionEndStarCenter = ViewBindings.findChildViewById(rootView, id);
            if (questionEndStarCenter == null) {
                break missingId;
            }
            id = R.id.question_end_star_left;
            ImageView questionEndStarLeft = ViewBindings.findChildViewById(rootView, id);
            if (questionEndStarLeft == null) {
                break missingId;
            }
            id = R.id.question_end_star_right;
            ImageView questionEndStarRight = ViewBindings.findChildViewById(rootView, id);
            if (questionEndStarRight == null) {
                break missingId;
            }
            id = R.id.question_end_subtitle;
            TextView questionEndSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (questionEndSubtitle == null) {
                break missingId;
            }
            id = R.id.question_end_success_animation;
            LottieAnimationView questionEndSuccessAnimation = ViewBindings.findChildViewById(rootView, id);
            if (questionEndSuccessAnimation == null) {
                break missingId;
            }
            id = R.id.question_end_title;
            TextView questionEndTitle = ViewBindings.findChildViewById(rootView, id);
            if (questionEndTitle == null) {
                break missingId;
            }
            // Reached only when all nine lookups succeed; the cast throws ClassCastException if
            // the given root is not a ConstraintLayout.
            return new QuizEndBinding((ConstraintLayout) rootView, questionEndButton, questionEndMascot, questionEndRv, questionEndStarCenter, questionEndStarLeft, questionEndStarRight, questionEndSubtitle, questionEndSuccessAnimation, questionEndTitle);
        }
        // getResourceName expands the failing id to its full package:type/entry name for the
        // message, for example one ending in id/question_end_title when the title is the first
        // view absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
