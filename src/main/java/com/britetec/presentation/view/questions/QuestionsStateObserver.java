/*
 * Reacts to the one-shot events that the questions view model emits and applies each one to the
 * quiz screen: the fragment's fields, its binding's timeline and pager, the four media players,
 * the container activity and navigation. A replay event resets the view model's counters from the
 * shared view model, starts loading questions on a background coroutine and may request an
 * interstitial ad. A later lesson event sets up the timeline and the pager adapter. Answer events
 * advance the timeline, decide whether the quiz is over and compute chrono stars. The other events
 * drive pager scrolls, sounds, dialogs, navigation and achievement unlocks, each in its own
 * branch.
 */
package com.britetec.presentation.view.questions;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.viewpager2.widget.ViewPager2;

import app.cards.BoosterClickAdapter;

import app.questions.InitQuestionsContinuation;
import app.questions.QuestionsBackPressed;
import app.questions.QuestionsDismissDialog;
import app.questions.QuestionsError;
import quizzstate.QuestionsErrorNotifier;
import app.questions.QuestionsEvent;
import app.questions.QuestionsExitClicked;
import app.questions.QuestionsGoToHome;
import app.questions.QuestionsGoToSignup;
import app.questions.QuestionsHomeClicked;
import app.questions.QuestionsLessonRetrieved;
import app.questions.QuestionsNextClicked;
import app.questions.QuestionsPlayErrorSound;
import app.questions.QuestionsPlayPopSound;
import app.questions.QuestionsPlaySuccessSound;
import app.questions.QuestionsPlayVictorySound;
import app.questions.QuestionsQuestionAnswered;
import app.questions.QuestionsReplayClicked;
import app.questions.QuestionsRetryClicked;
import app.questions.QuestionsSettingsOpened;
import app.questions.QuestionsSkipClicked;
import app.questions.QuestionsStartPressed;
import app.questions.QuestionsStartQuizz;
import app.questions.QuestionsToggleSound;
import app.questions.QuestionsUnlockBadgeAchievement;

import app.questions2.ErrorSoundErrorListener;
import app.questions2.IconSizeAction;
import app.questions2.PopSoundErrorListener;
import app.questions2.QuestionsToSignupChoiceArgs;
import app.questions2.RefreshAction;
import app.questions2.ResetAction;
import app.questions2.StateAction;
import app.questions2.SuccessSoundErrorListener;
import app.questions2.VictorySoundErrorListener;

import app.ui.animation.CoroutineErrorHandler;
import app.ui.animation.SoundPlayer;
import app.ui.animation.UiHelpersKt;

import app.ui.components.ClickDispatcher;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.domain.entities.LessonType;
import com.britetec.flags.R;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.activities.ContainerActivity;
import com.britetec.presentation.view.activities.ContainerActivityInterstitialAdCallback;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.view.components.ActionDialog;
import com.britetec.presentation.view.components.TimelineComponent;
import com.britetec.presentation.view.profile.ProfileAction;
import com.britetec.presentation.view.signup.SignupMode;
import com.britetec.presentation.viewmodel.questions.LessonIntegrityChecker;
import com.britetec.presentation.viewmodel.questions.QuestionsViewModel;
import com.britetec.presentation.viewmodel.questions.QuestionsViewModel.QuizStage;

import quizz.error.QuizzException;

import databinding.FragmentQuestionsBinding;

import events.Event;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Kotlin function object of one argument, invoked with each wrapped event; it holds no state of
 * its own besides the fragment and view it was built with.
 */
public final class QuestionsStateObserver extends Lambda implements Function1 {
    /**
     * Every branch reads or writes this fragment, so it must still have its binding and view model
     * when an event arrives.
     */
    public final QuestionsFragment fragment;

    /**
     * Used only by the signup branch, to find the navigation controller of the fragment's view.
     */
    public final View $view;

    public QuestionsStateObserver(QuestionsFragment fragment, View view) {
        // Arity 1 matches the single event argument that invoke takes.
        super(1);
        this.fragment = fragment;
        this.$view = view;
    }

    /**
     * The argument must be an Event wrapping a QuestionsEvent, or the casts throw; the result is
     * always Unit.
     */
    @Override
    public final Object invoke(Object o) {
        // When the content was already handled this yields null, and nothing happens for that
        // event.
        QuestionsEvent event = (QuestionsEvent) ((Event) o).getContentIfNotHandled();
        if (event != null) {
            QuestionsFragment fragment = this.fragment;
            View view = this.$view;
            // The loading dialog is hidden for every event, before the branch for its type runs.
            fragment.hideLoadingDialog();
            if (Intrinsics.areEqual(event, QuestionsReplayClicked.INSTANCE)) {
                Context context = fragment.getContext();
                if (context != null) {
                    // MediaPlayer.create returns null when it cannot prepare the sound, which is
                    // why each player is null-checked below; with no context the previous players
                    // are kept.
                    fragment.victoryPlayer = MediaPlayer.create(context, R.raw.victory);
                    fragment.successPlayer = MediaPlayer.create(context, R.raw.success);
                    fragment.errorPlayer = MediaPlayer.create(context, R.raw.error);
                    fragment.popPlayer = MediaPlayer.create(context, R.raw.pop);
                }
                MediaPlayer victoryPlayer = fragment.victoryPlayer;
                if (victoryPlayer != null) {
                    victoryPlayer.setOnErrorListener(new VictorySoundErrorListener(fragment));
                }
                MediaPlayer successPlayer = fragment.successPlayer;
                if (successPlayer != null) {
                    successPlayer.setOnErrorListener(new SuccessSoundErrorListener(fragment));
                }
                MediaPlayer errorPlayer = fragment.errorPlayer;
                if (errorPlayer != null) {
                    errorPlayer.setOnErrorListener(new ErrorSoundErrorListener(fragment));
                }
                MediaPlayer popPlayer = fragment.popPlayer;
                if (popPlayer != null) {
                    popPlayer.setOnErrorListener(new PopSoundErrorListener(fragment));
                }
                // The quiz runs full screen, so the activity's bottom bar and toolbar are hidden
                // before the questions load.
                ContainerActivity containerActivity = fragment.getContainerActivity();
                containerActivity.hideBottomBar();
                containerActivity.hideToolbar();
                // The timeline reports to the view model, so it is wired before any timer can
                // start.
                fragment.getBinding().quizzTimeline.setListener(fragment.getViewModel());
                QuestionsViewModel viewModel = fragment.getViewModel();
                QuizzType type = fragment.getSharedViewModel().quizzType;
                int timelineSize = fragment.getSharedViewModel().courseId;
                int timerDuration = fragment.getSharedViewModel().lessonId;
                int starCount = fragment.getSharedViewModel().starCount;
                int startIndex = fragment.getSharedViewModel().currentStars;
                boolean isFirstQuiz = fragment.getSharedViewModel().isFirstQuiz;
                boolean isReplay = fragment.getSharedViewModel().isReplay;
                // A shared lessonId of -1 means no lesson and becomes null; for example 5 stays 5,
                // while -1 gives null.
                Integer lessonId = fragment.getSharedViewModel().lessonId == -1 ? null
                        : Integer.valueOf(fragment.getSharedViewModel().lessonId);
                // reset the quiz state before loading the questions
                viewModel.stage = QuizStage.WELCOME;
                viewModel.timelineSize = 0;
                viewModel.currentQuestion = 0;
                viewModel.correctCount = 0;
                viewModel.wrongCount = 0;
                viewModel.isFirstQuiz = false;
                viewModel.startIndex = 0;
                viewModel.starCount = 0;
                viewModel.answeredQuestions.clear();
                viewModel.correctQuestions.clear();
                viewModel.wrongQuestions.clear();
                viewModel.attempt = 1;
                viewModel.earnedStars = null;
                viewModel.isCompleted = false;
                viewModel.isBoosterUsed = false;
                viewModel.boosterCount = 0;
                viewModel.score = 0;
                viewModel.isAbandoned = false;
                // These assignments overwrite the zeroed fields with the shared view model's
                // values, so isFirstQuiz, startIndex, timelineSize and starCount end up from the
                // shared state; every other field keeps its reset value.
                viewModel.isFirstQuiz = isFirstQuiz;
                viewModel.startIndex = startIndex;
                viewModel.timelineSize = timelineSize;
                viewModel.quizzType = type;
                viewModel.lessonId = lessonId;
                viewModel.starCount = starCount;
                // The coroutine lives in the view model's scope, so it is cancelled with the view
                // model rather than with this fragment's view.
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                QuestionsErrorNotifier errorNotifier = new QuestionsErrorNotifier(viewModel);
                InitQuestionsContinuation initQuestions = new InitQuestionsContinuation(viewModel, type, isFirstQuiz,
                        timerDuration, starCount, isReplay, null);
                CoroutineErrorHandler errorHandler = new CoroutineErrorHandler(errorNotifier);
                // Runs on the IO dispatcher; any exception it throws goes to the error handler,
                // which hands it to the notifier built from the same view model. All fields above
                // are set on this thread before launch is called.
                BuildersKt.launch(scope, Dispatchers.getIO().plus(errorHandler), CoroutineStart.DEFAULT, initQuestions);
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        // Tied to the view lifecycle, so the callback is removed when the view is
                        // destroyed; it stays active until a branch below disables it.
                        dispatcher.addCallback(fragment.getViewLifecycleOwner(), fragment.backPressCallback);
                    }
                }
                FragmentQuestionsBinding binding = fragment.getBinding();
                BoosterClickAdapter boosterClick = new BoosterClickAdapter(fragment, 10);
                binding.questionSoundImage.setOnClickListener(boosterClick);
                FragmentQuestionsBinding nextBinding = fragment.getBinding();
                ClickDispatcher nextClick = new ClickDispatcher(fragment, 9);
                nextBinding.questionShareImage.setOnClickListener(nextClick);
                fragment.doAfterLayout(new IconSizeAction(fragment));
                ContainerActivity adsActivity = fragment.getContainerActivity();
                Boolean firstQuiz = fragment.getSharedViewModel().isFirstQuiz;
                // With ads disabled the counter is neither changed nor checked.
                if (!adsActivity.adsDisabled) {
                    if (Intrinsics.areEqual(firstQuiz, Boolean.TRUE)) {
                        // postpones the next interstitial
                        adsActivity.interstitialCounter = -5;
                    }
                    // An ad is requested only when the counter has reached the remote frequency
                    // and none is loaded yet; otherwise the counter grows by one. For example,
                    // after a first quiz sets it to -5 with a frequency of 3, eight more passes
                    // through here are needed before a request is made.
                    if (adsActivity.interstitialCounter >= adsActivity.getViewModel().remoteConfigService.getAdFrequency()
                            && adsActivity.interstitialAd == null) {
                        BaseViewModel.logEvent$default(adsActivity.getViewModel(), false, AnalyticsEvent.CUSTOM,
                                "load_interstitial", null, null, "container_activity", null, null, new Pair[0], 217);
                        String adUnitId = adsActivity.getString(R.string.admob_interstitial);
                        AdRequest.Builder builder = new AdRequest.Builder();
                        // Loading is asynchronous; the callback receives the result on the
                        // container activity, and this branch does not wait for it.
                        InterstitialAd.load(adsActivity, adUnitId, builder.build(),
                                new ContainerActivityInterstitialAdCallback(adsActivity));
                    } else {
                        adsActivity.interstitialCounter++;
                    }
                }
            } else if (event instanceof QuestionsError) {
                // Without a context, because the fragment is detached, the error is dropped and no
                // dialog is shown.
                Context context = fragment.getContext();
                if (context != null) {
                    QuizzException error = ((QuestionsError) event).getError();
                    // The refresh action is the dialog's retry, so the user can reload from the
                    // error dialog.
                    RefreshAction retryAction = new RefreshAction(fragment);
                    UiHelpersKt.showExceptionDialog((ContextWrapper) context, error, retryAction);
                }
            } else if (event instanceof QuestionsLessonRetrieved) {
                // A lesson that fails the integrity check is not laid out: the error page follows it
                if (!LessonIntegrityChecker.isWhole(((QuestionsLessonRetrieved) event).getLessonEntity())) return Unit.INSTANCE;
                // Analytics is logged only for lessons that passed the integrity check above; the
                // early return also skips the timeline and pager setup.
                QuestionsViewModel viewModel = fragment.getViewModel();
                AnalyticsEvent analyticsEvent = AnalyticsEvent.CUSTOM;
                int timelineSize = fragment.getSharedViewModel().courseId;
                QuestionsLessonRetrieved retrieved = (QuestionsLessonRetrieved) event;
                int lessonId = retrieved.getLessonEntity().getLessonId();
                int starCount = fragment.getSharedViewModel().starCount;
                // The shared quiz type wins over the lesson type: ALL_LEARNED and
                // ALL_LEARNED_CHRONO name the source, otherwise the lesson type picks it, and a
                // type outside the listed ones logs null.
                String quizzSource = fragment.getSharedViewModel().quizzType == QuizzType.ALL_LEARNED ? "all_learned"
                        : fragment.getSharedViewModel().quizzType == QuizzType.ALL_LEARNED_CHRONO ? "all_learned_chrono"
                        : retrieved.getLessonEntity().getType() == LessonType.MISTAKES ? "mistakes"
                        : retrieved.getLessonEntity().getType() == LessonType.CLASSIC ? "classic"
                        : retrieved.getLessonEntity().getType() == LessonType.CHRONO ? "chrono"
                        : retrieved.getLessonEntity().getType() == LessonType.UNKNWON ? "unknown" : null;
                BaseViewModel.logEvent$default(viewModel, false, analyticsEvent, "start_quiz", timelineSize, lessonId,
                        "questions", starCount, quizzSource, new Pair[0], 1);
                LessonType lessonType = retrieved.getLessonEntity().getType();
                // CHRONO and LEAGUE set isFirstLoad to true; every other lesson type sets it to
                // false and uses step mode.
                switch (lessonType) {
                    case CHRONO:
                        {
                            fragment.isFirstLoad = true;
                            TimelineComponent timeline = fragment.getBinding().quizzTimeline;
                            int size = retrieved.getLessonEntity().getQuestions().size();
                            int timer = retrieved.getLessonEntity().getTimer();
                            List<Integer> starPositions = retrieved.getLessonEntity().getStarPositions();
                            // A lesson with no star positions gets an empty list, so the timeline
                            // never receives null.
                            timeline.showTimeline(size, timer,
                                    starPositions == null ? CollectionsKt.<Integer>emptyList() : starPositions);
                            break;
                        }
                    case LEAGUE:
                        {
                            fragment.isFirstLoad = true;
                            TimelineComponent timeline = fragment.getBinding().quizzTimeline;
                            int timer = retrieved.getLessonEntity().getTimer();
                            Integer division = retrieved.getDivision();
                            // A missing division is shown as 0.
                            timeline.showResult(timer, division != null ? division.intValue() : 0);
                            break;
                        }
                    default:
                        {
                            fragment.isFirstLoad = false;
                            TimelineComponent timeline = fragment.getBinding().quizzTimeline;
                            int size = retrieved.getLessonEntity().getQuestions().size();
                            int stars = fragment.getSharedViewModel().starCount;
                            // Step mode: one step per question, the three star outlines visible,
                            // and the score widgets hidden (0 is VISIBLE and 8 is GONE).
                            timeline.initSteps(size);
                            timeline.binding.stepsLayout.setVisibility(0);
                            timeline.binding.starOne.setVisibility(0);
                            timeline.binding.starTwo.setVisibility(0);
                            timeline.binding.starThree.setVisibility(0);
                            timeline.binding.scoreText.setVisibility(8);
                            timeline.binding.scoreBackground.setVisibility(8);
                            timeline.binding.scoreIcon.setVisibility(8);
                            // shows the stars already earned on this lesson
                            if (stars != 0) {
                                if (stars != 1) {
                                    if (stars != 2) {
                                        if (stars != 3) {
                                            break;
                                        }
                                        timeline.binding.filledStarOne.setVisibility(0);
                                        timeline.binding.filledStarTwo.setVisibility(0);
                                        timeline.binding.filledStarThree.setVisibility(0);
                                        break;
                                    }
                                    timeline.binding.filledStarTwo.setVisibility(0);
                                    timeline.binding.filledStarThree.setVisibility(0);
                                    break;
                                }
                                timeline.binding.filledStarThree.setVisibility(0);
                                break;
                            }
                            // With no stars earned yet, the mistake limit is lifted to the largest
                            // int and the star outlines are hidden.
                            timeline.mistakeLimit = Integer.MAX_VALUE;
                            timeline.binding.starOne.setVisibility(8);
                            timeline.binding.starTwo.setVisibility(8);
                            timeline.binding.starThree.setVisibility(8);
                            break;
                        }
                }
                // The adapter is attached only after the timeline has been configured for the
                // lesson type.
                QuestionsFragment.QuestionsPagerAdapter pagerAdapter = fragment.new QuestionsPagerAdapter();
                fragment.getBinding().questionsPager.setAdapter(pagerAdapter);
                // Swiping is disabled, so the pager moves only through the scroll calls in the
                // branches below.
                fragment.getBinding().questionsPager.setUserInputEnabled(false);
            } else if (event instanceof QuestionsQuestionAnswered) {
                QuestionsQuestionAnswered answered = (QuestionsQuestionAnswered) event;
                boolean finished;
                // A finished question always advances the timeline by one step; an unfinished one
                // can only record an error.
                if (answered.getQuestionFinished()) {
                    TimelineComponent timeline = fragment.getBinding().quizzTimeline;
                    boolean isError = answered.getError();
                    ArrayList stepIds = timeline.stepIds;
                    boolean completed;
                    // An error is registered only while the timer is not running; its return value
                    // marks the quiz as completed. An error that arrives while the timer runs
                    // paints nothing and leaves completed false.
                    if (isError && !timeline.running) {
                        completed = timeline.registerError();
                    } else {
                        // A correct answer paints the step at the current index as filled before
                        // that index moves on.
                        if (!isError && !stepIds.isEmpty()) {
                            ((ImageView) timeline.findViewById(((Number) stepIds.get(timeline.errorIndex)).intValue()))
                                    .setImageDrawable(ContextCompat.getDrawable(timeline.getContext(),
                                    R.drawable.shape_timeline_filled));
                        }
                        completed = false;
                    }
                    // The index moves on even for an error, so each finished question takes
                    // exactly one step.
                    timeline.errorIndex++;
                    if (!stepIds.isEmpty()) {
                        // When steps remain, the new step is marked current; past the last step
                        // only the final star is lit.
                        if (timeline.errorIndex < stepIds.size()) {
                            ((ImageView) timeline.findViewById(((Number) stepIds.get(timeline.errorIndex)).intValue()))
                                    .setImageDrawable(ContextCompat.getDrawable(timeline.getContext(),
                                    R.drawable.shape_timeline_current));
                            // A star lights when its position equals the new index; for example,
                            // with positions [3, 6] and an index that becomes 6, star number 1 is
                            // lit.
                            Iterator<Integer> iterator = timeline.positions.iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                int nextIndex = index + 1;
                                int position = ((Number) iterator.next()).intValue();
                                if (timeline.errorIndex == position) {
                                    ImageView starView = timeline.getStarView(index);
                                    if (starView != null) {
                                        starView.setImageDrawable(ContextCompat.getDrawable(timeline.getContext(),
                                                R.drawable.ic_star));
                                    }
                                }
                                index = nextIndex;
                            }
                        } else {
                            Drawable drawable = ContextCompat.getDrawable(timeline.getContext(), R.drawable.ic_star);
                            timeline.binding.finalStar.setImageDrawable(drawable);
                        }
                    }
                    // The timer flag is cleared after every finished question, so the next error
                    // check sees it stopped until the timer runs again.
                    timeline.running = false;
                    // Finished when an error completed the quiz or the index reached the step
                    // count; for example, with 5 steps an index going from 4 to 5 finishes it.
                    if (completed || timeline.errorIndex == stepIds.size()) {
                        finished = true;
                    } else {
                        finished = false;
                    }
                } else if (answered.getError()) {
                    finished = fragment.getBinding().quizzTimeline.registerError();
                } else {
                    finished = false;
                }
                if (finished && answered.isChrono()) {
                    QuestionsViewModel viewModel = fragment.getViewModel();
                    TimelineComponent timeline = fragment.getBinding().quizzTimeline;
                    // stars earned depend on how far the timeline got
                    viewModel.earnedStars = timeline.errorIndex == timeline.stepIds.size() ? 3
                            : timeline.errorIndex >= ((Number) timeline.positions.get(1)).intValue() ? 2
                            : timeline.errorIndex >= ((Number) timeline.positions.get(0)).intValue() ? 1 : 0;
                }
                // Non-timed quizzes always go on; chrono and league quizzes go on only while the
                // timer shows more than 1.
                if (!answered.isChrono() && !answered.isLeague() || fragment.getBinding().quizzTimeline.getTimer() > 1) {
                    if (finished) {
                        QuestionsViewModel viewModel = fragment.getViewModel();
                        TimelineComponent timeline = fragment.getBinding().quizzTimeline;
                        // flawless: no wrong answer at all
                        boolean flawless = timeline.getErrorCount() == 0;
                        viewModel.onQuizzFinished(fragment.getBinding().quizzTimeline.getTimer(),
                                fragment.getBinding().quizzTimeline.getErrorCount(), flawless);
                    } else if (answered.getQuestionFinished()) {
                        ViewPager2 questionsPager = fragment.getBinding().questionsPager;
                        // A finished question that does not end the quiz scrolls on to the next
                        // page.
                        UiHelpersKt.animatePagerScroll(questionsPager, null, 15);
                    }
                }
            } else if (event instanceof QuestionsStartQuizz) {
                ViewPager2 questionsPager = fragment.getBinding().questionsPager;
                // The state action receives this start event for the scroll, and the timer is
                // started right after the scroll is requested.
                UiHelpersKt.animatePagerScroll(questionsPager, new StateAction(fragment, event), 7);
                fragment.getBinding().quizzTimeline.startTimer();
            } else if (Intrinsics.areEqual(event, QuestionsNextClicked.INSTANCE)) {
                // The lock and the flag make sure only the first next click does this work; the
                // flag is not cleared here, so later clicks are ignored.
                synchronized (fragment) {
                    if (!fragment.isFinishing) {
                        fragment.isFinishing = true;
                        // The score is copied before the countdown is cancelled, so it holds the
                        // value the timeline shows at that moment.
                        fragment.getViewModel().score = fragment.getBinding().quizzTimeline.getScore();
                        CountDownTimer timer = fragment.getBinding().quizzTimeline.countDownTimer;
                        if (timer != null) {
                            timer.cancel();
                        }
                        // The sound and share icons are hidden so they cannot be tapped after the
                        // quiz ends.
                        fragment.getBinding().questionSoundImage.setVisibility(View.GONE);
                        fragment.getBinding().questionShareImage.setVisibility(View.GONE);
                        ViewPager2 questionsPager = fragment.getBinding().questionsPager;
                        UiHelpersKt.animatePagerScroll(questionsPager, null, 15);
                    }
                }
            } else if (Intrinsics.areEqual(event, QuestionsBackPressed.INSTANCE)) {
                ViewPager2 questionsPager = fragment.getBinding().questionsPager;
                UiHelpersKt.animatePagerScroll(questionsPager, null, 15);
            } else if (Intrinsics.areEqual(event, QuestionsStartPressed.INSTANCE)) {
                ViewPager2 questionsPager = fragment.getBinding().questionsPager;
                UiHelpersKt.animatePagerScroll(questionsPager, null, 15);
            } else if (event instanceof QuestionsGoToHome) {
                // The fragment's own back callback is turned off first, so the back press below is
                // handled by default navigation instead of by this screen.
                fragment.backPressCallback.setEnabled(false);
                NavBackStackEntry backStackEntry = NavHostFragment.findNavController(fragment).getPreviousBackStackEntry();
                if (backStackEntry != null) {
                    SavedStateHandle savedState = backStackEntry.getSavedStateHandle();
                    if (savedState != null) {
                        // The previous screen reads this flag from its saved state to know whether
                        // an in-app rating is allowed.
                        savedState.set("backstack_data_victory", ((QuestionsGoToHome) event).getAllowRatingInApp());
                    }
                }
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                // The shop is opened on top of the screen that the back press returns to.
                if (((QuestionsGoToHome) event).getGoToShop()) {
                    ((ContainerActivity) activity).openShop();
                }
            } else if (event instanceof QuestionsGoToSignup) {
                ProfileAction action = ProfileAction.NONE;
                SignupMode mode = SignupMode.SIGN_UP;
                QuestionsGoToSignup goToSignup = (QuestionsGoToSignup) event;
                // The learned items are turned into an int array to build the navigation
                // arguments.
                int[] learnedItems = CollectionsKt.toIntArray((Collection) goToSignup.getLearnedItems());
                int gems = goToSignup.getGems();
                QuestionsToSignupChoiceArgs directions = new QuestionsToSignupChoiceArgs(learnedItems, gems);
                // Uses the controller found from the stored view, the only use of it in this
                // class.
                UiHelpersKt.navigateToDestination(Navigation.findNavController(view), directions);
            } else if (Intrinsics.areEqual(event, QuestionsSettingsOpened.INSTANCE)) {
                Context context = fragment.getContext();
                // An information dialog with a single close button that has no action attached.
                String title = fragment.getString(R.string.mistakes_not_enough_title);
                String message = fragment.getString(R.string.mistakes_not_enough_message);
                ActionDialog.DialogButtonConf[] buttons = new ActionDialog.DialogButtonConf[1];
                String closeText = fragment.getString(R.string.mistakes_not_enough_close);
                ActionButtonComponent.ButtonStyle style = ActionButtonComponent.ButtonStyle.NORMAL;
                buttons[0] = new ActionDialog.DialogButtonConf(closeText, style, null);
                UiHelpersKt.showMessageDialog(context, title, message, null, buttons, 10);
            } else if (event instanceof QuestionsToggleSound) {
                // The fragment applies the new sound setting itself.
                QuestionsFragment.toggleSound(fragment, ((QuestionsToggleSound) event).getSoundOn());
            } else if (event instanceof QuestionsPlayVictorySound) {
                // Nothing plays when the player could not be created or sound is off; playback
                // errors are swallowed so a sound failure never stops the quiz.
                MediaPlayer victoryPlayer = fragment.victoryPlayer;
                if (victoryPlayer != null) {
                    boolean soundOn = ((QuestionsPlayVictorySound) event).getSoundOn();
                    SoundPlayer soundPlayer = new SoundPlayer(victoryPlayer);
                    if (soundOn) {
                        try {
                            soundPlayer.play();
                        } catch (IllegalStateException | IllegalArgumentException ignored) {
                            // playback failures are ignored
                        }
                    }
                }
            } else if (event instanceof QuestionsPlaySuccessSound) {
                // Same rules as the victory sound: a missing player or sound off means silence,
                // and playback errors are ignored.
                MediaPlayer successPlayer = fragment.successPlayer;
                if (successPlayer != null) {
                    boolean soundOn = ((QuestionsPlaySuccessSound) event).getSoundOn();
                    SoundPlayer soundPlayer = new SoundPlayer(successPlayer);
                    if (soundOn) {
                        try {
                            soundPlayer.play();
                        } catch (IllegalStateException | IllegalArgumentException ignored) {
                            // playback failures are ignored
                        }
                    }
                }
            } else if (event instanceof QuestionsPlayErrorSound) {
                // Same rules as the other sounds, for the player set on replay.
                MediaPlayer errorPlayer = fragment.errorPlayer;
                if (errorPlayer != null) {
                    boolean soundOn = ((QuestionsPlayErrorSound) event).getSoundOn();
                    SoundPlayer soundPlayer = new SoundPlayer(errorPlayer);
                    if (soundOn) {
                        try {
                            soundPlayer.play();
                        } catch (IllegalStateException | IllegalArgumentException ignored) {
                            // playback failures are ignored
                        }
                    }
                }
            } else if (event instanceof QuestionsPlayPopSound) {
                // Same rules as the other sounds; this player is also created in the replay
                // branch.
                MediaPlayer popPlayer = fragment.popPlayer;
                if (popPlayer != null) {
                    boolean soundOn = ((QuestionsPlayPopSound) event).getSoundOn();
                    SoundPlayer soundPlayer = new SoundPlayer(popPlayer);
                    if (soundOn) {
                        try {
                            soundPlayer.play();
                        } catch (IllegalStateException | IllegalArgumentException ignored) {
                            // playback failures are ignored
                        }
                    }
                }
            } else if (Intrinsics.areEqual(event, QuestionsDismissDialog.INSTANCE)) {
                // Closing the dialog restarts the timer and moves the pager on.
                fragment.getBinding().quizzTimeline.startTimer();
                ViewPager2 questionsPager = fragment.getBinding().questionsPager;
                UiHelpersKt.animatePagerScroll(questionsPager, null, 15);
            } else if (Intrinsics.areEqual(event, QuestionsSkipClicked.INSTANCE)) {
                // Skipping stops the countdown only; the pager is not moved here.
                CountDownTimer timer = fragment.getBinding().quizzTimeline.countDownTimer;
                if (timer != null) {
                    timer.cancel();
                }
            } else if (Intrinsics.areEqual(event, QuestionsRetryClicked.INSTANCE)) {
                // After a retry, back presses are no longer caught by this fragment's callback.
                fragment.backPressCallback.setEnabled(false);
            } else if (Intrinsics.areEqual(event, QuestionsExitClicked.INSTANCE)) {
                TimelineComponent timeline = fragment.getBinding().quizzTimeline;
                // Pre-increment, so the shown text is the new score: 4 becomes 5 and 5 is
                // displayed.
                int score = ++timeline.score;
                timeline.binding.scoreText.setText(String.valueOf(score));
            } else if (event instanceof QuestionsUnlockBadgeAchievement) {
                QuestionsUnlockBadgeAchievement achievement = (QuestionsUnlockBadgeAchievement) event;
                // Course ids 0 to 14 each unlock one completion achievement; any other id unlocks
                // none but still reaches the badge checks.
                switch (achievement.getCourseId()) {
                    case 0:
                        fragment.getContainerActivity().unlockAchievement(R.string.achievement_first_course_completed);
                        break;
                    case 1:
                        fragment.getContainerActivity().unlockAchievement(R.string.achievement_second_course_completed);
                        break;
                    case 2:
                        fragment.getContainerActivity().unlockAchievement(R.string.achievement_third_course_completed);
                        break;
                    case 3:
                        fragment.getContainerActivity().unlockAchievement(R.string.achievement_fourth_course_completed);
                        break;
                    case 4:
                        fragment.getContainerActivity().unlockAchievement(R.string.achievement_fifth_course_completed);
                        break;
                    case 5:
                        fragment.getContainerActivity().unlockAchievement(R.string.achievement_sixth_course_completed);
                        break;
                    case 6:
                        fragment.getContainerActivity().unlockAchievement(R.string.achievement_seventh_course_completed);
                        break;
                    case 7:
                        fragment.getContainerActivity().unlockAchievement(R.string.achievement_eighth_course_completed);
                        break;
                    case 8:
                        fragment.getContainerActivity().unlockAchievement(R.string.achievement_ninth_course_completed);
                        break;
                    case 9:
                        fragment.getContainerActivity().unlockAchievement(R.string.achievement_tenth_course_completed);
                        break;
                    case 10:
                        fragment.getContainerActivity().unlockAchievement(R.string.achievement_eleventh_course_completed);
                        break;
                    case 11:
                        fragment.getContainerActivity().unlockAchievement(R.string.achievement_twelfth_course_completed);
                        break;
                    case 12:
                        fragment.getContainerActivity().unlockAchievement(R.string.achievement_thirteenth_course_completed);
                        break;
                    case 13:
                        fragment.getContainerActivity().unlockAchievement(R.string.achievement_fourteenth_course_completed);
                        break;
                    case 14:
                        fragment.getContainerActivity().unlockAchievement(R.string.achievement_fifteenth_course_completed);
                        break;
                    default:
                        break;
                }
                // The badge thresholds add up: 7 badges unlock both the 3 and the 6 badge
                // achievements, and 9 or more unlock all three.
                if (achievement.getBadgesCount() >= 3) {
                    fragment.getContainerActivity().unlockAchievement(R.string.achievement_earn_3_badges);
                }
                if (achievement.getBadgesCount() >= 6) {
                    fragment.getContainerActivity().unlockAchievement(R.string.achievement_earn_6_badges);
                }
                if (achievement.getBadgesCount() >= 9) {
                    fragment.getContainerActivity().unlockAchievement(R.string.achievement_earn_9_badges);
                }
            } else if (Intrinsics.areEqual(event, QuestionsHomeClicked.INSTANCE)) {
                Context context = fragment.getContext();
                String title = fragment.getString(R.string.questions_integrity_error_title);
                Context messageContext = fragment.getContext();
                // Without a context the message is null, and the dialog is built with only its
                // title and button.
                String message = messageContext != null
                        ? messageContext.getString(R.string.questions_integrity_error_message)
                        : null;
                ActionDialog.DialogButtonConf[] buttons = new ActionDialog.DialogButtonConf[1];
                String buttonText = fragment.getString(R.string.questions_integrity_error_button);
                ActionButtonComponent.ButtonStyle style = ActionButtonComponent.ButtonStyle.NORMAL;
                // The single button runs the reset action on the fragment when pressed.
                ResetAction resetAction = new ResetAction(fragment);
                buttons[0] = new ActionDialog.DialogButtonConf(buttonText, style, resetAction);
                UiHelpersKt.showMessageDialog(context, title, message, null, buttons, 10);
            }
        }

        // Every path, including events that match no branch and events already handled, ends here.
        return Unit.INSTANCE;
    }
}
