/*
 * Binds eight child views of the component_lesson_infobulle layout, found by their
 * lesson_infobulle ids but stored under short field names. inflate adds the layout content
 * directly into parent and then binds parent. No root reference is stored: the constructor takes
 * only the children, and getRoot derives the root from the background image's parent each time it
 * is called. A missing child id makes bind throw a NullPointerException naming the first id not
 * found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent;

// ViewBinding of res/layout/component_lesson_infobulle.xml (fields under the names LessonInfobulleComponent gives them).
public final class LessonInfobulleBinding implements ViewBinding {
    /**
     * Besides being a bound view, background is the anchor getRoot uses to reach the root.
     */
    @NonNull
    public final ImageView background;

    @NonNull
    public final ActionButtonComponent button;

    @NonNull
    public final ImageView chrono;

    @NonNull
    public final ImageView star1;

    @NonNull
    public final ImageView star2;

    @NonNull
    public final ImageView star3;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView triangle;

    /**
     * No root parameter: the view bind searched is not kept, so the binding holds only the
     * children.
     */
    public LessonInfobulleBinding(@NonNull ImageView background, @NonNull ActionButtonComponent button, @NonNull ImageView chrono, @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3, @NonNull TextView title, @NonNull ImageView triangle) {
        this.background = background;
        this.button = button;
        this.chrono = chrono;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.title = title;
        this.triangle = triangle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The result is whatever background's parent is at call time, cast to View; it matches the
        // view passed to bind only while background is that view's direct child.
        return (View) background.getParent();
    }

    @NonNull
    public static LessonInfobulleBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.component_lesson_infobulle, parent);
        return bind(parent);
    }

    @NonNull
    public static LessonInfobulleBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so the message after the block names the first view
        // not found; e.g. a layout lacking the title makes the error use lesson_infobulle_title's
        // resource name.
        int id = 0;
        missingId: {
            id = R.id.lesson_infobulle_background;
            ImageView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }
            id = R.id.lesson_infobulle_button;
            ActionButtonComponent button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.lesson_infobulle_chrono;
            ImageView chrono = ViewBindings.findChildViewById(rootView, id);
            if (chrono == null) {
                break missingId;
            }
            id = R.id.lesson_infobulle_star_1;
            ImageView star1 = ViewBindings.findChildViewById(rootView, id);
            if (star1 == null) {
                break missingId;
            }
            id = R.id.lesson_infobulle_star_2;
            ImageView star2 = ViewBindings.findChildViewById(rootView, id);
            if (star2 == null) {
                break missingId;
            }
            id = R.id.lesson_infobulle_star_3;
            ImageView star3 = ViewBindings.findChildViewById(rootView, id);
            if (star3 == null) {
                break missingId;
            }
            id = R.id.lesson_infobulle_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.lesson_infobulle_triangle;
            ImageView triangle = ViewBindings.findChildViewById(rootView, id);
            if (triangle == null) {
                break missingId;
            }
            // Reached only after all eight lookups return non-null views.
            return new LessonInfobulleBinding(background, button, chrono, star1, star2, star3, title, triangle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
