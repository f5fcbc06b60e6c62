/*
 * Gives typed access to the dialog layout's views so callers avoid repeated id lookups. inflate
 * builds the view tree and passes it to bind. bind looks up each required child by id in a fixed
 * order and builds the binding only when all are found; otherwise it throws, naming the first
 * missing id. The title, subtitle and content fields hold the same references as dialogTitle,
 * dialogSubtitle and dialogContent, so a change made through either name reaches the same
 * TextView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent;

// ViewBinding of res/layout/dialog.xml (fields = camelCase of the view ids).
public final class ActionDialogBinding implements ViewBinding {
    /**
     * The inflated root itself; dialogParent refers to this same object, because bind casts the
     * root instead of looking it up.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ActionButtonComponent dialogButton1;

    @NonNull
    public final ActionButtonComponent dialogButton2;

    @NonNull
    public final ActionButtonComponent dialogButton3;

    @NonNull
    public final ConstraintLayout dialogParent;

    @NonNull
    public final TextView dialogContent;

    @NonNull
    public final TextView dialogSubtitle;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final View dialogTopBackground;

    // The same views under the names ActionDialog reads them by.
    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView content;

    /**
     * Takes views already found by bind; the last three assignments point title, subtitle and
     * content at the same view objects as their dialog-prefixed fields.
     */
    public ActionDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ActionButtonComponent dialogButton1, @NonNull ActionButtonComponent dialogButton2, @NonNull ActionButtonComponent dialogButton3, @NonNull ConstraintLayout dialogParent, @NonNull TextView dialogContent, @NonNull TextView dialogSubtitle, @NonNull TextView dialogTitle, @NonNull View dialogTopBackground) {
        this.rootView = rootView;
        this.dialogButton1 = dialogButton1;
        this.dialogButton2 = dialogButton2;
        this.dialogButton3 = dialogButton3;
        this.dialogParent = dialogParent;
        this.dialogContent = dialogContent;
        this.dialogSubtitle = dialogSubtitle;
        this.dialogTitle = dialogTitle;
        this.dialogTopBackground = dialogTopBackground;
        this.title = dialogTitle;
        this.subtitle = dialogSubtitle;
        this.content = dialogContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's root gets no layout params from a container until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout params while still returning
        // the inflated view; the manual addView then requires parent to be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionDialogBinding bind(@NonNull View rootView) {
        // The 0 is never read: every break comes right after id is set to the lookup that failed,
        // so the error below names the first missing view.
        int id = 0;
        missingId: {
            id = R.id.dialog_button1;
            ActionButtonComponent dialogButton1 = ViewBindings.findChildViewById(rootView, id);
            if (dialogButton1 == null) {
                break missingId;
            }
            id = R.id.dialog_button2;
            ActionButtonComponent dialogButton2 = ViewBindings.findChildViewById(rootView, id);
            if (dialogButton2 == null) {
                break missingId;
            }
            id = R.id.dialog_button3;
            ActionButtonComponent dialogButton3 = ViewBindings.findChildViewById(rootView, id);
            if (dialogButton3 == null) {
                break missingId;
            }
            // The root is the dialog_parent layout itself, so it is cast, not searched for; a root
            // that is not a ConstraintLayout throws ClassCastException here, and only after the
            // three buttons were found.
            ConstraintLayout dialogParent = (ConstraintLayout) rootView;
            id = R.id.dialog_content;
            TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
            if (dialogContent == null) {
                break missingId;
            }
            id = R.id.dialog_subtitle;
            TextView dialogSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogSubtitle == null) {
                break missingId;
            }
            id = R.id.dialog_title;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }
            id = R.id.dialog_top_background;
            View dialogTopBackground = ViewBindings.findChildViewById(rootView, id);
            if (dialogTopBackground == null) {
                break missingId;
            }
            return new ActionDialogBinding((ConstraintLayout) rootView, dialogButton1, dialogButton2, dialogButton3, dialogParent, dialogContent, dialogSubtitle, dialogTitle, dialogTopBackground);
        }
        // Example: if the three buttons are found but dialog_content is not, id holds
        // R.id.dialog_content and the message ends with its full name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
