/*
 * Binds the image and the text of the macaron component, looked up by the macaron_image and
 * macaron_text ids and exposed as image and text. inflate places the layout content directly in
 * parent and binds parent, which then serves as the root returned by getRoot. bind throws a
 * NullPointerException naming the first of the two ids that is not found.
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

// ViewBinding of res/layout/component_macaron.xml (ids macaron_image, macaron_text; the fields carry the names
// MacaronComponent's first-commit lines use).
public final class MacaronBinding implements ViewBinding {
    /**
     * Set to the view bind searched, which after inflate is the parent container passed in.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView text;

    public MacaronBinding(@NonNull View rootView, @NonNull ImageView image, @NonNull TextView text) {
        this.rootView = rootView;
        this.image = image;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MacaronBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.component_macaron, parent);
        return bind(parent);
    }

    @NonNull
    public static MacaronBinding bind(@NonNull View rootView) {
        // If macaron_image is missing, the text lookup is never tried and the error names
        // macaron_image.
        int id = 0;
        missingId: {
            id = R.id.macaron_image;
            ImageView macaronImage = ViewBindings.findChildViewById(rootView, id);
            if (macaronImage == null) {
                break missingId;
            }
            id = R.id.macaron_text;
            TextView macaronText = ViewBindings.findChildViewById(rootView, id);
            if (macaronText == null) {
                break missingId;
            }
            return new MacaronBinding(rootView, macaronImage, macaronText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
