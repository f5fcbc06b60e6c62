/*
 * Binds the container screen's views: a bottom navigation bar, a fragment host, a splash view and
 * three top bars. inflate builds the tree and hands it to bind, which looks up six children by id
 * in order and throws on the first one absent. The topbarCards view is not kept in a field of this
 * class; it goes to the CardsBinding superclass constructor and is reached through that type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;
import com.britetec.presentation.view.components.TopbarCardsComponent;
import com.britetec.presentation.view.components.TopbarComponent;
import com.britetec.presentation.view.components.TopbarLeagueComponent;
import com.google.android.material.bottomnavigation.BottomNavigationView;

// ViewBinding of res/layout/activity_container.xml (fields = camelCase of the view ids; topbarCards is CardsBinding's).
public final class ActivityContainerBinding extends CardsBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final FragmentContainerView navHostFragment;

    @NonNull
    public final View splash;

    @NonNull
    public final TopbarComponent topbar;

    @NonNull
    public final TopbarLeagueComponent topbarLeague;

    /**
     * super(topbarCards) must run before this class's own fields are assigned, as Java requires of
     * a superclass constructor call.
     */
    public ActivityContainerBinding(@NonNull ConstraintLayout rootView, @NonNull BottomNavigationView bottomNavigation,
            @NonNull FragmentContainerView navHostFragment, @NonNull View splash, @NonNull TopbarComponent topbar,
            @NonNull TopbarCardsComponent topbarCards, @NonNull TopbarLeagueComponent topbarLeague) {
        super(topbarCards);
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.navHostFragment = navHostFragment;
        this.splash = splash;
        this.topbar = topbar;
        this.topbarLeague = topbarLeague;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so parent only supplies layout params; with attachToParent true and a
        // null parent, addView fails.
        View root = inflater.inflate(R.layout.activity_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContainerBinding bind(@NonNull View rootView) {
        // id always holds the id of the latest lookup when a break happens, so the 0 never reaches
        // getResourceName.
        int id = 0;
        missingId: {
            id = R.id.bottom_navigation;
            BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }
            id = R.id.nav_host_fragment;
            FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment == null) {
                break missingId;
            }
            id = R.id.splash;
            View splash = ViewBindings.findChildViewById(rootView, id);
            if (splash == null) {
                break missingId;
            }
            id = R.id.topbar;
            TopbarComponent topbar = ViewBindings.findChildViewById(rootView, id);
            if (topbar == null) {
                break missingId;
            }
            // Required like the other five, even though this class keeps it only through the
            // superclass.
            id = R.id.topbar_cards;
            TopbarCardsComponent topbarCards = ViewBindings.findChildViewById(rootView, id);
            if (topbarCards == null) {
                break missingId;
            }
            id = R.id.topbar_league;
            TopbarLeagueComponent topbarLeague = ViewBindings.findChildViewById(rootView, id);
            if (topbarLeague == null) {
                break missingId;
            }
            // Reached only when all six lookups returned a view; the cast assumes the layout's top
            // element is a ConstraintLayout and throws ClassCastException otherwise.
            return new ActivityContainerBinding((ConstraintLayout) rootView, bottomNavigation, navHostFragment, splash,
                    topbar, topbarCards, topbarLeague);
        }
        // Example: a layout without topbar_league arrives here with id set to R.id.topbar_league,
        // after the five earlier lookups succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
