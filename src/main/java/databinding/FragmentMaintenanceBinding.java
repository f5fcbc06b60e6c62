/*
 * Inflates or binds the maintenance layout and holds its title, text and button. The scroll root
 * is kept private and is reached only through getRoot. inflate builds the tree and passes it to
 * bind, which finds the three children in order and throws naming the first one absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent;

// ViewBinding of res/layout/fragment_maintenance.xml (fields = camelCase of the view ids). The maintenance modal (MaintenanceFragment).
public final class FragmentMaintenanceBinding implements ViewBinding {
    /**
     * Private, unlike the other fields, so callers get the root from getRoot. bind casts the root
     * view to ScrollView, so a different top element fails.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView maintenanceTitle;

    @NonNull
    public final TextView maintenanceText;

    @NonNull
    public final ActionButtonComponent maintenanceButton;

    public FragmentMaintenanceBinding(@NonNull ScrollView rootView, @NonNull TextView maintenanceTitle, @NonNull TextView maintenanceText, @NonNull ActionButtonComponent maintenanceButton) {
        this.rootView = rootView;
        this.maintenanceTitle = maintenanceTitle;
        this.maintenanceText = maintenanceText;
        this.maintenanceButton = maintenanceButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no parent layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; with attachToParent true, addView attaches the root, and parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.fragment_maintenance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMaintenanceBinding bind(@NonNull View rootView) {
        int id = 0;
        // The order is title, text, then button, and the first null breaks out. For example, if
        // both the title and the text are missing, the error names maintenance_title.
        missingId: {
            id = R.id.maintenance_title;
            TextView maintenanceTitle = ViewBindings.findChildViewById(rootView, id);
            if (maintenanceTitle == null) {
                break missingId;
            }
            id = R.id.maintenance_text;
            TextView maintenanceText = ViewBindings.findChildViewById(rootView, id);
            if (maintenanceText == null) {
                break missingId;
            }
            id = R.id.maintenance_button;
            ActionButtonComponent maintenanceButton = ViewBindings.findChildViewById(rootView, id);
            if (maintenanceButton == null) {
                break missingId;
            }
            return new FragmentMaintenanceBinding((ScrollView) rootView, maintenanceTitle, maintenanceText, maintenanceButton);
        }
        // Looks up the package:type/entry name of the id that failed, for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
