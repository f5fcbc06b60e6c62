package com.britetec.presentation.view.coursedetails;

import app.cards.BoosterClickAdapter;
import app.ui.animation.DefaultOptions;
import app.ui.animation.UiHelpersKt;
import app.ui.components.AutoRefillDialog;
import app.ui.components.ClickDispatcher;
import app.ui.components.EnergyDialog;

import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.IterableUtils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;

import androidx.activity.y_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.domain.entities.CourseEntity;
import com.britetec.domain.entities.LessonEntity;
import com.britetec.domain.entities.UserEntity;
import com.britetec.flags.R;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.components.TopbarComponent;
import com.britetec.presentation.view.questions.QuizzType;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import compat.ContextUtils;

import actions.AutoRefillCallback;
import actions.CourseActionListener;
import actions.EnergyRefillCallback;
import actions.ProgressListener;
import actions.QuizStartDirections;

import review.ReviewController;

import app.ui.listeners.ClickListenerAdapter;

import playreview.ReviewData;
import playreview.ReviewResultReceiver;

import kf.AvatarCatalog;

import text.StringUtils;

import functions.UnaryFunction;

import energy.AppClock;

import kotlin.jvm.internal.Lambda;
import runtime.NullChecks;

import events.Event;

import navigation.FragmentViewHolder;

import states.CooldownState;
import states.CourseLoadedState;
import states.ErrorState;
import states.NoEnergyState;
import states.QuizStartState;
import states.ReviewState;
import states.ViewState;

import databinding.FragmentCourseDetailsBinding;
import databinding.TopbarBinding;

import core.AnalyticsParam;
import core.Trio;
import core.VoidResult;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CourseDetailsStateObserver extends Lambda implements UnaryFunction {
    public final CourseDetailsFragment fragment;
    public final View view;

    public CourseDetailsStateObserver(CourseDetailsFragment courseDetailsFragment, View view) {
        super(1);
        this.fragment = courseDetailsFragment;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewState viewState = (ViewState) ((Event) obj).getContent();
        if (viewState != null) {
            CourseDetailsFragment courseDetailsFragment = this.fragment;
            courseDetailsFragment.hideLoading();
            if (viewState instanceof ErrorState) {
                Context context = courseDetailsFragment.getContext();
                if (context != null) {
                    UiHelpersKt.showExceptionDialog((ContextWrapper) context, ((ErrorState) viewState).error, DefaultOptions.INSTANCE);
                }
            } else if (viewState instanceof CourseLoadedState) {
                FragmentCourseDetailsBinding binding = courseDetailsFragment.getBinding();
                CourseLoadedState courseLoadedState = (CourseLoadedState) viewState;
                CourseEntity course = courseLoadedState.course;
                // group the course lessons by their line, keeping the order of appearance
                LinkedHashMap<Integer, List<LessonEntity>> lessonsByLine = new LinkedHashMap<>();
                for (LessonEntity lesson : course.getLessons()) {
                    Integer line = lesson.getLine();
                    List<LessonEntity> lineLessons = lessonsByLine.get(line);
                    if (lineLessons == null) {
                        lineLessons = new ArrayList<>();
                        lessonsByLine.put(line, lineLessons);
                    }
                    lineLessons.add(lesson);
                }
                ArrayList<List> arrayList = new ArrayList<>(lessonsByLine.size());
                boolean z = true;
                for (Map.Entry<Integer, List<LessonEntity>> entry : lessonsByLine.entrySet()) {
                    LessonEntity lessonEntity = (LessonEntity) CollectionUtils.getOrNull(0, entry.getValue());
                    LessonEntity lessonEntity2 = (LessonEntity) CollectionUtils.getOrNull(1, entry.getValue());
                    LessonEntity lessonEntity3 = (LessonEntity) CollectionUtils.getOrNull(2, entry.getValue());
                    Trio triple = new Trio(lessonEntity, lessonEntity2, lessonEntity3);
                    // the next line stays unlocked only while every lesson up to this line has stars
                    boolean nextUnlocked;
                    if ((lessonEntity == null || lessonEntity.getStars() != 0) && ((lessonEntity2 == null || lessonEntity2.getStars() != 0) && (lessonEntity3 == null || lessonEntity3.getStars() != 0))) {
                        nextUnlocked = z;
                    } else {
                        nextUnlocked = false;
                    }
                    AvatarCatalog.LessonLabel.LessonLabelFactory lessonLabelFactory = AvatarCatalog.LessonLabel.FACTORY;
                    NullChecks.checkNotNull(lessonEntity);
                    AvatarCatalog.LessonLabel create = lessonLabelFactory.create(lessonEntity.getLessonId());
                    AvatarCatalog.LessonLabel create2 = lessonLabelFactory.create(lessonEntity.getLessonId());
                    CourseDetailsAdapter.HeaderItem headerItem = null;
                    if (create.titleRes != null || create2.subtitleRes != null) {
                        Integer titleRes = create.titleRes;
                        String string = titleRes != null ? courseDetailsFragment.getString(titleRes.intValue()) : null;
                        Integer subtitleRes = create2.subtitleRes;
                        headerItem = new CourseDetailsAdapter.HeaderItem(string, subtitleRes != null ? courseDetailsFragment.getString(subtitleRes.intValue()) : null, z);
                    }
                    arrayList.add(ArrayUtils.listOfNotNull(new CourseDetailsAdapter.ListItem[]{headerItem, new CourseDetailsAdapter.LessonsItem(triple, z)}));
                    z = nextUnlocked;
                }
                ArrayList flattened = new ArrayList();
                for (Iterable iterable : arrayList) {
                    IterableUtils.addAll(iterable, flattened);
                }
                CourseDetailsAdapter courseDetailsAdapter = new CourseDetailsAdapter(flattened, courseDetailsFragment);
                binding.lessonsList.setAdapter(courseDetailsAdapter);
                FragmentCourseDetailsBinding binding2 = courseDetailsFragment.getBinding();
                AvatarCatalog.BadgeCatalog.BadgeFactory badgeFactory = AvatarCatalog.BadgeCatalog.FACTORY;
                String string2 = courseDetailsFragment.getString(badgeFactory.forCourse(course.getCourseId()).titleRes);
                binding2.title.setText(string2);
                Context context2 = courseDetailsFragment.getContext();
                if (context2 != null) {
                    FragmentCourseDetailsBinding binding3 = courseDetailsFragment.getBinding();
                    AvatarCatalog.AvatarImage.AvatarImageFactory avatarImageFactory = AvatarCatalog.AvatarImage.FACTORY;
                    binding3.courseImage.setImageDrawable(ContextUtils.getDrawable(context2, avatarImageFactory.forId(course.getImageId()).drawableRes));
                }
                if (course.getStars() == course.getMaxStars()) {
                    courseDetailsFragment.getBinding().buttonFirst.setAlpha(1.0f);
                    courseDetailsFragment.getBinding().buttonSecond.setAlpha(1.0f);
                    courseDetailsFragment.getBinding().buttonThird.setAlpha(1.0f);
                    courseDetailsFragment.getBinding().headerLayout.headerView.setAlpha(1.0f);
                    courseDetailsFragment.getBinding().buttonFirst.setOnClickListener(null);
                    courseDetailsFragment.getBinding().buttonSecond.setOnClickListener(null);
                    courseDetailsFragment.getBinding().buttonThird.setOnClickListener(null);
                } else {
                    courseDetailsFragment.getBinding().buttonFirst.setAlpha(0.3f);
                    courseDetailsFragment.getBinding().buttonSecond.setAlpha(0.3f);
                    courseDetailsFragment.getBinding().buttonThird.setAlpha(0.3f);
                    View headerView2 = courseDetailsFragment.getBinding().headerLayout.headerView;
                    Resources resources = courseDetailsFragment.getResources();
                    NullChecks.checkNotNullExpressionValue(resources, "getResources(...)");
                    TypedValue typedValue = new TypedValue();
                    resources.getValue(R.dimen.header_disable_transparency, typedValue, true);
                    headerView2.setAlpha(typedValue.getFloat());
                    CourseActionListener courseActionListener = new CourseActionListener(courseDetailsFragment);
                    courseDetailsFragment.getBinding().buttonFirst.setOnClickListener(new ClickListenerAdapter(courseActionListener, 7));
                    courseDetailsFragment.getBinding().buttonSecond.setOnClickListener(new BoosterClickAdapter(courseActionListener, 5));
                    courseDetailsFragment.getBinding().buttonThird.setOnClickListener(new ClickDispatcher(courseActionListener, 3));
                }
                TopbarBinding topbarBinding = courseDetailsFragment.getTopbar().binding;
                if (topbarBinding != null) {
                    CharSequence text = topbarBinding.title.getText();
                    UserEntity user = courseLoadedState.user;
                    if (text == null || StringUtils.isBlank(text)) {
                        TopbarComponent topbar = courseDetailsFragment.getTopbar();
                        int size2 = user.getLearnedItems().size();
                        int currentEnergy = user.getCurrentEnergy();
                        int gems = user.getGems();
                        AppClock appClock = AppClock.INSTANCE;
                        boolean pack = user.getPack();
                        appClock.getClass();
                        topbar.setStats(size2, currentEnergy, AppClock.getMaxEnergy(pack), gems, UiHelpersKt.isSmallScreen(courseDetailsFragment.getActivity()));
                        courseDetailsFragment.getEnergyController().updateEnergyState(user.getCurrentEnergy(), user.getPack());
                    }
                    int aggLessonsLearned = courseLoadedState.aggLessonsLearned;
                    if (aggLessonsLearned != 0) {
                        if (user.getLearnedItems().size() >= 15) {
                            courseDetailsFragment.getBinding().progressComponent.setVisibility(0);
                        }
                        FragmentCourseDetailsBinding binding4 = courseDetailsFragment.getBinding();
                        binding4.progressComponent.setProgress(aggLessonsLearned, courseLoadedState.aggStars, new ProgressListener(courseDetailsFragment));
                    }
                    courseDetailsFragment.getBinding().bottomBar.setVisibility(0);
                    courseDetailsFragment.getBinding().buttonFirst.setVisibility(0);
                    courseDetailsFragment.getBinding().buttonSecond.setVisibility(0);
                    courseDetailsFragment.getBinding().buttonThird.setVisibility(0);
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (viewState instanceof QuizStartState) {
                TopbarComponent topbar2 = courseDetailsFragment.getTopbar();
                QuizStartState quizStartState = (QuizStartState) viewState;
                topbar2.setEnergy(quizStartState.newCurrentEnergy);
                courseDetailsFragment.getEnergyController().startRefillCountdown(2700000L);
                QuizzType quizzType = QuizzType.LESSON;
                QuizStartDirections quizStartDirections = new QuizStartDirections(quizStartState.lessonId, quizStartState.chapterId, quizStartState.numQuestions != null ? quizStartState.numQuestions.intValue() : 1, quizStartState.qIndex != null ? quizStartState.qIndex.intValue() : 1, quizStartState.sectionIndex, false, quizStartState.boosterUsed);
                UiHelpersKt.navigateToDestination(FragmentViewHolder.findNavController(this.view), quizStartDirections);
            } else if (viewState instanceof NoEnergyState) {
                NoEnergyState noEnergyState = (NoEnergyState) viewState;
                if (noEnergyState.autoRefill) {
                    BaseViewModel.trackEvent$default(courseDetailsFragment.getViewModel(), false, AnalyticsEvent.CUSTOM, "refill_auto_popup", null, null, "course_details", null, null, new AnalyticsParam[0], 217);
                    Context context3 = courseDetailsFragment.getContext();
                    if (context3 != null) {
                        AutoRefillDialog autoRefillDialog = new AutoRefillDialog((ViewComponentManager.FragmentContextWrapper) context3);
                        AutoRefillDialog.startCountdown(autoRefillDialog, new AutoRefillCallback(courseDetailsFragment, viewState));
                        autoRefillDialog.show();
                    }
                } else {
                    BaseViewModel.trackEvent$default(courseDetailsFragment.getViewModel(), false, AnalyticsEvent.CUSTOM, "refill_popup", null, null, "course_details", null, null, new AnalyticsParam[0], 217);
                    Context context4 = courseDetailsFragment.getContext();
                    if (context4 != null) {
                        int secondsEnergyRemaining = courseDetailsFragment.getTopbar().getSecondsEnergyRemaining();
                        EnergyDialog.Callback callback = new EnergyDialog.Callback(new EnergyRefillCallback(courseDetailsFragment, viewState));
                        EnergyDialog energyDialog = new EnergyDialog((ViewComponentManager.FragmentContextWrapper) context4);
                        energyDialog.setup(false, secondsEnergyRemaining, noEnergyState.hasPack, callback);
                        energyDialog.show();
                    }
                }
            } else if (viewState instanceof ReviewState) {
                final Activity activity = courseDetailsFragment.getActivity();
                if (activity != null) {
                    ReviewController reviewManager = courseDetailsFragment.reviewManager;
                    if (reviewManager == null) {
                        NullChecks.throwUninitializedPropertyAccessException("reviewManager");
                        throw null;
                    }
                    ReviewData reviewInfo = ((ReviewState) viewState).reviewInfo;
                    Task task;
                    if (reviewInfo.isFlowSkipped()) {
                        task = Tasks.forResult(null);
                    } else {
                        Intent intent = new Intent(activity, (Class<?>) PlayCoreDialogWrapperActivity.class);
                        intent.putExtra("confirmation_intent", reviewInfo.getPendingIntent());
                        intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                        intent.putExtra("result_receiver", new ReviewResultReceiver((Handler) reviewManager.handler, taskCompletionSource));
                        activity.startActivity(intent);
                        task = taskCompletionSource.getTask();
                    }
                    NullChecks.checkNotNullExpressionValue(task, "launchReviewFlow(...)");
                    task.addOnCompleteListener(new y_2());
                }
            } else if (viewState instanceof CooldownState) {
                courseDetailsFragment.getBinding().progressComponent.setCooldown(((CooldownState) viewState).cooldown);
            }
        }
        return VoidResult.INSTANCE;
    }
}
