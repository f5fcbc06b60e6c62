/*
 * Binds the three star images of a completion indicator: inner, inner-white and star. bind finds
 * them under the given root in that order and throws a NullPointerException naming the first one
 * absent. A second constructor rebuilds the binding from two images already in hand: it takes
 * their parent as root and searches it for the third.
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

// ViewBinding of res/layout/component_star_completion.xml (fields = camelCase of the view ids).
public final class StarCompletionBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView starCompletionInner;

    @NonNull
    public final ImageView starCompletionInnerWhite;

    @NonNull
    public final ImageView starCompletionStar;

    // The same views under the names CoursesAdapter uses (home's course tiles)
    @NonNull
    public final ImageView overlay;

    @NonNull
    public final ImageView innerStar;

    /**
     * overlay is set to the inner-white image and innerStar to the inner image; starCompletionStar
     * has no alias.
     */
    public StarCompletionBinding(@NonNull View rootView, @NonNull ImageView starCompletionInner, @NonNull ImageView starCompletionInnerWhite, @NonNull ImageView starCompletionStar) {
        this.rootView = rootView;
        this.starCompletionInner = starCompletionInner;
        this.starCompletionInnerWhite = starCompletionInnerWhite;
        this.starCompletionStar = starCompletionStar;
        this.overlay = starCompletionInnerWhite;
        this.innerStar = starCompletionInner;
    }

    // The constructor as the first-commit component calls it (its views, without the root)
    public StarCompletionBinding(@NonNull ImageView starCompletionInner, @NonNull ImageView starCompletionInnerWhite) {
        // The root is the inner image's direct parent, and the star is found with findViewById on
        // that parent, which searches the parent and its whole subtree. The white image is used as
        // given and is not checked to share that parent.
        this((View) starCompletionInner.getParent(), starCompletionInner, starCompletionInnerWhite, ((View) starCompletionInner.getParent()).findViewById(R.id.star_completion_star));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static StarCompletionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Attaches the layout's views to parent and binds parent, so getRoot returns parent.
        inflater.inflate(R.layout.component_star_completion, parent);
        return bind(parent);
    }

    @NonNull
    public static StarCompletionBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the message after the block names the view that
        // returned null.
        int id = 0;
        missingId: {
            id = R.id.star_completion_inner;
            ImageView starCompletionInner = ViewBindings.findChildViewById(rootView, id);
            if (starCompletionInner == null) {
                break missingId;
            }
            id = R.id.star_completion_inner_white;
            ImageView starCompletionInnerWhite = ViewBindings.findChildViewById(rootView, id);
            if (starCompletionInnerWhite == null) {
                break missingId;
            }
            id = R.id.star_completion_star;
            ImageView starCompletionStar = ViewBindings.findChildViewById(rootView, id);
            if (starCompletionStar == null) {
                break missingId;
            }
            return new StarCompletionBinding((View) rootView, starCompletionInner, starCompletionInnerWhite, starCompletionStar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
