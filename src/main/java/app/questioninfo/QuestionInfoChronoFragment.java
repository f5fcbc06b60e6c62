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

import app.runtime.KClassFactory;
import app.runtime.NullChecks;
import app.runtime.ViewFinder;

import app.text.CoroutineLauncher;
import app.cards.ScreenClickDispatcher;
import app.binding.FragmentBindingHolder;
import app.databinding.ChronoInfoBinding;
import app.analytics.AnalyticsParam;

public final class QuestionInfoChronoFragment extends HiltQuestionInfoChronoFragment {
    public final ViewModelLazy viewModel;
    public static final int $stable = 0;

    public QuestionInfoChronoFragment() {
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(QuestionInfoChronoFragment.this, KClassFactory.getOrCreate(QuestionsViewModel.class), new QuestionInfoChronoStoreSupplier(QuestionInfoChronoFragment.this), new QuestionInfoChronoExtrasSupplier(QuestionInfoChronoFragment.this), new QuestionInfoChronoFactorySupplier(QuestionInfoChronoFragment.this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkParameterNotNull(inflater, "inflater");
        View inflate = inflater.inflate(com.britetec.flags.R.layout.fragment_question_info_chrono, container, false);
        int i = R.id.question_info_chrono_button;
        ActionButtonComponent actionButtonComponent = (ActionButtonComponent) ViewFinder.findView(inflate, R.id.question_info_chrono_button);
        if (actionButtonComponent != null) {
            i = R.id.question_info_chrono_text_1;
            TextView textView = (TextView) ViewFinder.findView(inflate, R.id.question_info_chrono_text_1);
            if (textView != null) {
                i = R.id.question_info_chrono_title;
                TextView textView2 = (TextView) ViewFinder.findView(inflate, R.id.question_info_chrono_title);
                if (textView2 != null) {
                    setResultCallback(new ChronoInfoBinding((ScrollView) inflate, actionButtonComponent, textView));
                    FragmentBindingHolder bindingHolder = resultCallback;
                    NullChecks.checkNotNull(bindingHolder);
                    ScrollView scrollView = ((ChronoInfoBinding) bindingHolder).root;
                    NullChecks.checkExpressionNotNull(scrollView, "getRoot(...)");
                    return scrollView;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view) {
        NullChecks.checkParameterNotNull(view, "view");
        BaseViewModel.logEvent((QuestionsViewModel) viewModel.getValue(), false, AnalyticsEvent.SCREEN_VIEW, null, null, null, "info_chrono", null, null, new AnalyticsParam[0], 221);
        FragmentBindingHolder bindingHolder = resultCallback;
        NullChecks.checkNotNull(bindingHolder);
        ChronoInfoBinding chronoInfoBinding = (ChronoInfoBinding) bindingHolder;
        Context context = getContext();
        SpannableStringBuilder text = context != null ? CoroutineLauncher.buildSpannable(context, R.string.questions_info_chrono_text_1) : null;
        chronoInfoBinding.textView.setText(text);
        FragmentBindingHolder bindingHolder2 = resultCallback;
        NullChecks.checkNotNull(bindingHolder2);
        ((ChronoInfoBinding) bindingHolder2).button.setOnClickListener(new ScreenClickDispatcher(QuestionInfoChronoFragment.this, 12));
    }
}
