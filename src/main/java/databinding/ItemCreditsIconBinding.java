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

// ViewBinding of res/layout/item_credits_icon.xml
public final class ItemCreditsIconBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View separator;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView copyright;

    /**
     * Unlike most bindings here, the root comes last in the parameter list; bind passes rootView
     * in that final slot, so callers must keep this order.
     */
    public ItemCreditsIconBinding(@NonNull View separator, @NonNull ImageView image, @NonNull TextView copyright, @NonNull ConstraintLayout root) {
        this.root = root;
        this.separator = separator;
        this.image = image;
        this.copyright = copyright;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemCreditsIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCreditsIconBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the view is added below and only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_credits_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreditsIconBinding bind(@NonNull View rootView) {
        // The 0 is overwritten before any lookup, so it never reaches getResourceName.
        int id = 0;
        missingId: {
            id = R.id.credits_separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }
            id = R.id.credits_image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.credits_copyright;
            TextView copyright = ViewBindings.findChildViewById(rootView, id);
            if (copyright == null) {
                break missingId;
            }
            // rootView is cast only now, after all three children were found.
            return new ItemCreditsIconBinding(separator, image, copyright, (ConstraintLayout) rootView);
        }
        // getResourceName converts the id left by the failed lookup into a readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
