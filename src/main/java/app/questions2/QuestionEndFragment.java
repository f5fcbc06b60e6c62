/*
 * Shows the end-of-quiz screen. It binds the layout by hand, starts a looping loading animation on
 * the action button, observes questionEndState of the activity-scoped QuestionsViewModel through
 * QuizEndHandler, and picks a presentation from its arguments. A LEAGUE_KEY of true launches the
 * division rewards load on the IO dispatcher in the ViewModel's scope. Otherwise
 * MISTAKES_CORRECTED_KEY selects a review result, and in any other case STARS_RESULT_KEY selects
 * defeat for zero or a row of stars. The non-league paths call finishQuestions and may send a
 * victory sound event, and onViewCreated must have set loadingAnimator before onDestroyView ends
 * it.
 */
package app.questions2;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import app.questions.LoadDivisionRewardsContinuation;
import app.questions.QuestionEndErrorNotifier;
import app.questions.QuestionsPlayVictorySound;
import app.ui.animation.ActionCollector;
import app.ui.animation.AnimatorUpdateHandler;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.viewmodel.questions.QuestionsViewModel;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import databinding.QuizEndBinding;
import events.Event;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

public final class QuestionEndFragment extends InjectableFragment {
    /**
     * Builds a lazy handle whose suppliers all read from the activity, so it resolves to the same
     * QuestionsViewModel instance as the question pages of that activity.
     */
    public QuestionEndFragment() {
        Function0<ViewModelStore> viewModelStoreSupplier = new ViewModelStoreSupplier(this);
        Function0<CreationExtras> createExtras = new ViewModelExtrasSupplier(this);
        Function0<ViewModelProvider.Factory> factoryProducer = new DefaultFactorySupplier(this);

        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(QuestionsViewModel.class),
                viewModelStoreSupplier,
                createExtras,
                factoryProducer
        );
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false; the container is used only for layout parameters.
        View inflate = layoutInflater.inflate(R.layout.fragment_question_end, viewGroup, false);
        // missingId is advanced before each lookup, so the exception below names the first view
        // that was not found.
        int missingId = R.id.question_end_button;
        ActionButtonComponent actionButtonComponent = (ActionButtonComponent) ViewBindings.findChildViewById(inflate, R.id.question_end_button);
        if (actionButtonComponent != null) {
            missingId = R.id.question_end_mascot;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.question_end_mascot);
            if (imageView != null) {
                missingId = R.id.question_end_rv;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.question_end_rv);
                if (recyclerView != null) {
                    missingId = R.id.question_end_star_center;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.question_end_star_center);
                    if (imageView2 != null) {
                        missingId = R.id.question_end_star_left;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.question_end_star_left);
                        if (imageView3 != null) {
                            missingId = R.id.question_end_star_right;
                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.question_end_star_right);
                            if (imageView4 != null) {
                                missingId = R.id.question_end_subtitle;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.question_end_subtitle);
                                if (textView != null) {
                                    missingId = R.id.question_end_success_animation;
                                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.question_end_success_animation);
                                    if (lottieAnimationView != null) {
                                        missingId = R.id.question_end_title;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.question_end_title);
                                        if (textView2 != null) {
                                            // The binding is stored only when all nine child views
                                            // exist; the inflated root must be a ConstraintLayout.
                                            setBinding(new QuizEndBinding((ConstraintLayout) inflate, actionButtonComponent, imageView, recyclerView, imageView2, imageView3, imageView4, textView, lottieAnimationView, textView2));
                                            ConstraintLayout constraintLayout = getBinding().root;
                                            return constraintLayout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the full resource name of
        // that view.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view) {
        int resId;
        ActionButtonComponent actionButtonComponent = getBinding().questionEndButton;
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, matching getDimension, which returns pixels.
        actionButtonComponent.setTextSize(0, actionButtonComponent.getResources().getDimension(R.dimen.button_text_size_loading));
        ValueAnimator ofInt = ValueAnimator.ofInt(1, 4);
        // -1 is ValueAnimator.INFINITE: the animation cycles from 1 to 4 every 1200 ms until it is
        // ended in onDestroyView.
        ofInt.setRepeatCount(-1);
        ofInt.setDuration(1200L);
        ofInt.addUpdateListener(new AnimatorUpdateHandler(0, actionButtonComponent, actionButtonComponent));
        ofInt.start();
        // Both fields hold the same animator; onDestroyView ends it through loadingAnimator.
        this.loadingAnimator = ofInt;
        this.animator = ofInt;
        // Observed with the view lifecycle owner, so QuizEndHandler stops receiving states once
        // the view is destroyed.
        getViewModel().questionEndState.observe(getViewLifecycleOwner(), new LiveDataObserverWrapper(new QuizEndHandler(this)));
        Bundle bundle = getArguments();
        // With no arguments the star count is 0, which leads to the defeat screen on the plain
        // path.
        int value = bundle != null ? bundle.getInt("STARS_RESULT_KEY") : 0;
        Bundle bundle2 = getArguments();
        if (bundle2 != null && bundle2.getBoolean("ALL_LEARNED_KEY")) {
            getHostActivity().unlockAchievement(R.string.achievement_review_what_you_have_learned);
        }
        Bundle bundle3 = getArguments();
        // Only an exact Boolean.TRUE under LEAGUE_KEY takes the league branch; a missing key, null
        // arguments or any other value fall through to the mistakes and stars checks.
        if (bundle3 == null || !Intrinsics.areEqual(bundle3.get("LEAGUE_KEY"), Boolean.TRUE)) {
            Bundle bundle4 = getArguments();
            // The presence of MISTAKES_CORRECTED_KEY alone selects the review result, whatever its
            // value.
            if (bundle4 != null && bundle4.containsKey("MISTAKES_CORRECTED_KEY")) {
                getHostActivity().unlockAchievement(R.string.achievement_review_your_mistakes);
                getViewModel().finishQuestions();
                getBinding().questionEndMascot.setVisibility(0);
                getBinding().questionEndSubtitle.setVisibility(0);
                Bundle bundle5 = getArguments();
                // A nonzero count of corrected mistakes is a victory; zero shows the sad mascot
                // and the defeat texts, with no sound.
                if (bundle5 == null || bundle5.getInt("MISTAKES_CORRECTED_KEY") != 0) {
                    Context context4 = getContext();
                    if (context4 != null) {
                        getBinding().questionEndMascot.setImageDrawable(ContextCompat.getDrawable(context4, R.drawable.ic_mascot));
                    }
                    getBinding().questionEndSuccessAnimation.setVisibility(0);
                    getBinding().questionEndTitle.setText(getString(R.string.questions_end_victory_title));
                    TextView textView = getBinding().questionEndSubtitle;
                    Context x2 = getContext();
                    SpannableStringBuilder spannableStringBuilder = null;
                    if (x2 != null) {
                        Bundle bundle6 = getArguments();
                        // Exactly one correction picks the singular subtitle; for example, 1 gives
                        // the singular text with "1", and 4 gives the plural text with "4".
                        int subtitleRes = bundle6 != null && bundle6.getInt("MISTAKES_CORRECTED_KEY") == 1
                                ? R.string.questions_end_mistakes_victory_singular_subtitle
                                : R.string.questions_end_mistakes_victory_subtitle;
                        Object[] objArr = new Object[1];
                        Bundle bundle7 = getArguments();
                        objArr[0] = String.valueOf(bundle7 != null ? bundle7.getInt("MISTAKES_CORRECTED_KEY") : null);
                        spannableStringBuilder = CoroutineLauncher.getFormattedText(x2, subtitleRes, objArr);
                    }
                    // Without a context the subtitle is set to null text.
                    textView.setText(spannableStringBuilder);
                    QuestionsViewModel viewModel = getViewModel();
                    viewModel.sendEvent(new Event<>(new QuestionsPlayVictorySound(viewModel.soundEnabled)));
                } else {
                    Context context5 = getContext();
                    if (context5 != null) {
                        getBinding().questionEndMascot.setImageDrawable(ContextCompat.getDrawable(context5, R.drawable.ic_mascot_sad));
                    }
                    getBinding().questionEndTitle.setText(getString(R.string.questions_end_defeat_title));
                    getBinding().questionEndSubtitle.setText(getString(R.string.questions_end_defeat_subtitle));
                }
            } else if (value == 0) {
                getViewModel().finishQuestions();
                getBinding().questionEndMascot.setVisibility(0);
                getBinding().questionEndTitle.setText(getString(R.string.questions_end_defeat_title));
                getBinding().questionEndSubtitle.setText(getString(R.string.questions_end_defeat_subtitle));
                getBinding().questionEndSubtitle.setVisibility(0);
                Context x3 = getContext();
                if (x3 != null) {
                    getBinding().questionEndMascot.setImageDrawable(ContextCompat.getDrawable(x3, R.drawable.ic_mascot_sad));
                }
            } else {
                // One or more stars: finishQuestions runs, then the victory sound event is sent
                // before any view is filled.
                getViewModel().finishQuestions();
                getBinding().questionEndMascot.setVisibility(0);
                QuestionsViewModel viewModel2 = getViewModel();
                viewModel2.sendEvent(new Event<>(new QuestionsPlayVictorySound(viewModel2.soundEnabled)));
                TextView textView2 = getBinding().questionEndTitle;
                // Three stars always get the victory title; fewer use the in-progress title only
                // when CHRONO_KEY is true, so 2 stars with CHRONO_KEY show in-progress and 2 stars
                // without it show victory.
                if (value == 3) {
                    resId = R.string.questions_end_victory_title;
                } else {
                    Bundle bundle7 = getArguments();
                    if (bundle7 == null || !bundle7.getBoolean("CHRONO_KEY")) {
                        resId = R.string.questions_end_victory_title;
                    } else {
                        resId = R.string.questions_end_inprogress_title;
                    }
                }
                String string = getString(resId);
                textView2.setText(string);
                // Stars fill by threshold: left from 1, center from 2, right from 3, so a value of
                // 2 fills left and center and leaves right empty; resId is reused for the
                // drawables.
                Context x4 = getContext();
                if (x4 != null) {
                    ImageView imageView = getBinding().questionEndStarLeft;
                    if (value >= 1) {
                        resId = R.drawable.ic_star;
                    } else {
                        resId = R.drawable.ic_star_empty;
                    }
                    imageView.setImageDrawable(ContextCompat.getDrawable(x4, resId));
                    ImageView imageView2 = getBinding().questionEndStarCenter;
                    if (value >= 2) {
                        resId = R.drawable.ic_star;
                    } else {
                        resId = R.drawable.ic_star_empty;
                    }
                    imageView2.setImageDrawable(ContextCompat.getDrawable(x4, resId));
                    ImageView imageView3 = getBinding().questionEndStarRight;
                    if (value >= 3) {
                        resId = R.drawable.ic_star;
                    } else {
                        resId = R.drawable.ic_star_empty;
                    }
                    imageView3.setImageDrawable(ContextCompat.getDrawable(x4, resId));
                    getBinding().questionEndStarLeft.setVisibility(0);
                    getBinding().questionEndStarCenter.setVisibility(0);
                    getBinding().questionEndStarRight.setVisibility(0);
                    getBinding().questionEndMascot.setImageDrawable(ContextCompat.getDrawable(x4, R.drawable.ic_mascot));
                }
                // The success animation is shown even when no context was available for the stars.
                getBinding().questionEndSuccessAnimation.setVisibility(0);
            }
        } else {
            // League path: the rewards load runs on Dispatchers.IO inside viewModelScope, so it is
            // tied to the ViewModel rather than the view, and the ActionCollector wrapping
            // QuestionEndErrorNotifier is added to its coroutine context. finishQuestions is not
            // called here.
            QuestionsViewModel viewModel3 = getViewModel();
            ActionCollector actionCollector = new ActionCollector(new QuestionEndErrorNotifier(viewModel3));
            LoadDivisionRewardsContinuation loadDivisionRewardsContinuation = new LoadDivisionRewardsContinuation(viewModel3, null);
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel3);
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            BuildersKt.launch(scope, dispatcher.plus(actionCollector), CoroutineStart.DEFAULT, loadDivisionRewardsContinuation);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // loadingAnimator is set in onViewCreated; if it is null this throws and reports the
        // property as "animator". Ending it stops the infinite repeat.
        ValueAnimator valueAnimator = this.loadingAnimator;
        if (valueAnimator != null) {
            valueAnimator.end();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("animator");
            throw null;
        }
    }

    // The league score of this quiz, on the quiz screen's timeline (QuizEndHandler, once a new high score is shown)
    public final void setTopbarScore(int score, int rank) {
        // Writes the score as text into the parent QuestionsFragment's timeline; under any other
        // parent, or none, nothing changes.
        Fragment parent = getParentFragment();
        if (parent instanceof com.britetec.presentation.view.questions.QuestionsFragment) {
            com.britetec.presentation.view.components.TimelineComponent timeline =
                    ((com.britetec.presentation.view.questions.QuestionsFragment) parent).getBinding().quizzTimeline;
            timeline.binding.scoreText.setText(String.valueOf(score));
        }
    }

    /**
     * Resolves the shared ViewModel on first use and needs the fragment attached.
     */
    public final QuestionsViewModel getViewModel() {
        return (QuestionsViewModel) this.viewModel.getValue();
    }

    /**
     * Returns the binding stored by onCreateView; checkNotNull throws when none is set, for
     * example before the view is created.
     */
    public final QuizEndBinding getBinding() {
        ViewBinding holder = this.viewBinding;
        Intrinsics.checkNotNull(holder);
        return (QuizEndBinding) holder;
    }

    /**
     * Adapts the QuizEndHandler function to a LiveData Observer; equals and hashCode follow the
     * wrapped function, so two wrappers of one handler count as the same observer.
     */
    public static final class LiveDataObserverWrapper implements Observer, FunctionAdapter {
        public final Function1 function;

        public LiveDataObserverWrapper(QuizEndHandler quizEndHandler) {
            this.function = quizEndHandler;
        }

        @Override
        public final Function1 getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final void onChanged(Object obj) {
            // Each emitted questionEndState is passed unchanged to the handler.
            this.function.invoke(obj);
        }

        @Override
        public final boolean equals(Object obj) {
            // Equality needs the other object to be both an Observer and a FunctionAdapter with an
            // equal delegate.
            if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                return false;
            }
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }

        @Override
        public final int hashCode() {
            return this.function.hashCode();
        }
    }

    public static final int NO_VALUE = 0;
    public static final int DEFAULT_INDEX = 0; // the click listeners' name
    /**
     * The looping loading animation, started in onViewCreated and ended in onDestroyView.
     */
    public ValueAnimator loadingAnimator;
    // QuizEndHandler's name for the same animator
    public ValueAnimator animator;
    // private: QuizEndHandler reads `viewModel` as the ViewModel itself (getViewModel())
    private final ViewModelLazy viewModel;

    /**
     * The activity's ViewModelStore, so the ViewModel outlives this fragment; requireActivity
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
     * Creation extras from the activity, matching its store.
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
     * The activity's default factory, used when the store holds no QuestionsViewModel yet.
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
