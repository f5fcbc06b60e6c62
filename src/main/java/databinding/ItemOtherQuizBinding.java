/*
 * Binds one other-quiz item, exposing an icon image and a title text. The ConstraintLayout root is
 * stored twice, as rootView and container, both from the view bind receives. inflate creates the
 * view and passes it to bind, which looks both children up and throws with the missing id's name
 * if either is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;

// ViewBinding of res/layout/item_other_quiz.xml (fields = camelCase of the view ids).
public final class ItemOtherQuizBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind passes the root for both, and no container id is looked up, so
     * layout changes through either field hit the same view.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView otherQuizIcon;

    @NonNull
    public final TextView otherQuizTitle;

    public ItemOtherQuizBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull ImageView otherQuizIcon, @NonNull TextView otherQuizTitle) {
        this.rootView = rootView;
        this.container = container;
        this.otherQuizIcon = otherQuizIcon;
        this.otherQuizTitle = otherQuizTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOtherQuizBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOtherQuizBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; adding happens below when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_other_quiz, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOtherQuizBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that, on failure, it still holds the id that was not
        // found.
        int id;
        missingId: {
            id = R.id.other_quiz_icon;
            ImageView otherQuizIcon = ViewBindings.findChildViewById(rootView, id);
            if (otherQuizIcon == null) {
                // The first null stops the lookups; with the icon missing, the title is not
                // searched and the message names other_quiz_icon.
                break missingId;
            }
            id = R.id.other_quiz_title;
            TextView otherQuizTitle = ViewBindings.findChildViewById(rootView, id);
            if (otherQuizTitle == null) {
                break missingId;
            }
            // rootView is cast twice to fill rootView and container; a root that is not a
            // ConstraintLayout fails here with a ClassCastException.
            return new ItemOtherQuizBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, otherQuizIcon, otherQuizTitle);
        }
        // Reached only after a break; getResourceName gives the readable name of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
