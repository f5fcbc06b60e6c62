/*
 * Wraps the web-view screen layout: a ConstraintLayout root with a back-arrow image, a WebView and
 * a title text. inflate builds the tree and hands it to bind. bind resolves the three children by
 * id and constructs the binding only when all of them exist; otherwise it throws with the missing
 * id's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;

// ViewBinding of res/layout/fragment_webview.xml (fields as WebviewFragment constructs it)
public final class FragmentWebviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final WebView webView;

    @NonNull
    public final TextView title;

    public FragmentWebviewBinding(@NonNull ConstraintLayout root, @NonNull ImageView backArrow, @NonNull WebView webView, @NonNull TextView title) {
        this.root = root;
        this.backArrow = backArrow;
        this.webView = webView;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated with parent for layout params but not attached; attaching is done
        // by hand when requested, then the same bind runs.
        View root = inflater.inflate(R.layout.fragment_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebviewBinding bind(@NonNull View rootView) {
        int id = 0;
        // The field names do not follow the ids. backArrow comes from fragment_webview_back_arrow,
        // webView from webview and title from webview_title, so renaming an id in the layout means
        // editing these lines, not a field.
        missingId: {
            id = R.id.fragment_webview_back_arrow;
            ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }
            id = R.id.webview;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            id = R.id.webview_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The cast requires the tree's top view to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new FragmentWebviewBinding((ConstraintLayout) rootView, backArrow, webView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
