/*
 * Gives typed access to eight views of the lesson component: a clickable view, an icon, a name
 * text, three star images, a chrono image and a circle text. inflate adds the layout's content
 * straight into the given parent and then binds against that parent, so the parent becomes the
 * binding root and the child lookups run over the parent's children. bind checks each id in
 * declaration order and stops at the first absent one, throwing a NullPointerException that names
 * it, so no binding is ever built from a partial set of views.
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

// ViewBinding of res/layout/component_lesson.xml (fields = camelCase of the view ids).
public final class LessonComponentBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; after inflate it is the parent passed in, not a
     * view created from the layout.
     */
    @NonNull
    private final View rootView;

    /**
     * Typed as plain View, so only View methods such as click listeners are available without a
     * cast.
     */
    @NonNull
    public final View lessonButton;

    @NonNull
    public final ImageView lessonIcon;

    @NonNull
    public final TextView lessonName;

    @NonNull
    public final ImageView lessonStar1;

    @NonNull
    public final ImageView lessonStar2;

    @NonNull
    public final ImageView lessonStar3;

    @NonNull
    public final ImageView lessonChrono;

    @NonNull
    public final TextView lessonCircle;

    public LessonComponentBinding(@NonNull View rootView, @NonNull View lessonButton, @NonNull ImageView lessonIcon, @NonNull TextView lessonName, @NonNull ImageView lessonStar1, @NonNull ImageView lessonStar2, @NonNull ImageView lessonStar3, @NonNull ImageView lessonChrono, @NonNull TextView lessonCircle) {
        this.rootView = rootView;
        this.lessonButton = lessonButton;
        this.lessonIcon = lessonIcon;
        this.lessonName = lessonName;
        this.lessonStar1 = lessonStar1;
        this.lessonStar2 = lessonStar2;
        this.lessonStar3 = lessonStar3;
        this.lessonChrono = lessonChrono;
        this.lessonCircle = lessonCircle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LessonComponentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // With a non-null parent and no attach flag, this call adds the inflated content to parent
        // at once, which is why no attachToParent option is offered and why bind receives parent.
        inflater.inflate(R.layout.component_lesson, parent);
        return bind(parent);
    }

    @NonNull
    public static LessonComponentBinding bind(@NonNull View rootView) {
        // Tracks the id under test; the labelled block below is left by break, so the code after
        // it sees the id of the missing view.
        int id = 0;
        missingId: {
            id = R.id.lesson_button;
            View lessonButton = ViewBindings.findChildViewById(rootView, id);
            if (lessonButton == null) {
                break missingId;
            }
            id = R.id.lesson_icon;
            ImageView lessonIcon = ViewBindings.findChildViewById(rootView, id);
            if (lessonIcon == null) {
                break missingId;
            }
            id = R.id.lesson_name;
            TextView lessonName = ViewBindings.findChildViewById(rootView, id);
            if (lessonName == null) {
                break missingId;
            }
            // The three stars are separate ids and separate fields, checked in the order 1, 2, 3.
            id = R.id.lesson_star_1;
            ImageView lessonStar1 = ViewBindings.findChildViewById(rootView, id);
            if (lessonStar1 == null) {
                break missingId;
            }
            id = R.id.lesson_star_2;
            ImageView lessonStar2 = ViewBindings.findChildViewById(rootView, id);
            if (lessonStar2 == null) {
                break missingId;
            }
            id = R.id.lesson_star_3;
            ImageView lessonStar3 = ViewBindings.findChildViewById(rootView, id);
            if (lessonStar3 == null) {
                break missingId;
            }
            id = R.id.lesson_chrono;
            ImageView lessonChrono = ViewBindings.findChildViewById(rootView, id);
            if (lessonChrono == null) {
                break missingId;
            }
            id = R.id.lesson_circle;
            TextView lessonCircle = ViewBindings.findChildViewById(rootView, id);
            if (lessonCircle == null) {
                break missingId;
            }
            // The cast to View changes nothing; rootView is stored as given, so getRoot returns
            // exactly the view that was searched.
            return new LessonComponentBinding((View) rootView, lessonButton, lessonIcon, lessonName, lessonStar1, lessonStar2, lessonStar3, lessonChrono, lessonCircle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
