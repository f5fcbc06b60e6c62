/*
 * Drives the course details screen: it inflates and checks its views by hand, reads the course id
 * from its navigation arguments, hands it to the view model and starts the model's loading on the
 * IO dispatcher, then renders by observing the model's state. Lesson taps branch on the unlocked
 * flag: an unlocked lesson opens an info bubble whose action starts a quiz, and a locked one logs
 * an analytics event and shows a dialog. The view model and the arguments are lazies resolved on
 * first use, and getBinding only works after onCreateView has stored the binding.
 */
package com.britetec.presentation.view.coursedetails;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import kf.AvatarCatalog;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.play.core.review.ReviewManager;

import databinding.CourseDetailsBadgeHeaderBinding;
import databinding.FragmentCourseDetailsBinding;
// The ViewModel lambdas of by viewModels() are the same as home's (R8 copies)
import com.britetec.presentation.view.home.CreationExtrasProvider;
import com.britetec.presentation.view.home.FactoryProvider;
import com.britetec.presentation.view.home.ViewModelStoreProvider;

import app.container.callbacks.FunctionObserverWrapper;

import app.cards.ScreenClickDispatcher;
import app.cards.ViewClickDispatcher;
import app.cards.ViewClickListener;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.domain.entities.LessonEntity;
import com.britetec.flags.R;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.activities.ContainerActivity;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.view.components.ActionDialog;
import com.britetec.presentation.view.components.AvatarComponent;
import com.britetec.presentation.view.components.BoosterComponent;
import com.britetec.presentation.view.components.LessonComponent;
import com.britetec.presentation.view.components.LessonInfobulleComponent;
import com.britetec.presentation.viewmodel.coursedetails.CourseDetailsViewModel;



import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

import coursedetails.BackPressCallback;
import coursedetails.ContainerClosedCallback;
import coursedetails.ContainerOpenedCallback;
import coursedetails.CourseDetailsFragmentArgs;
import coursedetails.CourseDetailsFragmentBase;
import coursedetails.ReviewPromptLambda;
import coursedetails.ThunkLambda;
import coursedetails.TopbarActionsListener;


import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;



import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;



import app.ui.components.TopbarClickListener;

import app.ui.animation.ActionCollector;
import app.ui.animation.UiHelpersKt;

import viewmodels.CourseDetailsModelLambda;
import viewmodels.ModelStartAction;

public final class CourseDetailsFragment extends CourseDetailsFragmentBase implements CourseLessonsAdapter.LessonClickListener,
        LessonInfobulleComponent.LessonInfobulleListener {

    public static final int DEFAULT_INDEX;
    public ReviewManager reviewManager;
    /**
     * Parses CourseDetailsFragmentArgs from the arguments Bundle on the first getValue;
     * ArgumentsProvider throws IllegalStateException at that point if the fragment has no
     * arguments.
     */
    public final NavArgsLazy navArgsLazy;
    /**
     * Holds the CourseDetailsViewModel; nothing is created until getViewModel first reads it.
     */
    public final Lazy viewModelLazy;

    static {
        DEFAULT_INDEX = 0;
    }

    public CourseDetailsFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The owner lazy uses LazyThreadSafetyMode.NONE, so it is not locked and its first read
        // must come from a single thread; it resolves through FragmentProvider to this fragment
        // itself.
        final Lazy lazy2 = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));
        // The store, creation extras and factory suppliers all share this one owner lazy, so they
        // all see the same owner.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CourseDetailsViewModel.class), new ViewModelStoreProvider(lazy2),
                new CreationExtrasProvider(lazy2), new FactoryProvider(this, lazy2));
        this.navArgsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(CourseDetailsFragmentArgs.class), new ArgumentsProvider(this));
    }

    /**
     * Static, so it works on whatever fragment it is given: the loading dialog goes up first, then
     * the container activity opens the container with the animated flag and source, receiving
     * callbacks built on the fragment plus onLoaded wrapped in a ThunkLambda.
     */
    public static final void bindLessons(CourseDetailsFragment fragment, boolean animated, ContainerActivity.ContainerSource source,
            Function0 onLoaded) {
        fragment.showLoadingDialog();
        fragment.getContainerActivity().openContainer(animated, source, new ContainerOpenedCallback(fragment),
                new ThunkLambda(onLoaded), new ContainerClosedCallback(fragment));
    }

    @Override
    public final void onInfobulleAction(int lessonId, Integer currentScore, Integer maxScore) {
        getBinding().courseDetailsInfoBulle.hide();
        showLoadingDialog();
        getViewModel().startQuiz(lessonId, currentScore, maxScore);
    }

    @Override
    public final void onInfobulleDismissed() {
        getBinding().courseDetailsInfoBulle.hide();
    }

    @Override
    public final void onLessonClick(LessonEntity lesson, LessonComponent lessonComponent, boolean unlocked) {
        if (unlocked) {
            // Passes the lesson id, star count and broken flag together with the scroll view and
            // top bar; the bubble reports back through this fragment's listener methods because
            // setListener(this) is called in onViewCreated.
            getBinding().courseDetailsInfoBulle.show(lesson.getLessonId(), lessonComponent, lesson.getStars(),
                    getBinding().courseDetailsScrollview, getTopbar(), lesson.getBroken());
            return;
        }
        BaseViewModel.trackEvent(getViewModel(), false, AnalyticsEvent.CUSTOM, "lesson_locked", null, null, "course_details", null,
                null, new Pair[0], 217);
        // The dialog has a single button in the NORMAL style, and its title, message and button
        // text all come from the lesson_locked_dialog string resources.
        UiHelpersKt.showMessageDialog(getContext(), getString(R.string.lesson_locked_dialog_title), getString(R.string.lesson_locked_dialog_message),
                null, new ActionDialog.DialogButtonConf[] {
                        new ActionDialog.DialogButtonConf(getString(R.string.lesson_locked_dialog_button),
                                ActionButtonComponent.ButtonStyle.NORMAL, null) }, 10);
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        BaseViewModel.trackEvent(getViewModel(), false, AnalyticsEvent.SCREEN_VIEW, null, null, null, "course_details", null, null,
                new Pair[0], 221);
        ContainerActivity containerActivity = getContainerActivity();
        containerActivity.refreshTopbar();
        containerActivity.refreshBottomBar();
        containerActivity.prepareScreen();
        // The quiz sets "backstack_data_victory" on this entry's saved state after a win: the review prompt
        NavBackStackEntry backstackEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        // There may be no current back stack entry, and then no victory observer is registered;
        // the observer is tied to the view lifecycle, so it is removed when the view is destroyed.
        if (backstackEntry != null) {
            MutableLiveData victoryLiveData = backstackEntry.getSavedStateHandle().getLiveData("backstack_data_victory");
            LifecycleOwner victoryOwner = getViewLifecycleOwner();
            ReviewPromptLambda reviewPrompt = new ReviewPromptLambda(this);
            victoryLiveData.observe(victoryOwner, new FunctionObserverWrapper(1, reviewPrompt));
        }
        AvatarComponent courseDetailsBadgeAvatar = getBinding().courseDetailsBadgeAvatar;
        Intrinsics.checkNotNullExpressionValue(courseDetailsBadgeAvatar, "courseDetailsBadgeAvatar");
        // The args lazy is read here for the first time, so a fragment started without arguments
        // fails at this line.
        Integer badgeCourseId = ((CourseDetailsFragmentArgs) this.navArgsLazy.getValue()).courseId;
        AvatarComponent.setAvatar(courseDetailsBadgeAvatar, AvatarCatalog.Avatar.forCourse(badgeCourseId), false, 4);
        CourseDetailsViewModel viewModel = getViewModel();
        // The id is written to the view model before the coroutine is launched, so the start
        // action never runs while the model's course id is still unset.
        final int courseId = viewModel.courseId = ((CourseDetailsFragmentArgs) this.navArgsLazy.getValue()).courseId;
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
        final CourseDetailsModelLambda modelFn = new CourseDetailsModelLambda(viewModel);
        final ModelStartAction startAction = new ModelStartAction(viewModel, courseId, null);
        // Built from a CourseDetailsModelLambda on the same view model and added to the IO
        // dispatcher's context, so it travels with the launched coroutine.
        ActionCollector exceptionHandler = new ActionCollector(modelFn);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // Starts loading on the IO dispatcher inside viewModelScope, which is cancelled when the
        // view model is cleared; CoroutineStart.DEFAULT schedules the work at once without
        // blocking this method.
        BuildersKt.launch(viewModelScope, dispatcher.plus(exceptionHandler), CoroutineStart.DEFAULT, startAction);
        LiveData stateLiveData = getViewModel().state;
        LifecycleOwner stateOwner = getViewLifecycleOwner();
        CourseDetailsStateObserver stateObserver = new CourseDetailsStateObserver(this, view);
        // Renders state through CourseDetailsStateObserver, which receives this fragment and the
        // root view; binding it to the view lifecycle owner drops it along with the view, so a
        // recreated view gets a fresh observer rather than a second one.
        stateLiveData.observe(stateOwner, new FunctionObserverWrapper(1, stateObserver));

        // The loading dialog goes up after the launch and the observer registration, while the
        // start action runs in the background.
        showLoadingDialog();
        // Lets the enclosing NestedScrollView handle scrolling, so the lesson list moves with the
        // rest of the page instead of scrolling on its own.
        getBinding().courseDetailsRv.setNestedScrollingEnabled(false);
        getBinding().courseDetailsArrowBack.setOnClickListener(new ViewClickDispatcher(this, 4));

        getBinding().courseDetailsBadgeHeader.teamHeader.setText(getString(R.string.course_details_badge_header));

        // 8 is View.GONE, so the team layout in the badge header is hidden and takes up no space.
        getBinding().courseDetailsBadgeHeader.teamLayout.setVisibility(8);
        getBinding().courseDetailsInfoBulle.setListener(this);
        getBinding().courseDetailsHeaderImage.setOnClickListener(new ScreenClickDispatcher(this, 3));
        getBinding().courseDetailsContainer.setOnClickListener(new ViewClickListener(this, 3));
        getBinding().courseDetailsTitle.setOnClickListener(new TopbarClickListener(this, 3));
        getTopbar().setListener(new TopbarActionsListener(this));
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // Registering with the view lifecycle owner removes the callback when the view is
                // destroyed, so recreated views do not stack back-press callbacks.
                onBackPressedDispatcher.addCallback(getViewLifecycleOwner(), new BackPressCallback(this));
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_course_details, container, false);
        // missingId always holds the id about to be looked up, so when a lookup returns null the
        // nested ifs fall through and the exception below names exactly that view.
        int missingId = R.id.course_booster;
        BoosterComponent courseBooster = (BoosterComponent) ViewBindings.findChildViewById(rootView, R.id.course_booster);
        if (courseBooster != null) {
            missingId = R.id.course_details_arrow_back;
            ImageView arrowBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.course_details_arrow_back);
            if (arrowBack != null) {
                missingId = R.id.course_details_badge;
                ImageView badge = (ImageView) ViewBindings.findChildViewById(rootView, R.id.course_details_badge);
                if (badge != null) {
                    missingId = R.id.course_details_badge_avatar;
                    AvatarComponent badgeAvatar = (AvatarComponent) ViewBindings.findChildViewById(rootView,
                            R.id.course_details_badge_avatar);
                    if (badgeAvatar != null) {
                        missingId = R.id.course_details_badge_header;
                        View badgeHeaderView = ViewBindings.findChildViewById(rootView, R.id.course_details_badge_header);
                        if (badgeHeaderView != null) {
                            // The badge header gets its own binding object built from the found
                            // view, rather than a plain view reference.
                            CourseDetailsBadgeHeaderBinding badgeHeader = CourseDetailsBadgeHeaderBinding.bind(badgeHeaderView);
                            missingId = R.id.course_details_badge_tickets;
                            ImageView badgeTickets = (ImageView) ViewBindings.findChildViewById(rootView,
                                    R.id.course_details_badge_tickets);
                            if (badgeTickets != null) {
                                // A root that is not a ConstraintLayout fails this cast; the same
                                // root is passed twice to the binding, once as root and once as
                                // the container.
                                ConstraintLayout layout = (ConstraintLayout) rootView;
                                missingId = R.id.course_details_header_image;
                                ImageView headerImage = (ImageView) ViewBindings.findChildViewById(rootView,
                                        R.id.course_details_header_image);
                                if (headerImage != null) {
                                    missingId = R.id.course_details_info_bulle;
                                    LessonInfobulleComponent infoBulle = (LessonInfobulleComponent) ViewBindings.findChildViewById(rootView,
                                            R.id.course_details_info_bulle);
                                    if (infoBulle != null) {
                                        missingId = R.id.course_details_rv;
                                        RecyclerView lessonsList = (RecyclerView) ViewBindings.findChildViewById(rootView,
                                                R.id.course_details_rv);
                                        if (lessonsList != null) {
                                            missingId = R.id.course_details_scrollview;
                                            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView,
                                                    R.id.course_details_scrollview);
                                            if (scrollView != null) {
                                                missingId = R.id.course_details_title;
                                                TextView title = (TextView) ViewBindings.findChildViewById(rootView,
                                                        R.id.course_details_title);
                                                if (title != null) {
                                                    // Reached only when every lookup succeeded; the
                                                    // binding is stored through setBinding for
                                                    // getBinding to read.
                                                    setBinding(new FragmentCourseDetailsBinding(layout, courseBooster, arrowBack,
                                                            badge, badgeAvatar, badgeHeader, badgeTickets, layout, headerImage,
                                                            infoBulle, lessonsList, scrollView, title));
                                                    ConstraintLayout root = getBinding().root;
                                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if course_details_scrollview is absent, missingId was set to that id just
        // before its lookup, so the message ends with its full resource name,
        // package:id/course_details_scrollview.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        // Repeats the bar refresh from onViewCreated, because resuming without recreating the view
        // does not run that method again.
        super.onResume();
        ContainerActivity containerActivity = getContainerActivity();
        containerActivity.refreshTopbar();
        containerActivity.refreshBottomBar();
    }

    public final FragmentCourseDetailsBinding getBinding() {
        ViewBinding binding = this.viewBinding;
        // Throws when no binding has been stored, for example if called before onCreateView.
        Intrinsics.checkNotNull(binding);
        return (FragmentCourseDetailsBinding) binding;
    }

    public final CourseDetailsViewModel getViewModel() {
        // The first call creates or fetches the view model through the lazy built in the
        // constructor, and later calls return the same instance.
        return (CourseDetailsViewModel) this.viewModelLazy.getValue();
    }

}
