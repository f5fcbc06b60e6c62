/*
 * Wraps the course-unlocked layout, whose root is a ScrollView holding an icon, a title, a body
 * text and an action button. inflate builds the tree and always ends in bind. bind resolves the
 * four children by id in a fixed order and builds the instance only when every one exists. The
 * root field is private, so callers reach it only through getRoot, which is typed as ScrollView
 * and so offers scrolling calls without a cast.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent;

// ViewBinding of res/layout/fragment_success_course_unlocked.xml (fields = camelCase of the view ids). The course-unlocked modal (SuccessCourseUnlockedFragment).
public final class FragmentSuccessCourseUnlockedBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView courseUnlockedIcon;

    @NonNull
    public final TextView courseUnlockedTitle;

    @NonNull
    public final TextView courseUnlockedText;

    @NonNull
    public final ActionButtonComponent courseUnlockedButton;

    public FragmentSuccessCourseUnlockedBinding(@NonNull ScrollView rootView, @NonNull ImageView courseUnlockedIcon, @NonNull TextView courseUnlockedTitle, @NonNull TextView courseUnlockedText, @NonNull ActionButtonComponent courseUnlockedButton) {
        this.rootView = rootView;
        this.courseUnlockedIcon = courseUnlockedIcon;
        this.courseUnlockedTitle = courseUnlockedTitle;
        this.courseUnlockedText = courseUnlockedText;
        this.courseUnlockedButton = courseUnlockedButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSuccessCourseUnlockedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSuccessCourseUnlockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; adding the root to it happens separately,
        // and only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_success_course_unlocked, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSuccessCourseUnlockedBinding bind(@NonNull View rootView) {
        int id = 0;
        // Lookups run icon, title, text, button, and the first failure ends the search. If both
        // the title and the button are missing, the message names course_unlocked_title, and the
        // button is never searched for.
        missingId: {
            id = R.id.course_unlocked_icon;
            ImageView courseUnlockedIcon = ViewBindings.findChildViewById(rootView, id);
            if (courseUnlockedIcon == null) {
                break missingId;
            }
            id = R.id.course_unlocked_title;
            TextView courseUnlockedTitle = ViewBindings.findChildViewById(rootView, id);
            if (courseUnlockedTitle == null) {
                break missingId;
            }
            id = R.id.course_unlocked_text;
            TextView courseUnlockedText = ViewBindings.findChildViewById(rootView, id);
            if (courseUnlockedText == null) {
                break missingId;
            }
            id = R.id.course_unlocked_button;
            ActionButtonComponent courseUnlockedButton = ViewBindings.findChildViewById(rootView, id);
            if (courseUnlockedButton == null) {
                break missingId;
            }
            // The cast throws ClassCastException unless the tree's top view is a ScrollView, which
            // matches the return type of getRoot.
            return new FragmentSuccessCourseUnlockedBinding((ScrollView) rootView, courseUnlockedIcon, courseUnlockedTitle, courseUnlockedText, courseUnlockedButton);
        }
        // id still holds the lookup that failed, so the resource name reported is that view's id
        // and not a later one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
