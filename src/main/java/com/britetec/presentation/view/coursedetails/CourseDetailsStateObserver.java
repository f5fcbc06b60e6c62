/*
 * Turns each one-time view-state event from the course details screen into UI work on its
 * fragment. A loaded course becomes a flat list of header and lesson rows for the lessons list,
 * along with the title, image, bottom buttons, top bar stats and progress. Other states show an
 * error dialog, navigate to a quiz, open an energy refill dialog, launch the in-app review flow,
 * hide the info bubble or set a cooldown. The fragment's binding, top bar, energy controller, view
 * model and review manager are all reached through the held fragment, so events must arrive while
 * its views exist.
 */
package com.britetec.presentation.view.coursedetails;

import app.cards.BoosterClickAdapter;
import app.ui.animation.DefaultOptions;
import app.ui.animation.UiHelpersKt;
import app.ui.components.AutoRefillDialog;
import app.ui.components.ClickDispatcher;
import app.ui.components.EnergyDialog;

import kotlin.collections.CollectionsKt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;


import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewInfo;
import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.domain.entities.CourseEntity;
import com.britetec.domain.entities.LessonEntity;
import com.britetec.domain.entities.UserEntity;
import com.britetec.flags.R;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.components.TopbarComponent;
import com.britetec.presentation.view.questions.QuizzType;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.core.content.ContextCompat;

import coursedetails.LessonLockedLambda;
import coursedetails.EnergyRefillDialogLambda;
import coursedetails.BoosterResetDialogLambda;
import actions.QuizStartDirections;

import com.google.android.play.core.review.ReviewManager;

import app.ui.listeners.ClickListenerAdapter;


import kf.AvatarCatalog;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import util.AppClock;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import events.Event;

import androidx.navigation.Navigation;

import states.CooldownState;
import states.CourseLoadedState;
import states.ErrorState;
import states.HideInfoBubbleState;
import states.NoEnergyState;
import states.QuizStartState;
import states.ReviewState;
import states.ViewState;

import databinding.FragmentCourseDetailsBinding;
import databinding.TopbarBinding;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A one-argument Kotlin function object, with arity 1 passed to Lambda, that is meant to observe a
 * stream of Event objects wrapping ViewState values.
 */
public final class CourseDetailsStateObserver extends Lambda implements Function1 {
    public final CourseDetailsFragment fragment;
    /**
     * Root view of the fragment, used only to find the navigation controller when a quiz starts.
     */
    public final View view;

    public CourseDetailsStateObserver(CourseDetailsFragment courseDetailsFragment, View view) {
        super(1);
        this.fragment = courseDetailsFragment;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        // getContentIfNotHandled gives null when there is no content to handle, and then nothing
        // below runs, not even hideLoading.
        ViewState viewState = (ViewState) ((Event) obj).getContentIfNotHandled();
        if (viewState != null) {
            CourseDetailsFragment courseDetailsFragment = this.fragment;
            // Every delivered state first clears the loading indicator, whichever branch follows.
            courseDetailsFragment.hideLoading();
            if (viewState instanceof ErrorState) {
                Context context = courseDetailsFragment.getContext();
                // The dialog needs a live context, so an error arriving after the fragment has
                // detached is dropped silently.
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
                // Holds one small list per line, with an optional header followed by the lessons
                // row; it is flattened after the loop.
                ArrayList<List> arrayList = new ArrayList<>(lessonsByLine.size());
                // z is the unlocked flag for the line being built and starts true, so the first
                // line is always unlocked.
                boolean z = true;
                for (Map.Entry<Integer, List<LessonEntity>> entry : lessonsByLine.entrySet()) {
                    // Only the first three lessons of a line fill the triple's slots, and a line
                    // with fewer lessons gets null in the missing slots.
                    LessonEntity lessonEntity = (LessonEntity) CollectionsKt.getOrNull(entry.getValue(), 0);
                    LessonEntity lessonEntity2 = (LessonEntity) CollectionsKt.getOrNull(entry.getValue(), 1);
                    LessonEntity lessonEntity3 = (LessonEntity) CollectionsKt.getOrNull(entry.getValue(), 2);
                    Triple<LessonEntity, LessonEntity, LessonEntity> triple = new Triple<>(lessonEntity, lessonEntity2, lessonEntity3);
                    // the next line stays unlocked only while every lesson up to this line has stars
                    boolean nextUnlocked;
                    if ((lessonEntity == null || lessonEntity.getStars() != 0) && ((lessonEntity2 == null || lessonEntity2.getStars() != 0) && (lessonEntity3 == null || lessonEntity3.getStars() != 0))) {
                        nextUnlocked = z;
                    } else {
                        nextUnlocked = false;
                    }
                    AvatarCatalog.LessonLabel.LessonLabelFactory lessonLabelFactory = AvatarCatalog.LessonLabel.FACTORY;
                    // Each group gets its first lesson as it is created, so the first slot is
                    // never null here.
                    Intrinsics.checkNotNull(lessonEntity);
                    AvatarCatalog.LessonLabel create = lessonLabelFactory.create(lessonEntity.getLessonId());
                    AvatarCatalog.LessonLabel create2 = lessonLabelFactory.create(lessonEntity.getLessonId());
                    CourseDetailsAdapter.HeaderItem headerItem = null;
                    // A header row is added only when the label has a title or a subtitle
                    // resource; a missing one stays a null string, and the header carries the same
                    // unlocked flag as its line.
                    if (create.titleRes != null || create2.subtitleRes != null) {
                        Integer titleRes = create.titleRes;
                        String string = titleRes != null ? courseDetailsFragment.getString(titleRes.intValue()) : null;
                        Integer subtitleRes = create2.subtitleRes;
                        headerItem = new CourseDetailsAdapter.HeaderItem(string, subtitleRes != null ? courseDetailsFragment.getString(subtitleRes.intValue()) : null, z);
                    }
                    arrayList.add(CollectionsKt.listOfNotNull(new CourseDetailsAdapter.ListItem[]{headerItem, new CourseDetailsAdapter.LessonsItem(triple, z)}));
                    // The lock carries forward: once any line is locked, every later line is
                    // locked too, because nextUnlocked can only be true while z is.
                    z = nextUnlocked;
                }
                ArrayList flattened = new ArrayList();
                // Concatenates the per-line lists in order, giving header then lessons for each
                // line, to form the single item list the adapter needs.
                for (Iterable iterable : arrayList) {
                    CollectionsKt.addAll(flattened, iterable);
                }
                // The fragment is passed as the adapter's second argument, and a fresh adapter
                // replaces any earlier one on each CourseLoadedState.
                CourseDetailsAdapter courseDetailsAdapter = new CourseDetailsAdapter(flattened, courseDetailsFragment);
                binding.lessonsList.setAdapter(courseDetailsAdapter);
                FragmentCourseDetailsBinding binding2 = courseDetailsFragment.getBinding();
                AvatarCatalog.BadgeCatalog.BadgeFactory badgeFactory = AvatarCatalog.BadgeCatalog.FACTORY;
                // The course title string comes from the badge catalog entry for this course id,
                // not from the course entity.
                String string2 = courseDetailsFragment.getString(badgeFactory.forCourse(course.getCourseId()).titleRes);
                binding2.title.setText(string2);
                Context context2 = courseDetailsFragment.getContext();
                // The course image is set only while a context is available; the title above is
                // set either way.
                if (context2 != null) {
                    FragmentCourseDetailsBinding binding3 = courseDetailsFragment.getBinding();
                    AvatarCatalog.AvatarImage.AvatarImageFactory avatarImageFactory = AvatarCatalog.AvatarImage.FACTORY;
                    binding3.courseImage.setImageDrawable(ContextCompat.getDrawable(context2, avatarImageFactory.forId(course.getImageId()).drawableRes));
                }
                // When the course has all its stars, the three bottom buttons and the header are
                // fully opaque and their click listeners are removed.
                if (course.getStars() == course.getMaxStars()) {
                    courseDetailsFragment.getBinding().buttonFirst.setAlpha(1.0f);
                    courseDetailsFragment.getBinding().buttonSecond.setAlpha(1.0f);
                    courseDetailsFragment.getBinding().buttonThird.setAlpha(1.0f);
                    courseDetailsFragment.getBinding().headerLayout.headerView.setAlpha(1.0f);
                    courseDetailsFragment.getBinding().buttonFirst.setOnClickListener(null);
                    courseDetailsFragment.getBinding().buttonSecond.setOnClickListener(null);
                    courseDetailsFragment.getBinding().buttonThird.setOnClickListener(null);
                } else {
                    // Otherwise the buttons are dimmed to 0.3, and the header alpha is read as a
                    // float from a dimension resource through TypedValue.
                    courseDetailsFragment.getBinding().buttonFirst.setAlpha(0.3f);
                    courseDetailsFragment.getBinding().buttonSecond.setAlpha(0.3f);
                    courseDetailsFragment.getBinding().buttonThird.setAlpha(0.3f);
                    View headerView2 = courseDetailsFragment.getBinding().headerLayout.headerView;
                    Resources resources = courseDetailsFragment.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                    TypedValue typedValue = new TypedValue();
                    resources.getValue(R.dimen.header_disable_transparency, typedValue, true);
                    headerView2.setAlpha(typedValue.getFloat());
                    // One locked-lesson handler is shared by all three buttons, each wrapped in a
                    // different listener adapter with its own integer argument.
                    LessonLockedLambda courseActionListener = new LessonLockedLambda(courseDetailsFragment);
                    courseDetailsFragment.getBinding().buttonFirst.setOnClickListener(new ClickListenerAdapter(courseActionListener, 7));
                    courseDetailsFragment.getBinding().buttonSecond.setOnClickListener(new BoosterClickAdapter(courseActionListener, 5));
                    courseDetailsFragment.getBinding().buttonThird.setOnClickListener(new ClickDispatcher(courseActionListener, 3));
                }
                // The top bar binding must exist, or an UninitializedPropertyAccessException for
                // "binding" is thrown at the end of this block.
                TopbarBinding topbarBinding = courseDetailsFragment.getTopbar().binding;
                if (topbarBinding != null) {
                    CharSequence text = topbarBinding.title.getText();
                    UserEntity user = courseLoadedState.user;
                    // Stats are filled only while the top bar title is null or blank, so later
                    // course loads leave the current top bar values and the energy controller
                    // alone.
                    if (text == null || StringsKt.isBlank(text)) {
                        TopbarComponent topbar = courseDetailsFragment.getTopbar();
                        int size2 = user.getLearnedItems().size();
                        int currentEnergy = user.getCurrentEnergy();
                        int gems = user.getGems();
                        AppClock appClock = AppClock.INSTANCE;
                        boolean pack = user.getPack();
                        appClock.getClass();
                        // Maximum energy depends on whether the user has the pack, as
                        // AppClock.getMaxEnergy(pack) decides.
                        topbar.setStats(size2, currentEnergy, AppClock.getMaxEnergy(pack), gems, UiHelpersKt.isSmallScreen(courseDetailsFragment.getActivity()));
                        courseDetailsFragment.getEnergyController().updateEnergyState(user.getCurrentEnergy(), user.getPack());
                    }
                    int aggLessonsLearned = courseLoadedState.aggLessonsLearned;
                    // Progress is set up only when the aggregate lessons-learned count is nonzero.
                    // It becomes visible only once the user has at least 15 learned items, but
                    // setup still runs below that count.
                    if (aggLessonsLearned != 0) {
                        if (user.getLearnedItems().size() >= 15) {
                            courseDetailsFragment.getBinding().progressComponent.setVisibility(0);
                        }
                        FragmentCourseDetailsBinding binding4 = courseDetailsFragment.getBinding();
                        binding4.progressComponent.setup(aggLessonsLearned, courseLoadedState.aggStars, new BoosterResetDialogLambda(courseDetailsFragment));
                    }
                    // The value 0 is View.VISIBLE; the bottom bar and buttons are shown on every
                    // successful load.
                    courseDetailsFragment.getBinding().bottomBar.setVisibility(0);
                    courseDetailsFragment.getBinding().buttonFirst.setVisibility(0);
                    courseDetailsFragment.getBinding().buttonSecond.setVisibility(0);
                    courseDetailsFragment.getBinding().buttonThird.setVisibility(0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (viewState instanceof QuizStartState) {
                TopbarComponent topbar2 = courseDetailsFragment.getTopbar();
                QuizStartState quizStartState = (QuizStartState) viewState;
                // The top bar shows the energy left after the quiz cost before navigation, and the
                // refill countdown is restarted with a fixed duration.
                topbar2.setEnergy(quizStartState.newCurrentEnergy);
                courseDetailsFragment.getEnergyController().startRefillCountdown(2700000L);
                QuizzType quizzType = QuizzType.LESSON;
                // A missing question count or question index defaults to 1. The sixth argument is
                // always false here, while section index and booster use pass through from the
                // state.
                QuizStartDirections quizStartDirections = new QuizStartDirections(quizStartState.lessonId, quizStartState.chapterId, quizStartState.numQuestions != null ? quizStartState.numQuestions.intValue() : 1, quizStartState.qIndex != null ? quizStartState.qIndex.intValue() : 1, quizStartState.sectionIndex, false, quizStartState.boosterUsed);
                UiHelpersKt.navigateToDestination(Navigation.findNavController(this.view), quizStartDirections);
            } else if (viewState instanceof NoEnergyState) {
                NoEnergyState noEnergyState = (NoEnergyState) viewState;
                // Auto-refill and manual refill use different dialogs and different analytics
                // event names, both tagged with the "course_details" screen.
                if (noEnergyState.autoRefill) {
                    BaseViewModel.trackEvent$default(courseDetailsFragment.getViewModel(), false, AnalyticsEvent.CUSTOM, "refill_auto_popup", null, null, "course_details", null, null, new Pair[0], 217);
                    Context context3 = courseDetailsFragment.getContext();
                    if (context3 != null) {
                        // The context is cast to Hilt's fragment context wrapper; any other
                        // context type would raise a ClassCastException.
                        AutoRefillDialog autoRefillDialog = new AutoRefillDialog((ViewComponentManager.FragmentContextWrapper) context3);
                        AutoRefillDialog.startCountdown(autoRefillDialog, new EnergyRefillDialogLambda(courseDetailsFragment, viewState));
                        autoRefillDialog.show();
                    }
                } else {
                    BaseViewModel.trackEvent$default(courseDetailsFragment.getViewModel(), false, AnalyticsEvent.CUSTOM, "refill_popup", null, null, "course_details", null, null, new Pair[0], 217);
                    Context context4 = courseDetailsFragment.getContext();
                    if (context4 != null) {
                        // The manual dialog is given the seconds still left on the top bar's
                        // energy timer and whether the user has the pack.
                        int secondsEnergyRemaining = courseDetailsFragment.getTopbar().getSecondsEnergyRemaining();
                        EnergyDialog.DialogButtonConf callback = new EnergyDialog.DialogButtonConf(new EnergyRefillDialogLambda(courseDetailsFragment, viewState));
                        EnergyDialog energyDialog = new EnergyDialog((ViewComponentManager.FragmentContextWrapper) context4);
                        energyDialog.setup(false, secondsEnergyRemaining, noEnergyState.hasPack, callback);
                        energyDialog.show();
                    }
                }
            } else if (viewState instanceof ReviewState) {
                final Activity activity = courseDetailsFragment.getActivity();
                if (activity != null) {
                    ReviewManager reviewManager = courseDetailsFragment.reviewManager;
                    // The review manager must have been injected before a ReviewState arrives, or
                    // this throws.
                    if (reviewManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("reviewManager");
                        throw null;
                    }
                    ReviewInfo reviewInfo = ((ReviewState) viewState).reviewInfo;
                    Task task = reviewManager.launchReviewFlow(activity, reviewInfo);
                    Intrinsics.checkNotNullExpressionValue(task, "launchReviewFlow(...)");
                    // The completion listener does nothing, so the review flow's result is not
                    // used here.
                    task.addOnCompleteListener(completed -> { });
                }
            } else if (viewState instanceof HideInfoBubbleState) {
                courseDetailsFragment.getBinding().courseDetailsInfoBulle.hide();
            } else if (viewState instanceof CooldownState) {
                // The progress component receives the cooldown value exactly as the state carries
                // it.
                courseDetailsFragment.getBinding().progressComponent.setCooldown(((CooldownState) viewState).cooldown);
            }
        }
        // Kotlin's Function1 contract needs a return value, and Unit stands for no result.
        return Unit.INSTANCE;
    }
}
