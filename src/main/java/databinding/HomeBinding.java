/*
 * Wraps the home screen layout: a ConstraintLayout root with a booster, an inner ConstraintLayout,
 * a course RecyclerView, an info bubble, three lesson components, a promo, a NestedScrollView and
 * two welcome texts. bind requires all eleven of these children. The constructor also looks up two
 * more views and fills alias fields that point at the same lesson, promo and booster objects.
 * Because those aliases are final and set from the id-named fields, code may use either name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;
import com.britetec.presentation.view.components.BoosterComponent;
import com.britetec.presentation.view.components.LessonComponent;
import com.britetec.presentation.view.components.LessonInfobulleComponent;
import com.britetec.presentation.view.components.PromoComponent;
import com.britetec.presentation.view.components.TopbarComponent;

// ViewBinding of res/layout/fragment_home.xml (fields = camelCase of the view ids).
public final class HomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final BoosterComponent homeBooster;

    @NonNull
    public final ConstraintLayout homeCl;

    @NonNull
    public final RecyclerView homeCoursesRv;

    @NonNull
    public final LessonInfobulleComponent homeInfoBulle;

    @NonNull
    public final LessonComponent homeLessonAll;

    @NonNull
    public final LessonComponent homeLessonAllChrono;

    @NonNull
    public final LessonComponent homeLessonErrors;

    @NonNull
    public final PromoComponent homePromo;

    @NonNull
    public final NestedScrollView homeScrollview;

    @NonNull
    public final TextView homeWelcomeSubtitle;

    @NonNull
    public final TextView homeWelcomeTitle;

    @NonNull
    public final View emptyLessonsView;

    @NonNull
    public final View emptyChronoView;

    // The container's top bar (not in this layout): HomeFragment sets it once the view is created
    public TopbarComponent topbar;

    // The same views under the names the screen's callers use
    public final LessonComponent lessonStars;

    public final LessonComponent lessonChrono;

    public final LessonComponent lessonMistakes;

    public final PromoComponent promoStarter;

    public final BoosterComponent boosterPromo;

    public final BoosterComponent boosterButton;

    public HomeBinding(@NonNull ConstraintLayout root, @NonNull BoosterComponent homeBooster, @NonNull ConstraintLayout homeCl, @NonNull RecyclerView homeCoursesRv, @NonNull LessonInfobulleComponent homeInfoBulle, @NonNull LessonComponent homeLessonAll, @NonNull LessonComponent homeLessonAllChrono, @NonNull LessonComponent homeLessonErrors, @NonNull PromoComponent homePromo, @NonNull NestedScrollView homeScrollview, @NonNull TextView homeWelcomeSubtitle, @NonNull TextView homeWelcomeTitle) {
        this.root = root;
        this.homeBooster = homeBooster;
        this.homeCl = homeCl;
        this.homeCoursesRv = homeCoursesRv;
        this.homeInfoBulle = homeInfoBulle;
        this.homeLessonAll = homeLessonAll;
        this.homeLessonAllChrono = homeLessonAllChrono;
        this.homeLessonErrors = homeLessonErrors;
        this.homePromo = homePromo;
        this.homeScrollview = homeScrollview;
        this.homeWelcomeSubtitle = homeWelcomeSubtitle;
        this.homeWelcomeTitle = homeWelcomeTitle;
        // These two views are looked up from root in the constructor instead of in bind, so bind
        // does not check them and their absence does not make it throw.
        this.emptyLessonsView = ViewBindings.findChildViewById(root, R.id.empty_lessons_view);
        this.emptyChronoView = ViewBindings.findChildViewById(root, R.id.empty_chrono_view);
        // The aliases hold the same objects as the id-named fields: lessonStars is homeLessonAll,
        // lessonChrono is homeLessonAllChrono, lessonMistakes is homeLessonErrors and promoStarter
        // is homePromo.
        this.lessonStars = this.homeLessonAll;
        this.lessonChrono = this.homeLessonAllChrono;
        this.lessonMistakes = this.homeLessonErrors;
        this.promoStarter = this.homePromo;
        // boosterPromo and boosterButton both alias the one homeBooster view. A listener or
        // visibility change made through one name is seen through the other.
        this.boosterPromo = this.homeBooster;
        this.boosterButton = this.homeBooster;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; the root is added to it below, and only when
        // attachToParent is true, before bind runs on the new tree.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeBinding bind(@NonNull View rootView) {
        // id needs no initial value because each path assigns it before its lookup, so it is
        // always set when the error path reads it.
        int id;
        missingId: {
            // The eleven lookups run in a fixed order, from home_booster to home_welcome_title,
            // and the first one missing ends the search. For example, if both home_promo and
            // home_welcome_title are absent, the exception names home_promo.
            id = R.id.home_booster;
            BoosterComponent homeBooster = ViewBindings.findChildViewById(rootView, id);
            if (homeBooster == null) {
                break missingId;
            }
            id = R.id.home_cl;
            ConstraintLayout homeCl = ViewBindings.findChildViewById(rootView, id);
            if (homeCl == null) {
                break missingId;
            }
            id = R.id.home_courses_rv;
            RecyclerView homeCoursesRv = ViewBindings.findChildViewById(rootView, id);
            if (homeCoursesRv == null) {
                break missingId;
            }
            id = R.id.home_info_bulle;
            LessonInfobulleComponent homeInfoBulle = ViewBindings.findChildViewById(rootView, id);
            if (homeInfoBulle == null) {
                break missingId;
            }
            id = R.id.home_lesson_all;
            LessonComponent homeLessonAll = ViewBindings.findChildViewById(rootView, id);
            if (homeLessonAll == null) {
                break missingId;
            }
            id = R.id.home_lesson_all_chrono;
            LessonComponent homeLessonAllChrono = ViewBindings.findChildViewById(rootView, id);
            if (homeLessonAllChrono == null) {
                break missingId;
            }
            id = R.id.home_lesson_errors;
            LessonComponent homeLessonErrors = ViewBindings.findChildViewById(rootView, id);
            if (homeLessonErrors == null) {
                break missingId;
            }
            id = R.id.home_promo;
            PromoComponent homePromo = ViewBindings.findChildViewById(rootView, id);
            if (homePromo == null) {
                break missingId;
            }
            id = R.id.home_scrollview;
            NestedScrollView homeScrollview = ViewBindings.findChildViewById(rootView, id);
            if (homeScrollview == null) {
                break missingId;
            }
            id = R.id.home_welcome_subtitle;
            TextView homeWelcomeSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (homeWelcomeSubtitle == null) {
                break missingId;
            }
            id = R.id.home_welcome_title;
            TextView homeWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
            if (homeWelcomeTitle == null) {
                break missingId;
            }
            // The arguments follow the constructor's parameter order. The cast throws
            // ClassCastException unless the tree's top view is a ConstraintLayout.
            return new HomeBinding((ConstraintLayout) rootView, homeBooster, homeCl, homeCoursesRv, homeInfoBulle, homeLessonAll, homeLessonAllChrono, homeLessonErrors, homePromo, homeScrollview, homeWelcomeSubtitle, homeWelcomeTitle);
        }
        // getResourceName turns the failed id into its full name in the form package:id/name, and
        // that name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
