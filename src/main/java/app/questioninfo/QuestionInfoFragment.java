package app.questioninfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.presentation.viewmodel.questions.QuestionsViewModel;

import app.ui.listeners.ClickListenerAdapter;
import databinding.QuestionInfoBinding;
import kotlin.jvm.internal.Reflection;

/**
 * The obfuscated-texts info page of a quiz, before its first question whose names are given as hints: says how they
 * are read. Its button (ClickListenerAdapter case 14) goes on to the question (QuestionsDismissDialog) and marks the
 * page as read (QuestionsSubmitBlock).
 */
public final class QuestionInfoFragment extends HiltQuestionInfoFragment {
    public static final int DEFAULT_ID = 0;

    // The page's binding as ClickListenerAdapter reads it (BaseFragment.viewBinding, set with it in onCreateView)
    public ViewBinding binding;

    // The quiz's ViewModel, shared by its pages (activity-scoped)
    public final ViewModelLazy viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(QuestionsViewModel.class),
            () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelCreationExtras(),
            () -> requireActivity().getDefaultViewModelProviderFactory());

    public final QuestionInfoBinding getBinding() {
        return (QuestionInfoBinding) viewBinding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setBinding(QuestionInfoBinding.inflate(inflater, container, false));
        this.binding = this.viewBinding;
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view) {
        ((QuestionsViewModel) viewModelLazy.getValue()).logEvent(false, AnalyticsEvent.SCREEN_VIEW, null, null, null,
                "info_obfuscated_texts", null, null);
        getBinding().submitButton.setOnClickListener(new ClickListenerAdapter(this, 14));
    }
}
