/*
 * Base for the quiz question pages: it holds the QuestionsViewModel lazily and resolves it from
 * the hosting activity's store, creation extras and default factory, so every fragment of that
 * activity shares one instance. onAnswerSelected is the answer path: it accepts only the first
 * pick, sends the success or error sound events, and records the initial question as a mistake at
 * most once. It then either schedules an automatic continue or reveals every answer and submits.
 * Subclasses report the mode through isLearningMode, must fill answerItems, and must set
 * initialQuestion before a wrong pick arrives. onClick shows one of two reminder dialogs, chosen
 * by the same mode.
 */
package app.questions2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import base.AnswerView;
import app.questions.QuestionsPlayErrorSound;
import app.questions.QuestionsPlaySuccessSound;
import app.questions.QuestionsRightAnswer;
import app.ui.animation.UiHelpersKt;
import com.britetec.domain.entities.QuestionEntity;
import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.view.components.ActionDialog;
import com.britetec.presentation.view.components.ChipInfoQuestionComponent;
import com.britetec.presentation.viewmodel.questions.QuestionsViewModel;
import events.Event;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import lambdas.PairRunnable;
import tasks.DispatchRunnable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuestionFragment extends ComponentFragment implements ChipInfoQuestionComponent.ChipClickListener {
    /**
     * Only builds the lazy handle; the suppliers call requireActivity, so the ViewModel can be
     * read only once the fragment is attached.
     */
    public BaseQuestionFragment() {
        Function0<ViewModelStore> viewModelStoreSupplier = new ViewModelStoreSupplier(this);
        Function0<CreationExtras> extrasProducer = new ViewModelExtrasSupplier(this);
        Function0<ViewModelProvider.Factory> factoryProducer = new DefaultFactorySupplier(this);

        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(QuestionsViewModel.class),
                viewModelStoreSupplier,
                extrasProducer,
                factoryProducer
        );
    }

    @Override
    public final void onClick() {
        // Learning mode shows one reminder and any other mode the guess-all reminder; each dialog
        // has a single NORMAL-styled button and otherwise receives the same arguments.
        if (isLearningMode()) {
            Context context = getContext();
            String string = getString(R.string.obfuscated_texts_reminder_title);
            String string2 = getString(R.string.obfuscated_texts_reminder_content);

            ActionDialog.DialogButtonConf[] dialogButtonConfArr = new ActionDialog.DialogButtonConf[1];
            String string3 = getString(R.string.obfuscated_texts_reminder_button);
            ActionButtonComponent.ButtonStyle buttonStyle = ActionButtonComponent.ButtonStyle.NORMAL;
            dialogButtonConfArr[0] = new ActionDialog.DialogButtonConf(string3, buttonStyle, null);
            UiHelpersKt.showMessageDialog(context, string, string2, null, dialogButtonConfArr, 10);
        } else {
            Context context2 = getContext();
            String string4 = getString(R.string.guess_all_reminder_title);
            String string5 = getString(R.string.guess_all_reminder_content);
            ActionDialog.DialogButtonConf[] dialogButtonConfArr2 = new ActionDialog.DialogButtonConf[1];
            String string6 = getString(R.string.guess_all_reminder_button);
            ActionButtonComponent.ButtonStyle buttonStyle2 = ActionButtonComponent.ButtonStyle.NORMAL;
            dialogButtonConfArr2[0] = new ActionDialog.DialogButtonConf(string6, buttonStyle2, null);
            UiHelpersKt.showMessageDialog(context2, string4, string5, null, dialogButtonConfArr2, 10);
        }
    }

    /**
     * Handles a tap on an answer: continueAutomatically chooses between posting a delayed continue
     * step and revealing all answers for the user to read.
     */
    public final void onAnswerSelected(AnswerView item, boolean continueAutomatically) {
        // Only the first selected answer counts
        if (this.answered) {
            return;
        }
        // Set before any event is sent, so a second tap during the delay or after the reveal
        // returns at the top.
        this.answered = true;

        if (item.getRightAnswer()) {
            // The right-answer event goes out before the success sound event; the sound event
            // carries the ViewModel's soundEnabled flag as it is at this moment.
            QuestionsViewModel viewModel = getViewModel();
            viewModel.sendEvent(new Event<>(QuestionsRightAnswer.INSTANCE));
            QuestionsViewModel viewModel2 = getViewModel();
            viewModel2.sendEvent(new Event<>(new QuestionsPlaySuccessSound(viewModel2.soundEnabled)));
            item.markRight();
            item.disable();
        } else {
            QuestionsViewModel viewModel = getViewModel();
            viewModel.sendEvent(new Event<>(new QuestionsPlayErrorSound(viewModel.soundEnabled)));
            item.markWrongSelected();
            // initialQuestionAdded is never cleared here, so even if answered is reset for another
            // try, the mistake count and list grow by at most one per fragment.
            if (!this.initialQuestionAdded) {
                this.initialQuestionAdded = true;
                QuestionsViewModel viewModel2 = getViewModel();
                QuestionEntity initialQuestion = this.initialQuestion;
                // initialQuestion must be set before the first wrong pick; when it is null this
                // throws UninitializedPropertyAccessException and nothing is counted.
                if (initialQuestion == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("initialQuestion");
                    throw null;
                }
                viewModel2.wrongCount++;
                viewModel2.mistakenQuestions.add(initialQuestion);
            }
        }

        // Without auto-continue every answer, the picked one included, is disabled so no further
        // taps reach the items.
        if (!continueAutomatically) {
            for (AnswerView answer : this.answerItems) {
                answer.disable();
            }
        }

        if (continueAutomatically) {
            if (item.getRightAnswer()) {
                // Right pick: the continue step runs after 400 ms when there are several answers
                // and after 200 ms with one; submitAnswer is not called on this branch.
                new Handler(Looper.getMainLooper()).postDelayed(new PairRunnable(9, item, this), this.answerItems.size() > 1 ? 400L : 200L);
            } else {
                // Wrong pick: the follow-up runs after 300 ms, while wrongAnswerSubmitted is set
                // and the answer is submitted right away with the current mode.
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 6), 300L);
                this.wrongAnswerSubmitted = true;
                getViewModel().submitAnswer(true, false, item.getItemId(), true, isLearningMode());
            }
        } else {
            // Reveal the remaining answers
            for (AnswerView answer2 : this.answerItems) {
                // Every other answer is marked right or wrong; the picked one keeps the mark set
                // above.
                if (!Intrinsics.areEqual(answer2, item)) {
                    if (answer2.getRightAnswer()) {
                        answer2.markRight();
                    } else if (!answer2.getRightAnswer()) {
                        answer2.markWrong();
                    }
                }
            }
            // The first argument is the inverse of correctness: a right pick submits false and a
            // wrong pick submits true.
            getViewModel().submitAnswer(!item.getRightAnswer(), true, item.getItemId(), true, isLearningMode());
        }
    }

    // QuestionTextImagesFragment's `controller().play()`: the quiz's ViewModel
    public final QuestionsViewModel controller() {
        return getViewModel();
    }

    /**
     * The first call creates the ViewModel in the activity's store or fetches the existing one;
     * later calls return the cached value.
     */
    public final QuestionsViewModel getViewModel() {
        return (QuestionsViewModel) this.viewModel.getValue();
    }

    /**
     * Chooses the reminder dialog and is passed to every submitAnswer call.
     */
    public abstract boolean isLearningMode();

    public abstract void onResultUpdated(Integer num);

    public static final int NO_VALUE = 0;
    /**
     * Filled by subclasses; read for disabling, for revealing, and for choosing the 200 or 400 ms
     * delay.
     */
    public List<AnswerView> answerItems = new ArrayList<>();
    public boolean answered;
    public QuestionEntity initialQuestion;
    public boolean initialQuestionAdded;
    /**
     * Set only on the automatic wrong-pick path.
     */
    public boolean wrongAnswerSubmitted;
    // private: the Kotlin pages read `viewModel` as the ViewModel itself, through getViewModel()
    private final ViewModelLazy viewModel;

    /**
     * Returns the activity's store, which makes the ViewModel activity-scoped; requireActivity
     * throws when the fragment is detached.
     */
    public static final class ViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        public final Fragment fragment;

        public ViewModelStoreSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final ViewModelStore invoke() {
            ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
            return viewModelStore;
        }
    }

    /**
     * The activity's default creation extras, matching the activity-scoped store.
     */
    public static final class ViewModelExtrasSupplier extends Lambda<CreationExtras> implements Function0<CreationExtras> {
        public final Fragment fragment;

        public ViewModelExtrasSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final CreationExtras invoke() {
            return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    /**
     * The activity's default factory, used to create the ViewModel when the store has none.
     */
    public static final class DefaultFactorySupplier extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        public final Fragment fragment;

        public DefaultFactorySupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            return factory;
        }
    }
}
