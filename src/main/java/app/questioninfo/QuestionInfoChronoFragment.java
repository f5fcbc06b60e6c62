/*
 * Shows the chrono-info screen. onCreateView inflates the layout, requires a button, a text view
 * and a title, and builds a binding that keeps the first two with the root. onViewCreated logs a
 * screen view, fills the text view with a styled string built from a resource, and sets the
 * button's click listener. QuestionsViewModel is taken from the host activity's store, so it is
 * shared with that activity.
 */
package app.questioninfo;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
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

import app.text.CoroutineLauncher;
import app.cards.ScreenClickDispatcher;
import androidx.viewbinding.ViewBinding;
import databinding.ChronoInfoBinding;

public final class QuestionInfoChronoFragment extends HiltQuestionInfoChronoFragment {
    public final ViewModelLazy viewModel;
    // The page's binding as the click listeners read it (BaseFragment.viewBinding, set with it in onCreateView)
    public ViewBinding binding;
    public static final int $stable = 0;
    public static final int DEFAULT_STATE = 0; // the click listeners' name

    public QuestionInfoChronoFragment() {
        // Only the lazy is built here; its lambdas call requireActivity on the first getValue, so
        // reading the view model before attach throws.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(QuestionInfoChronoFragment.this, Reflection.getOrCreateKotlinClass(QuestionsViewModel.class), () -> requireActivity().getViewModelStore(), () -> requireActivity().getDefaultViewModelCreationExtras(), () -> requireActivity().getDefaultViewModelProviderFactory());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the container supplies layout parameters only and the fragment
        // machinery adds the view itself.
        View inflate = inflater.inflate(com.britetec.flags.R.layout.fragment_question_info_chrono, container, false);
        // i follows each lookup so the exception names the first missing view. Example: the button
        // and text are found and the title is not, so i holds the title ID.
        int i = R.id.question_info_chrono_button;
        ActionButtonComponent actionButtonComponent = (ActionButtonComponent) ViewBindings.findChildViewById(inflate, R.id.question_info_chrono_button);
        if (actionButtonComponent != null) {
            i = R.id.question_info_chrono_text_1;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.question_info_chrono_text_1);
            if (textView != null) {
                i = R.id.question_info_chrono_title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.question_info_chrono_title);
                if (textView2 != null) {
                    // Unlike the other info screens, this binding keeps the text view, which
                    // onViewCreated fills in.
                    setResultCallback(new ChronoInfoBinding((ScrollView) inflate, actionButtonComponent, textView));
                    // Copied for the click listeners; the copy is made after the binding is handed
                    // over, so it holds the new page's binding.
                    this.binding = this.viewBinding;
                    ViewBinding bindingHolder = viewBinding;
                    Intrinsics.checkNotNull(bindingHolder);
                    ScrollView scrollView = ((ChronoInfoBinding) bindingHolder).root;
                    Intrinsics.checkNotNullExpressionValue(scrollView, "getRoot(...)");
                    return scrollView;
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns i into a full resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view) {
        // The first getValue fetches or creates the shared view model, which logs a screen view
        // named info_chrono with false and nulls for the other arguments.
        Intrinsics.checkNotNullParameter(view, "view");
        ((QuestionsViewModel) viewModel.getValue()).logEvent(false, AnalyticsEvent.SCREEN_VIEW, null, null, null, "info_chrono", null, null);
        ViewBinding bindingHolder = viewBinding;
        Intrinsics.checkNotNull(bindingHolder);
        ChronoInfoBinding chronoInfoBinding = (ChronoInfoBinding) bindingHolder;
        // This is the Hilt override, which returns null only when there is no host context.
        Context context = getContext();
        // With a null context the text becomes null and setText clears the view; otherwise
        // CoroutineLauncher.buildSpannable builds the styled text from the resource string.
        SpannableStringBuilder text = context != null ? CoroutineLauncher.buildSpannable(context, R.string.questions_info_chrono_text_1) : null;
        chronoInfoBinding.textView.setText(text);
        ViewBinding bindingHolder2 = viewBinding;
        // Read again rather than reused, though it is the same binding as above.
        Intrinsics.checkNotNull(bindingHolder2);
        ((ChronoInfoBinding) bindingHolder2).button.setOnClickListener(new ScreenClickDispatcher(QuestionInfoChronoFragment.this, 12));
    }
}
