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
import androidx.fragment.app.w0_2;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.k0;
import androidx.lifecycle.u_2;
import androidx.recyclerview.widget.RecyclerView;

import kf.AvatarCatalog;

import bindingapi.FragmentBindingHolder;

import bindings.CourseDetailsBadgeHeaderBinding;
import bindings.FragmentCourseDetailsBinding;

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

import contexts.RxUtils;

import core.AnalyticsParam;
import core.LazyHolder;

import coroutines.AppDispatchers;
import kotlinx.coroutines.CoroutineScope;
import coroutines.FragmentViewHolder;

import coursedetails.BackPressCallback;
import coursedetails.ContainerClosedCallback;
import coursedetails.ContainerOpenedCallback;
import coursedetails.CourseDetailsFragmentArgs;
import coursedetails.CourseDetailsFragmentBase;
import coursedetails.ReviewPromptLambda;
import coursedetails.ThunkLambda;
import coursedetails.TopbarActionsListener;

import dialogs.DialogController;

import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;

import launchers.CoroutineLauncher;

import navhost.FirebaseAuthProvider;

import navigation.BackStackEntry;
import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import runtime.ViewFinder;

import scheduling.Dispatcher;

import scopes.ContextUtils;

import app.ui.components.TopbarClickListener;

import app.ui.animation.ActionCollector;
import app.ui.animation.UiHelpersKt;

import viewmodels.CourseDetailsModelLambda;
import viewmodels.ModelStartAction;

public final class CourseDetailsFragment extends CourseDetailsFragmentBase implements CourseLessonsAdapter.LessonClickListener,
        LessonInfobulleComponent.LessonInfobulleListener {

    public static final int DEFAULT_INDEX;
    public DialogController dialogController;
    public final NavArgsLazy navArgsLazy;
    public final k0 viewModelLazy;

    static {
        DEFAULT_INDEX = 0;
    }

    public CourseDetailsFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        final LazyHolder lazy2 = FragmentViewHolder.e(new ViewModelStoreOwnerProvider(fragmentProvider));
        this.viewModelLazy = x0_2.a(this, Reflection.a(CourseDetailsViewModel.class), new ViewModelStoreProvider(lazy2),
                new CreationExtrasProvider(lazy2), new FactoryProvider(this, lazy2));
        this.navArgsLazy = new NavArgsLazy<>(Reflection.a(CourseDetailsFragmentArgs.class), new ArgumentsProvider(this));
    }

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
            getBinding().courseDetailsInfoBulle.show(lesson.getLessonId(), lessonComponent, lesson.getStars(),
                    getBinding().courseDetailsScrollview, getTopbar(), lesson.getBroken());
            return;
        }
        BaseViewModel.trackEvent(getViewModel(), false, AnalyticsEvent.CUSTOM, "lesson_locked", null, null, "course_details", null,
                null, new AnalyticsParam[0], 217);
        UiHelpersKt.showMessageDialog(x(), C(R.string.lesson_locked_dialog_title), C(R.string.lesson_locked_dialog_message),
                null, new ActionDialog.DialogButtonConf[] {
                        new ActionDialog.DialogButtonConf(C(R.string.lesson_locked_dialog_button),
                                ActionButtonComponent.ButtonStyle.NORMAL, null) }, 10);
    }

    @Override
    public final void a0(View view) {
        Intrinsics.f(view, "view");
        BaseViewModel.trackEvent(getViewModel(), false, AnalyticsEvent.SCREEN_VIEW, null, null, null, "course_details", null, null,
                new AnalyticsParam[0], 221);
        ContainerActivity containerActivity = getContainerActivity();
        containerActivity.refreshTopbar();
        containerActivity.refreshBottomBar();
        containerActivity.prepareScreen();
        BackStackEntry backstackEntry = FirebaseAuthProvider.k(this).g.h();
        if (backstackEntry != null) {
            c0_2 savedStateHandle = (c0_2) backstackEntry.t.getValue();
            if (savedStateHandle != null) {
                // Reuse the live data already bound to the key, or create one backed by the saved state
                LinkedHashMap liveDatas = savedStateHandle.c;
                Object existing = liveDatas.get("backstack_data_victory");
                u_2 victoryLiveData;
                if (existing instanceof u_2) {
                    victoryLiveData = (u_2) existing;
                } else {
                    victoryLiveData = null;
                }
                if (victoryLiveData == null) {
                    LinkedHashMap regularValues = savedStateHandle.a;
                    if (regularValues.containsKey("backstack_data_victory")) {
                        victoryLiveData = new c0_2.b_2<>(savedStateHandle, regularValues.get("backstack_data_victory"));
                    } else {
                        c0_2.b_2 savingLiveData = new c0_2.b_2<>();
                        victoryLiveData = savingLiveData;
                        savingLiveData.l = "backstack_data_victory";
                        savingLiveData.m = savedStateHandle;
                    }
                    liveDatas.put("backstack_data_victory", victoryLiveData);
                }
                w0_2 victoryOwner = E();
                ReviewPromptLambda reviewPrompt = new ReviewPromptLambda(this);
                victoryLiveData.d(victoryOwner, new FunctionObserverWrapper(1, reviewPrompt));
            }
        }
        AvatarComponent courseDetailsBadgeAvatar = getBinding().courseDetailsBadgeAvatar;
        Intrinsics.e(courseDetailsBadgeAvatar, "courseDetailsBadgeAvatar");
        Integer badgeCourseId = ((CourseDetailsFragmentArgs) this.navArgsLazy.getValue()).courseId;
        AvatarComponent.setAvatar(courseDetailsBadgeAvatar, AvatarCatalog.Avatar.Companion.fromId(badgeCourseId), false, 4);
        CourseDetailsViewModel viewModel = getViewModel();
        final int courseId = viewModel.currentScore = ((CourseDetailsFragmentArgs) this.navArgsLazy.getValue()).courseId;
        CoroutineScope viewModelScope = ContextUtils.b0(viewModel);
        final CourseDetailsModelLambda modelFn = new CourseDetailsModelLambda(viewModel);
        final ModelStartAction startAction = new ModelStartAction(viewModel, courseId, null);
        ActionCollector exceptionHandler = new ActionCollector(modelFn);
        Dispatcher dispatcher = AppDispatchers.b;
        CoroutineLauncher.r(viewModelScope, RxUtils.DispatcherWrapper.a(dispatcher, exceptionHandler), startAction, 2);
        LiveData stateLiveData = getViewModel().state;
        w0_2 stateOwner = E();
        CourseDetailsStateObserver stateObserver = new CourseDetailsStateObserver(this, view);
        stateLiveData.d(stateOwner, new FunctionObserverWrapper(1, stateObserver));

        showLoadingDialog();
        getBinding().courseDetailsRv.setNestedScrollingEnabled(false);
        getBinding().courseDetailsArrowBack.setOnClickListener(new ViewClickDispatcher(this, 4));

        getBinding().courseDetailsBadgeHeader.teamHeader.setText(C(R.string.course_details_badge_header));

        getBinding().courseDetailsBadgeHeader.teamLayout.setVisibility(8);
        getBinding().courseDetailsInfoBulle.setListener(this);
        getBinding().courseDetailsHeaderImage.setOnClickListener(new ScreenClickDispatcher(this, 3));
        getBinding().courseDetailsContainer.setOnClickListener(new ViewClickListener(this, 3));
        getBinding().courseDetailsTitle.setOnClickListener(new TopbarClickListener(this, 3));
        getTopbar().setListener(new TopbarActionsListener(this));
        ComponentActivity activity = v();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.b();
            if (onBackPressedDispatcher != null) {
                onBackPressedDispatcher.a(E(), new BackPressCallback(this));
            }
        }
    }

    @Override
    public final View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.f(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_course_details, container, false);
        int missingId = R.id.course_booster;
        BoosterComponent courseBooster = (BoosterComponent) ViewFinder.q(rootView, R.id.course_booster);
        if (courseBooster != null) {
            missingId = R.id.course_details_arrow_back;
            ImageView arrowBack = (ImageView) ViewFinder.q(rootView, R.id.course_details_arrow_back);
            if (arrowBack != null) {
                missingId = R.id.course_details_badge;
                ImageView badge = (ImageView) ViewFinder.q(rootView, R.id.course_details_badge);
                if (badge != null) {
                    missingId = R.id.course_details_badge_avatar;
                    AvatarComponent badgeAvatar = (AvatarComponent) ViewFinder.q(rootView,
                            R.id.course_details_badge_avatar);
                    if (badgeAvatar != null) {
                        missingId = R.id.course_details_badge_header;
                        View badgeHeaderView = ViewFinder.q(rootView, R.id.course_details_badge_header);
                        if (badgeHeaderView != null) {
                            CourseDetailsBadgeHeaderBinding badgeHeader = CourseDetailsBadgeHeaderBinding.bind(badgeHeaderView);
                            missingId = R.id.course_details_badge_tickets;
                            ImageView badgeTickets = (ImageView) ViewFinder.q(rootView,
                                    R.id.course_details_badge_tickets);
                            if (badgeTickets != null) {
                                ConstraintLayout layout = (ConstraintLayout) rootView;
                                missingId = R.id.course_details_header_image;
                                ImageView headerImage = (ImageView) ViewFinder.q(rootView,
                                        R.id.course_details_header_image);
                                if (headerImage != null) {
                                    missingId = R.id.course_details_info_bulle;
                                    LessonInfobulleComponent infoBulle = (LessonInfobulleComponent) ViewFinder.q(rootView,
                                            R.id.course_details_info_bulle);
                                    if (infoBulle != null) {
                                        missingId = R.id.course_details_rv;
                                        RecyclerView lessonsList = (RecyclerView) ViewFinder.q(rootView,
                                                R.id.course_details_rv);
                                        if (lessonsList != null) {
                                            missingId = R.id.course_details_scrollview;
                                            NestedScrollView scrollView = (NestedScrollView) ViewFinder.q(rootView,
                                                    R.id.course_details_scrollview);
                                            if (scrollView != null) {
                                                missingId = R.id.course_details_title;
                                                TextView title = (TextView) ViewFinder.q(rootView,
                                                        R.id.course_details_title);
                                                if (title != null) {
                                                    setBinding(new FragmentCourseDetailsBinding(layout, courseBooster, arrowBack,
                                                            badge, badgeAvatar, badgeHeader, badgeTickets, layout, headerImage,
                                                            infoBulle, lessonsList, scrollView, title));
                                                    ConstraintLayout root = getBinding().root;
                                                    Intrinsics.e(root, "getRoot(...)");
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
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void W() {
        this.N = true;
        ContainerActivity containerActivity = getContainerActivity();
        containerActivity.refreshTopbar();
        containerActivity.refreshBottomBar();
    }

    public final FragmentCourseDetailsBinding getBinding() {
        FragmentBindingHolder binding = this.binding;
        Intrinsics.c(binding);
        return (FragmentCourseDetailsBinding) binding;
    }

    public final CourseDetailsViewModel getViewModel() {
        return (CourseDetailsViewModel) this.viewModelLazy.getValue();
    }

}
