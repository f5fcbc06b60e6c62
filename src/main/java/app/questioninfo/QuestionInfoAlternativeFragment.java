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

import app.runtime.KClassFactory;
import app.runtime.NullChecks;
import app.runtime.ViewFinder;

import app.cards.ViewClickListener;
import app.binding.FragmentBindingHolder;
import app.databinding.AlternativeInfoBinding;
import app.analytics.AnalyticsParam;

public final class QuestionInfoAlternativeFragment extends HiltQuestionInfoAlternativeFragment {
    public final ViewModelLazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(QuestionInfoAlternativeFragment.this, KClassFactory.getOrCreate(QuestionsViewModel.class), new QuestionInfoAlternativeStoreSupplier(QuestionInfoAlternativeFragment.this), new QuestionInfoAlternativeExtrasSupplier(QuestionInfoAlternativeFragment.this), new QuestionInfoAlternativeFactorySupplier(QuestionInfoAlternativeFragment.this));
    public static final int $stable = 0;

    public QuestionInfoAlternativeFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i;
        NullChecks.checkParameterNotNull(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_question_info_alternative, container, false);
        i = R.id.question_info_alternative_button;
        ActionButtonComponent actionButtonComponent = (ActionButtonComponent) ViewFinder.findView(inflate, R.id.question_info_alternative_button);
        if (actionButtonComponent != null) {
            i = R.id.question_info_alternative_text;
            TextView textView = (TextView) ViewFinder.findView(inflate, R.id.question_info_alternative_text);
            if (textView != null) {
                i = R.id.question_info_alternative_title;
                TextView textView2 = (TextView) ViewFinder.findView(inflate, R.id.question_info_alternative_title);
                if (textView2 != null) {
                    setResultCallback(new AlternativeInfoBinding((ScrollView) inflate, actionButtonComponent));
                    FragmentBindingHolder bindingHolder = resultCallback;
                    NullChecks.checkNotNull(bindingHolder);
                    ScrollView scrollView = ((AlternativeInfoBinding) bindingHolder).root;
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
        BaseViewModel.logEvent((QuestionsViewModel) viewModel.getValue(), false, AnalyticsEvent.SCREEN_VIEW, null, null, null, "info_alternative_image", null, null, new AnalyticsParam[0], 221);
        FragmentBindingHolder bindingHolder = resultCallback;
        NullChecks.checkNotNull(bindingHolder);
        ((AlternativeInfoBinding) bindingHolder).button.setOnClickListener(new ViewClickListener(QuestionInfoAlternativeFragment.this, 11));
    }
}
