/*
 * Binds the scratch-card screen: a scratch view, a button, a title, a sound image, a touch
 * animation and a stub for the rewards. bind looks up six children by id in order, takes the root
 * itself as scratchLayout, and throws, naming the first absent id. The constructor then exposes
 * four of these views again under other names, so each of those pairs of fields refers to one view
 * object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.view.components.ScratchView;

// ViewBinding of res/layout/fragment_card_scratch.xml (fields = camelCase of the view ids).
public final class CardScratchBinding implements ViewBinding {
    /**
     * The same object as scratchLayout, since bind casts the root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ActionButtonComponent scratchButton;

    @NonNull
    public final ConstraintLayout scratchLayout;

    /**
     * A ViewStub stands in until it is inflated; inflating it replaces it in the hierarchy, so
     * afterwards this field and rewardStub point at a view that is no longer shown.
     */
    @NonNull
    public final ViewStub scratchRewards;

    @NonNull
    public final ImageView scratchSoundImage;

    @NonNull
    public final TextView scratchTitle;

    @NonNull
    public final LottieAnimationView scratchTouch;

    @NonNull
    public final ScratchView scratchView;

    // The same views under the names CardScratchStateHandler and ClickListenerAdapter use (overlayView: the scratching hint over the card; detailsView: the title)
    @NonNull
    public final ViewStub rewardStub;

    @NonNull
    public final LottieAnimationView overlayView;

    @NonNull
    public final TextView detailsView;

    @NonNull
    public final ImageView ivSound;

    /**
     * Both names of each pair reach the same object; for example, rewardStub is scratchRewards and
     * ivSound is scratchSoundImage, so hiding one hides the other.
     */
    public CardScratchBinding(@NonNull ConstraintLayout rootView, @NonNull ActionButtonComponent scratchButton, @NonNull ConstraintLayout scratchLayout, @NonNull ViewStub scratchRewards, @NonNull ImageView scratchSoundImage, @NonNull TextView scratchTitle, @NonNull LottieAnimationView scratchTouch, @NonNull ScratchView scratchView) {
        this.rootView = rootView;
        this.scratchButton = scratchButton;
        this.scratchLayout = scratchLayout;
        this.scratchRewards = scratchRewards;
        this.scratchSoundImage = scratchSoundImage;
        this.scratchTitle = scratchTitle;
        this.scratchTouch = scratchTouch;
        this.scratchView = scratchView;
        this.rewardStub = scratchRewards;
        this.overlayView = scratchTouch;
        this.detailsView = scratchTitle;
        this.ivSound = scratchSoundImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * This is the only inflate; parent supplies layout params, and with attachToParent true a null
     * parent fails at addView.
     */
    @NonNull
    public static CardScratchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_card_scratch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardScratchBinding bind(@NonNull View rootView) {
        // id is set before every lookup, so a break always carries the id that failed and the 0 is
        // never used.
        int id = 0;
        missingId: {
            id = R.id.scratch_button;
            ActionButtonComponent scratchButton = ViewBindings.findChildViewById(rootView, id);
            if (scratchButton == null) {
                break missingId;
            }
            // The root is the scratch layout, so it is cast instead of looked up; a root of
            // another type throws ClassCastException, and only after scratch_button was found.
            ConstraintLayout scratchLayout = (ConstraintLayout) rootView;
            id = R.id.scratch_rewards;
            ViewStub scratchRewards = ViewBindings.findChildViewById(rootView, id);
            if (scratchRewards == null) {
                break missingId;
            }
            id = R.id.scratch_sound_image;
            ImageView scratchSoundImage = ViewBindings.findChildViewById(rootView, id);
            if (scratchSoundImage == null) {
                break missingId;
            }
            id = R.id.scratch_title;
            TextView scratchTitle = ViewBindings.findChildViewById(rootView, id);
            if (scratchTitle == null) {
                break missingId;
            }
            id = R.id.scratch_touch;
            LottieAnimationView scratchTouch = ViewBindings.findChildViewById(rootView, id);
            if (scratchTouch == null) {
                break missingId;
            }
            id = R.id.scratch_view;
            ScratchView scratchView = ViewBindings.findChildViewById(rootView, id);
            if (scratchView == null) {
                break missingId;
            }
            // Reached only after all six lookups succeed; the first argument and scratchLayout are
            // the same root object.
            return new CardScratchBinding((ConstraintLayout) rootView, scratchButton, scratchLayout, scratchRewards, scratchSoundImage, scratchTitle, scratchTouch, scratchView);
        }
        // Example: a layout lacking scratch_view arrives here with id equal to R.id.scratch_view,
        // after the five earlier views were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
