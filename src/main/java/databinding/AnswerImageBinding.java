/*
 * Binds the image answer component: one background view and three image views. inflate adds the
 * layout's views into the given parent and binds from that parent, which becomes the root. bind
 * looks up the four ids in order and throws, naming the first one absent. The four-view
 * constructor takes the root from the background's parent instead.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;

// ViewBinding of res/layout/component_image.xml (fields = camelCase of the view ids).
public final class AnswerImageBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View imageComponentBackground;

    @NonNull
    public final ImageView imageComponentIcon;

    @NonNull
    public final ImageView imageComponentImage;

    @NonNull
    public final ImageView imageComponentImageBlur;

    public AnswerImageBinding(@NonNull View rootView, @NonNull View imageComponentBackground, @NonNull ImageView imageComponentIcon, @NonNull ImageView imageComponentImage, @NonNull ImageView imageComponentImageBlur) {
        this.rootView = rootView;
        this.imageComponentBackground = imageComponentBackground;
        this.imageComponentIcon = imageComponentIcon;
        this.imageComponentImage = imageComponentImage;
        this.imageComponentImageBlur = imageComponentImageBlur;
    }

    // The constructor as the first-commit component calls it (its views, without the root)
    public AnswerImageBinding(@NonNull View imageComponentBackground, @NonNull ImageView imageComponentIcon, @NonNull ImageView imageComponentImage, @NonNull ImageView imageComponentImageBlur) {
        // The root is read from imageComponentBackground's parent when this runs, so the views
        // must already be in their container or the root is null.
        this((View) imageComponentBackground.getParent(), imageComponentBackground, imageComponentIcon, imageComponentImage, imageComponentImageBlur);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AnswerImageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // With a non-null root, the two-argument inflate attaches the views to parent; parent is
        // therefore required.
        inflater.inflate(R.layout.component_image, parent);
        // Searching parent finds the component's views among its children; if parent already held
        // another view with the same id, the first one in child order is taken.
        return bind(parent);
    }

    @NonNull
    public static AnswerImageBinding bind(@NonNull View rootView) {
        // id holds the current lookup's id whenever a break happens, so the 0 is never passed to
        // getResourceName.
        int id = 0;
        missingId: {
            id = R.id.image_component_background;
            View imageComponentBackground = ViewBindings.findChildViewById(rootView, id);
            if (imageComponentBackground == null) {
                break missingId;
            }
            id = R.id.image_component_icon;
            ImageView imageComponentIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageComponentIcon == null) {
                break missingId;
            }
            id = R.id.image_component_image;
            ImageView imageComponentImage = ViewBindings.findChildViewById(rootView, id);
            if (imageComponentImage == null) {
                break missingId;
            }
            // Looked up last: if this alone is missing, the other three were found and the error
            // names image_component_image_blur.
            id = R.id.image_component_image_blur;
            ImageView imageComponentImageBlur = ViewBindings.findChildViewById(rootView, id);
            if (imageComponentImageBlur == null) {
                break missingId;
            }
            return new AnswerImageBinding((View) rootView, imageComponentBackground, imageComponentIcon, imageComponentImage, imageComponentImageBlur);
        }
        // getResourceName turns the failed id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
