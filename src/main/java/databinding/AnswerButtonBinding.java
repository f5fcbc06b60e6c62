/*
 * Binds the background, icon and text of the answer button. inflate attaches the layout directly
 * into the given parent and then searches that parent, so the parent becomes the binding's root.
 * The three-view constructor instead takes the root from the background's parent, so it gives a
 * useful root only when called after the views are in a layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;

// ViewBinding of res/layout/component_answer_button.xml (fields = camelCase of the view ids).
public final class AnswerButtonBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView answerButtonBackground;

    @NonNull
    public final ImageView answerButtonIcon;

    @NonNull
    public final TextView answerButtonText;

    public AnswerButtonBinding(@NonNull View rootView, @NonNull ImageView answerButtonBackground, @NonNull ImageView answerButtonIcon, @NonNull TextView answerButtonText) {
        this.rootView = rootView;
        this.answerButtonBackground = answerButtonBackground;
        this.answerButtonIcon = answerButtonIcon;
        this.answerButtonText = answerButtonText;
    }

    // The constructor as the first-commit component calls it (its views, without the root)
    public AnswerButtonBinding(@NonNull ImageView answerButtonBackground, @NonNull ImageView answerButtonIcon, @NonNull TextView answerButtonText) {
        // getParent is read once at construction; a background that is not yet attached yields a
        // null root, and a later reparenting is not reflected.
        this((View) answerButtonBackground.getParent(), answerButtonBackground, answerButtonIcon, answerButtonText);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AnswerButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // With a non-null parent and no attach flag, LayoutInflater attaches the inflated views to
        // parent, so bind below finds them by searching parent.
        inflater.inflate(R.layout.component_answer_button, parent);
        // bind receives parent, not an inflated view, so getRoot returns the container the button
        // was inflated into.
        return bind(parent);
    }

    @NonNull
    public static AnswerButtonBinding bind(@NonNull View rootView) {
        // id always names the lookup that failed when a break happens, so the initial 0 is never
        // reported.
        int id = 0;
        missingId: {
            id = R.id.answer_button_background;
            ImageView answerButtonBackground = ViewBindings.findChildViewById(rootView, id);
            if (answerButtonBackground == null) {
                break missingId;
            }
            id = R.id.answer_button_icon;
            ImageView answerButtonIcon = ViewBindings.findChildViewById(rootView, id);
            if (answerButtonIcon == null) {
                break missingId;
            }
            id = R.id.answer_button_text;
            TextView answerButtonText = ViewBindings.findChildViewById(rootView, id);
            if (answerButtonText == null) {
                break missingId;
            }
            return new AnswerButtonBinding((View) rootView, answerButtonBackground, answerButtonIcon, answerButtonText);
        }
        // Example: a missing answer_button_text means background and icon were found, id is
        // R.id.answer_button_text, and its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
