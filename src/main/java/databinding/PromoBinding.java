/*
 * Binds the five views of the component_promo layout, which is inflated straight into a caller's
 * container instead of into a root of its own. inflate adds the layout's views to parent, then
 * runs bind on parent itself, so the views are searched for under that container. getRoot finds
 * the container again as the parent of the background view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.britetec.flags.R;
import com.britetec.presentation.view.MacaronComponent;

// ViewBinding of res/layout/component_promo.xml (fields under the names PromoComponent gives them).
public final class PromoBinding implements ViewBinding {
    @NonNull
    public final View background;

    @NonNull
    public final MacaronComponent macaron;

    @NonNull
    public final LottieAnimationView mascot;

    @NonNull
    public final View outline;

    @NonNull
    public final TextView timer;

    public PromoBinding(@NonNull View background, @NonNull MacaronComponent macaron, @NonNull LottieAnimationView mascot, @NonNull View outline, @NonNull TextView timer) {
        this.background = background;
        this.macaron = macaron;
        this.mascot = mascot;
        this.outline = outline;
        this.timer = timer;
    }

    @Override
    @NonNull
    public View getRoot() {
        // No root is stored. The container is found through background, so the result depends on
        // where background is attached at the moment of the call.
        return (View) background.getParent();
    }

    @NonNull
    public static PromoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The two-argument inflate with a non-null parent attaches the inflated views to parent.
        // That is why there is no separate root to pass on, and bind receives parent instead.
        inflater.inflate(R.layout.component_promo, parent);
        return bind(parent);
    }

    @NonNull
    public static PromoBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a break it names the first of the five
        // views that is missing.
        int id = 0;
        missingId: {
            id = R.id.promo_background;
            View background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }
            id = R.id.promo_macaron;
            MacaronComponent macaron = ViewBindings.findChildViewById(rootView, id);
            if (macaron == null) {
                break missingId;
            }
            id = R.id.promo_mascot;
            LottieAnimationView mascot = ViewBindings.findChildViewById(rootView, id);
            if (mascot == null) {
                break missingId;
            }
            id = R.id.promo_outline;
            View outline = ViewBindings.findChildViewById(rootView, id);
            if (outline == null) {
                break missingId;
            }
            id = R.id.promo_timer;
            TextView timer = ViewBindings.findChildViewById(rootView, id);
            if (timer == null) {
                break missingId;
            }
            // Unlike the other bindings here, nothing is cast, so rootView can be any container
            // that holds all five ids.
            return new PromoBinding(background, macaron, mascot, outline, timer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
