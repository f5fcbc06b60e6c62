/*
 * Shows the guess-all info screen. onCreateView inflates the layout, checks that its button, text
 * and title exist, and builds a binding of the root and button. onViewCreated logs a screen view
 * and attaches a click listener to the button. The QuestionsViewModel comes from the host
 * activity's store, so this fragment shares it with the activity's other users of that store.
 */
package app.questioninfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.flags.R;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.viewmodel.questions.QuestionsViewModel;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import app.ui.components.TopbarClickListener;
import androidx.viewbinding.ViewBinding;
import databinding.GuessAllInfoBinding;

public final class QuestionInfoGuessAllFragment extends HiltQuestionInfoGuessAllFragment {
    /**
     * The lambdas run on the first getValue, not here, and that call must happen while attached
     * because requireActivity throws otherwise.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(QuestionInfoGuessAllFragment.this, Reflection.getOrCreateKotlinClass(QuestionsViewModel.class), () -> requireActivity().getViewModelStore(), () -> requireActivity().getDefaultViewModelCreationExtras(), () -> requireActivity().getDefaultViewModelProviderFactory());
    // The page's binding as the click listeners read it (BaseFragment.viewBinding, set with it in onCreateView)
    public ViewBinding binding;
    public static final int $stable = 0;

    public QuestionInfoGuessAllFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false: the container only supplies layout parameters, and the fragment
        // machinery adds the returned root.
        View inflate = inflater.inflate(R.layout.fragment_question_info_guess_all, container, false);
        // i holds the ID under test so the exception names the first missing view. Example: a
        // missing button leaves i as the button ID and skips the other two lookups.
        i = R.id.question_info_guess_all_button;
        ActionButtonComponent actionButtonComponent = (ActionButtonComponent) ViewBindings.findChildViewById(inflate, R.id.question_info_guess_all_button);
        if (actionButtonComponent != null) {
            i = R.id.question_info_guess_all_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.question_info_guess_all_text);
            if (textView != null) {
                i = R.id.question_info_guess_all_title;
                // The title is required even though the binding does not keep it.
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.question_info_guess_all_title);
                if (textView2 != null) {
                    // Read back through viewBinding below; if it is still null, checkNotNull
                    // throws NullPointerException.
                    setResultCallback(new GuessAllInfoBinding((ScrollView) inflate, actionButtonComponent));
                    // Copied for the click listeners after the binding is handed over, so they see
                    // this view's binding.
                    this.binding = this.viewBinding;
                    ViewBinding bindingHolder = viewBinding;
                    Intrinsics.checkNotNull(bindingHolder);
                    ScrollView scrollView = ((GuessAllInfoBinding) bindingHolder).root;
                    Intrinsics.checkNotNullExpressionValue(scrollView, "getRoot(...)");
                    return scrollView;
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns i into the resource's full
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view) {
        // The first getValue fetches or creates the shared view model, which logs a screen view
        // named info_guess_all with false and nulls for the other arguments.
        Intrinsics.checkNotNullParameter(view, "view");
        ((QuestionsViewModel) viewModel.getValue()).logEvent(false, AnalyticsEvent.SCREEN_VIEW, null, null, null, "info_guess_all", null, null);
        ViewBinding bindingHolder = viewBinding;
        // The listener holds this fragment and the code 8, and a new one is set each time the view
        // is created.
        Intrinsics.checkNotNull(bindingHolder);
        ((GuessAllInfoBinding) bindingHolder).button.setOnClickListener(new TopbarClickListener(QuestionInfoGuessAllFragment.this, 8));
    }
}
