/*
 * Runs a quiz screen: it inflates a layout holding a ViewPager2 of question pages, sound and share
 * icons and a timeline, and takes its QuestionsViewModel from the activity's ViewModelStore.
 * onViewCreated hooks QuestionsStateCallback to the model's questionsState, then posts
 * ShowQuestions or ShowError depending on the integrity check. A back press first asks for
 * confirmation through a dialog. exitQuiz and the dialog's quit button both leave through
 * activity.onBackPressed after disabling the callback. onDestroyView releases every sound player,
 * resets the integrity checker and cancels the timeline's countdown, so nothing keeps playing or
 * ticking once the view is gone.
 */
package com.britetec.presentation.view.questions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.flags.R;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.activities.ContainerActivity;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.view.components.ActionDialog;
import com.britetec.presentation.view.components.TimelineComponent;
import com.britetec.presentation.viewmodel.questions.QuestionsViewModel;

import actions.ShowError;
import actions.ShowQuestions;

import databinding.FragmentQuestionsBinding;

import app.ui.animation.UiHelpersKt;

import events.Event;

import app.questions2.QuestionsFragmentArgs;
import app.questions2.QuestionsFragmentBase;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.fragment.NavHostFragment;

import observers.CallbackObserver;

import androidx.core.content.ContextCompat;

import kotlin.Pair;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

/**
 * Quiz host fragment; the fields below are shared between the constructor's lazies, the back
 * callback, the lifecycle methods and the static helpers that the state observer calls.
 */
public final class QuestionsFragment extends QuestionsFragmentBase {
    /**
     * Activity-scoped QuestionsViewModel, created on first getViewModel call, so it outlives this
     * fragment's view and is shared with anything else using the same activity store.
     */
    public final Lazy viewModel;
    /**
     * Despite its name, this lazily parses the navigation arguments into QuestionsFragmentArgs
     * (see getSharedViewModel).
     */
    public final NavArgsLazy sharedViewModel;
    public MediaPlayer correctSoundPlayer;
    public MediaPlayer wrongSoundPlayer;
    public MediaPlayer victorySoundPlayer;
    /**
     * Starts true; while it stays true, updateSoundIcon leaves the share icon's visibility
     * untouched.
     */
    public boolean isFirstLoad;
    /**
     * While true, a back press is consumed without showing the quit dialog.
     */
    public boolean isFinishing;
    /**
     * Starts enabled, so it takes back presses; it disables itself while the dialog is open and
     * when leaving, letting onBackPressed fall through to normal back navigation.
     */
    public final OnBackPressedCallback backPressCallback;
    public MediaPlayer timerSoundPlayer;
    // The screen's binding as this class reads it (BaseFragment.viewBinding, set with it in onCreateView)
    public ViewBinding binding;
    // The sound players as the state observer creates and plays them (victory, right answer, wrong answer, chip
    // pop); the error listeners recreate them on a player error, onDestroyView releases them
    public MediaPlayer victoryPlayer;
    public MediaPlayer successPlayer;
    public MediaPlayer errorPlayer;
    public MediaPlayer popPlayer;

    public QuestionsFragment() {
        super();
        // All three producers go through requireActivity, so the first getViewModel call throws if
        // the fragment is not attached to an activity.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(QuestionsViewModel.class), new Function0() {
            public final Object invoke() {
                final ViewModelStore viewModelStore = QuestionsFragment.this.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
        }, new Function0() {
            public final Object invoke() {
                return QuestionsFragment.this.requireActivity().getDefaultViewModelCreationExtras();
            }
        }, new Function0() {
            public final Object invoke() {
                ViewModelProvider.Factory factory = QuestionsFragment.this.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;
            }
        });

        this.sharedViewModel = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(QuestionsFragmentArgs.class), new Function0() {
            public final Object invoke() {
                final Bundle arguments = QuestionsFragment.this.getArguments();
                // Arguments are required; a fragment opened without a Bundle fails here on first
                // access to the args.
                if (arguments == null) throw new IllegalStateException("Fragment " + QuestionsFragment.this + " has null arguments");
                return arguments;
            }
        });
        this.isFirstLoad = true;
        this.backPressCallback = new OnBackPressedCallback(true) {

            @Override
            public final void handleOnBackPressed() {
                // Returning while still enabled swallows the press entirely.
                if (isFinishing) return;
                // Disabled first so repeated presses while the dialog is showing reach the default
                // handler instead of opening a second dialog.
                setEnabled(false);
                final Context context = getContext();
                final String title = getString(R.string.questions_quit_dialog_title);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                final String subtitle = getString(R.string.questions_quit_dialog_message);
                final String stayText = getString(R.string.questions_quit_dialog_button_stay);
                Intrinsics.checkNotNullExpressionValue(stayText, "getString(...)");
                final class StayAction extends Lambda implements Function0 {
                    StayAction() {super(0);}
                    public final Object invoke() {
                        // Choosing to stay turns interception back on for the next back press.
                        setEnabled(true);
                        return Unit.INSTANCE;
                    }
                }
                StayAction stayAction = new StayAction();
                final String leaveText = getString(R.string.questions_quit_dialog_button_quit);
                Intrinsics.checkNotNullExpressionValue(leaveText, "getString(...)");
                Function0 leaveAction = new Function0() {
                    public final Object invoke() {
                        QuestionsFragment fragment = QuestionsFragment.this;
                        fragment.getViewModel().logEvent(false, AnalyticsEvent.CUSTOM, "leave_quiz", null, null, "questions", null, null);
                        ComponentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            // The callback is disabled at this point, so this press is not
                            // intercepted again and performs the usual back navigation.
                            activity.onBackPressed();
                        }
                        return Unit.INSTANCE;
                    }
                };
                UiHelpersKt.showMessageDialog(context, title, subtitle, null, new ActionDialog.DialogButtonConf[]{new ActionDialog.DialogButtonConf(stayText, ActionButtonComponent.ButtonStyle.NORMAL, stayAction), new ActionDialog.DialogButtonConf(leaveText, ActionButtonComponent.ButtonStyle.OUTLINE, leaveAction)}, 10);
            }
        };
    }

    /**
     * Leaves the quiz without a confirmation dialog and reports a loss to the previous screen.
     */
    public static final void exitQuiz(QuestionsFragment questionsFragment) {

        // Must come before onBackPressed below, otherwise the press would reopen the quit dialog.
        questionsFragment.backPressCallback.setEnabled(false);
        // When there is no previous entry, nothing is stored and the fragment still goes back.
        NavBackStackEntry backStackEntry = NavHostFragment.findNavController(questionsFragment).getPreviousBackStackEntry();
        if (backStackEntry != null) {
            SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                // Tell the previous screen that the quiz was not won
                savedStateHandle.set("backstack_data_victory", Boolean.FALSE);
            }
        }
        final ComponentActivity activity = questionsFragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * Shows the on or off sound drawable and makes the sound icon visible (0 is View.VISIBLE). It
     * does nothing when the fragment has no context.
     */
    public static final void updateSoundIcon(QuestionsFragment questionsFragment, boolean isActivated) {
        Context context = questionsFragment.getContext();
        if (context != null) {
            Context ctx = context;
            FragmentQuestionsBinding binding = questionsFragment.getBinding();
            Drawable drawable = ContextCompat.getDrawable(ctx, isActivated ? R.drawable.ic_sound_on : R.drawable.ic_sound_off);
            binding.questionSoundImage.setImageDrawable(drawable);
            questionsFragment.getBinding().questionSoundImage.setVisibility(0);
            // The share icon appears only after the first load is over.
            if (!questionsFragment.isFirstLoad) questionsFragment.getBinding().questionShareImage.setVisibility(0);
        }
    }

    // The state observer's name for updateSoundIcon
    public static final void toggleSound(QuestionsFragment questionsFragment, boolean isActivated) {
        updateSoundIcon(questionsFragment, isActivated);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_questions, container, false);
        // Id of the view being looked up, reported if it is missing
        int id = R.id.question_app_icon;
        // Each required view is looked up in turn, nested. Any null skips to the throw below with
        // id still holding the view that was missing, for example question_share_image when only
        // that one is absent.
        ImageView appIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.question_app_icon);
        if (appIcon != null) {
            id = R.id.question_app_subtitle;
            TextView appSubtitle = (TextView) ViewBindings.findChildViewById(view, R.id.question_app_subtitle);
            if (appSubtitle != null) {
                id = R.id.question_app_title;
                TextView appTitle = (TextView) ViewBindings.findChildViewById(view, R.id.question_app_title);
                if (appTitle != null) {
                    id = R.id.question_share_image;
                    ImageView shareImage = (ImageView) ViewBindings.findChildViewById(view, R.id.question_share_image);
                    if (shareImage != null) {
                        id = R.id.question_sound_image;
                        ImageView soundImage = (ImageView) ViewBindings.findChildViewById(view, R.id.question_sound_image);
                        if (soundImage != null) {
                            id = R.id.questions_pager;
                            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.questions_pager);
                            if (pager != null) {
                                id = R.id.questions_timeline;
                                TimelineComponent timeline = (TimelineComponent) ViewBindings.findChildViewById(view, R.id.questions_timeline);
                                if (timeline != null) {
                                    setBinding(new FragmentQuestionsBinding((ConstraintLayout) view, appIcon, appSubtitle, appTitle, shareImage, soundImage, pager, timeline));
                                    // getBinding reads this field, so it must mirror the base
                                    // class binding set just above.
                                    this.binding = this.viewBinding;
                                    ConstraintLayout root = getBinding().getRoot();
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // The players and the timer are cleaned up here on every view teardown, not only when the
        // fragment is destroyed, since a new view can be created again later.
        super.onDestroyView();
        MediaPlayer player = correctSoundPlayer;
        if (player != null) player.release();

        player = wrongSoundPlayer;
        if (player != null) player.release();

        player = victorySoundPlayer;
        if (player != null) player.release();

        player = timerSoundPlayer;
        if (player != null) player.release();

        // The second set of players is released the same way; a null entry is one that was never
        // created.
        for (MediaPlayer soundPlayer : new MediaPlayer[]{victoryPlayer, successPlayer, errorPlayer, popPlayer}) {
            if (soundPlayer != null) soundPlayer.release();
        }
        // the next quiz is checked afresh (QuestionsViewModel.integrityChecker)
        getViewModel().integrityChecker.reset();

        // Stops the countdown so it cannot tick or fire after its view is gone.
        CountDownTimer timer = getBinding().questionsTimeline.countDownTimer;
        if (timer != null) timer.cancel();

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each time the screen comes back into the foreground, the container activity redraws its
        // toolbar and bottom bar for it.
        ContainerActivity activity = getContainerActivity();
        activity.updateToolbar();
        activity.updateBottomBar();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        LiveData questionsState = getViewModel().questionsState;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        QuestionsStateCallback callback = new QuestionsStateCallback(this, view);
        // Bound to the view's lifecycle, so the observer is removed in onDestroyView and re-added
        // when the view is recreated.
        questionsState.observe(lifecycleOwner, new CallbackObserver(2, callback));
        QuestionsViewModel model = getViewModel();
        // The questions are only shown when the lesson data passes the integrity check
        boolean isValid = model.integrityChecker.isValid();
        MutableLiveData navigationEvent = model.navigationEvent;
        if (isValid) {
            navigationEvent.setValue(new Event<>(ShowQuestions.INSTANCE));
        } else {
            navigationEvent.setValue(new Event<>(ShowError.INSTANCE));
            // On failure the error screen is requested and the failure is reported as well.
            model.getErrorReporter().report("Question integrity error");
        }
    }

    /**
     * Pages are child fragments tied to this fragment's lifecycle, so they are created and
     * destroyed along with it.
     */
    public final class QuestionsPagerAdapter extends FragmentStateAdapter {

        public QuestionsPagerAdapter() {
            super(QuestionsFragment.this.getChildFragmentManager(), QuestionsFragment.this.getLifecycle());
        }

        @Override
        public final int getItemCount() {
            // The page count is the lesson's question count plus 15 fixed pages, for example 10
            // questions give 25 positions.
            return QuestionsFragment.this.getViewModel().lessonEntity.getQuestions().size() + 15;
        }

        // The page at each position: the welcome page, the lesson's info and question pages, then the end pages
        // (QuestionsPages), made from the quiz's state when the observer turns to it
        @Override
        public final Fragment createFragment(int position) {
            return QuestionsPages.create(QuestionsFragment.this.getViewModel(), position);
        }

        @Override
        public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            // No page is made ahead of time: the next one depends on how the current one ends
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.setItemPrefetchEnabled(false);
            }
        }
    }



    public final QuestionsFragmentArgs getSharedViewModel() {
        // Parses the Bundle returned by getArguments into QuestionsFragmentArgs, and throws
        // IllegalStateException when that Bundle is null.
        return (QuestionsFragmentArgs) sharedViewModel.getValue();
    }

    public final FragmentQuestionsBinding getBinding() {
        ViewBinding viewBinding = this.binding;
        // Throws if called before onCreateView has built the binding.
        Intrinsics.checkNotNull(viewBinding);
        return (FragmentQuestionsBinding) viewBinding;
    }

    public final QuestionsViewModel getViewModel() {
        // The first call creates or fetches the model from the activity's store; later calls
        // return the same instance.
        return (QuestionsViewModel) viewModel.getValue();
    }

    public static final int BASE_PAGE_OFFSET = 0;
}
