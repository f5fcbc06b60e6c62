/*
 * Shows the alternative-info screen. onCreateView inflates the layout, checks three child views
 * and builds a binding from the root and button. onViewCreated logs a screen view and sets the
 * button's click listener. The view model comes from the host activity's store, so every fragment
 * that uses that store under the same activity shares one QuestionsViewModel. Injection and the
 * Hilt context come from the base class first.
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

import app.cards.ViewClickListener;
import androidx.viewbinding.ViewBinding;
import databinding.AlternativeInfoBinding;

public final class QuestionInfoAlternativeFragment extends HiltQuestionInfoAlternativeFragment {
    /**
     * Nothing is built yet; the lambdas run on the first getValue, which must happen while
     * attached because requireActivity throws otherwise.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(QuestionInfoAlternativeFragment.this, Reflection.getOrCreateKotlinClass(QuestionsViewModel.class), () -> requireActivity().getViewModelStore(), () -> requireActivity().getDefaultViewModelCreationExtras(), () -> requireActivity().getDefaultViewModelProviderFactory());
    // The page's binding as the click listeners read it (BaseFragment.viewBinding, set with it in onCreateView)
    public ViewBinding binding;
    public static final int $stable = 0;
    public static final int DEFAULT_INDEX = 0; // the click listeners' name
    // ViewClickListener's name for viewModel (the same lazy)
    public final ViewModelLazy viewModelDelegate = viewModel;

    public QuestionInfoAlternativeFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false: the container only supplies layout parameters, and the fragment
        // machinery adds the returned view.
        View inflate = inflater.inflate(R.layout.fragment_question_info_alternative, container, false);
        // i holds the ID being checked so the exception can name the first missing view. Example:
        // the button is found and the text is not, so i holds the text ID when the chain falls
        // through.
        i = R.id.question_info_alternative_button;
        ActionButtonComponent actionButtonComponent = (ActionButtonComponent) ViewBindings.findChildViewById(inflate, R.id.question_info_alternative_button);
        if (actionButtonComponent != null) {
            i = R.id.question_info_alternative_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.question_info_alternative_text);
            if (textView != null) {
                i = R.id.question_info_alternative_title;
                // The title must exist even though the binding does not keep it.
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.question_info_alternative_title);
                if (textView2 != null) {
                    // The binding is read back through viewBinding below; if it is still null,
                    // checkNotNull throws NullPointerException.
                    setResultCallback(new AlternativeInfoBinding((ScrollView) inflate, actionButtonComponent));
                    this.binding = this.viewBinding;
                    ViewBinding bindingHolder = viewBinding;
                    Intrinsics.checkNotNull(bindingHolder);
                    ScrollView scrollView = ((AlternativeInfoBinding) bindingHolder).root;
                    Intrinsics.checkNotNullExpressionValue(scrollView, "getRoot(...)");
                    return scrollView;
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns i into the resource's
        // full name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view) {
        // The first getValue creates or fetches the shared view model, which then records a screen
        // view named info_alternative_image, passing false and nulls for the other arguments.
        Intrinsics.checkNotNullParameter(view, "view");
        ((QuestionsViewModel) viewModel.getValue()).logEvent(false, AnalyticsEvent.SCREEN_VIEW, null, null, null, "info_alternative_image", null, null);
        ViewBinding bindingHolder = viewBinding;
        // The listener holds this fragment and the code 11, and a fresh one is set each time the
        // view is created.
        Intrinsics.checkNotNull(bindingHolder);
        ((AlternativeInfoBinding) bindingHolder).button.setOnClickListener(new ViewClickListener(QuestionInfoAlternativeFragment.this, 11));
    }
}
