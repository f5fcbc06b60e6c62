/*
 * Wraps an inflated dialog_image layout and gives typed references to its title, subtitle, image,
 * error text and two action buttons. The inflate overloads build the view tree and pass it to
 * bind. bind looks up each required child by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. Only when all six lookups succeed does it call the
 * constructor, which just stores the references that callers then read through the public fields
 * and getRoot.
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
import com.britetec.presentation.view.components.ActionButtonComponent;

// ViewBinding of res/layout/dialog_image.xml (fields = camelCase of the view ids).
public final class DialogImageBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot. It is the same object as dialogImageLayout,
     * because bind passes the one root view for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ActionButtonComponent dialogImageButton1;

    @NonNull
    public final ActionButtonComponent dialogImageButton2;

    /**
     * Not a child lookup: bind casts the root itself into this field.
     * ViewBindings.findChildViewById searches only below the root, so it could never return the
     * root.
     */
    @NonNull
    public final ConstraintLayout dialogImageLayout;

    @NonNull
    public final TextView dialogImageError;

    @NonNull
    public final ImageView dialogImageImage;

    @NonNull
    public final TextView dialogImageSubtitle;

    @NonNull
    public final TextView dialogImageTitle;

    public DialogImageBinding(@NonNull ConstraintLayout rootView, @NonNull ActionButtonComponent dialogImageButton1, @NonNull ActionButtonComponent dialogImageButton2, @NonNull ConstraintLayout dialogImageLayout, @NonNull TextView dialogImageError, @NonNull ImageView dialogImageImage, @NonNull TextView dialogImageSubtitle, @NonNull TextView dialogImageTitle) {
        this.rootView = rootView;
        this.dialogImageButton1 = dialogImageButton1;
        this.dialogImageButton2 = dialogImageButton2;
        this.dialogImageLayout = dialogImageLayout;
        this.dialogImageError = dialogImageError;
        this.dialogImageImage = dialogImageImage;
        this.dialogImageSubtitle = dialogImageSubtitle;
        this.dialogImageTitle = dialogImageTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogImageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root tag's layout_ attributes are not applied until some later code adds the view to a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the call return the inflated root rather than
        // the parent. Passing the parent still lets the inflater build layout params for that
        // root. Attaching is then done by hand just below.
        View root = inflater.inflate(R.layout.dialog_image, parent, false);
        // When attachToParent is true, parent must not be null; otherwise addView fails before
        // bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogImageBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress. A break out of the labelled block
        // therefore leaves the failing id here for the error message below.
        int id = 0;
        missingId: {
            id = R.id.dialog_image_button1;
            ActionButtonComponent dialogImageButton1 = ViewBindings.findChildViewById(rootView, id);
            if (dialogImageButton1 == null) {
                break missingId;
            }
            id = R.id.dialog_image_button2;
            ActionButtonComponent dialogImageButton2 = ViewBindings.findChildViewById(rootView, id);
            if (dialogImageButton2 == null) {
                break missingId;
            }
            ConstraintLayout dialogImageLayout = (ConstraintLayout) rootView;
            id = R.id.dialog_image_error;
            TextView dialogImageError = ViewBindings.findChildViewById(rootView, id);
            if (dialogImageError == null) {
                break missingId;
            }
            id = R.id.dialog_image_image;
            ImageView dialogImageImage = ViewBindings.findChildViewById(rootView, id);
            if (dialogImageImage == null) {
                break missingId;
            }
            id = R.id.dialog_image_subtitle;
            TextView dialogImageSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogImageSubtitle == null) {
                break missingId;
            }
            id = R.id.dialog_image_title;
            TextView dialogImageTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogImageTitle == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
            // That can happen with a bind call on some other view as well as with a changed
            // layout.
            return new DialogImageBinding((ConstraintLayout) rootView, dialogImageButton1, dialogImageButton2, dialogImageLayout, dialogImageError, dialogImageImage, dialogImageSubtitle, dialogImageTitle);
        }
        // getResourceName returns the package-qualified form, so a missing title gives a message
        // ending in ":id/dialog_image_title" after the package name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
