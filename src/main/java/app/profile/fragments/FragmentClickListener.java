/*
 * Shared click handler whose kind field picks the fragment it serves. For kind 0 it logs a credits
 * analytics event through the legal-infos view model and navigates to the credits screen. For any
 * other kind it treats the stored view as an image answer, stops the question timer and reports
 * the answer to the question fragment.
 */
package app.profile.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.Navigation;

import app.base.BaseFragment;
import app.questions2.ImageQuestionFragment;
import app.ui.animation.UiHelpersKt;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.domain.entities.QuestionEntity;
import com.britetec.domain.entities.QuestionType;
import com.britetec.flags.R;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.components.answer.AnswerImageComponent;
import com.britetec.presentation.view.profile.LegalsInfosFragment;
import com.britetec.presentation.viewmodel.profile.LegalsInfosViewModel;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * The fragment must match kind; a mismatch fails with ClassCastException only when a click
     * arrives, not here.
     */
    public FragmentClickListener(BaseFragment fragment, View view, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        // kind 0: credits link of the legal infos screen, otherwise an image answer
        switch (kind) {
            case 0: {
                LegalsInfosFragment legalsFragment = (LegalsInfosFragment) this.fragment;
                ((LegalsInfosViewModel) legalsFragment.viewModel.getValue()).logEvent(false,
                        AnalyticsEvent.CUSTOM, "credits", null, null, "legals_infos", null, null);
                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_profileFragment_to_creditsFragment);
                // The NavController is found from the stored view, not from the clicked one.
                UiHelpersKt.navigateToDestination(Navigation.findNavController(view), directions);
                return;
            }
            default: {
                ImageQuestionFragment questionFragment = (ImageQuestionFragment) this.fragment;
                // Uses the stored view as the answer component; the clicked view is ignored.
                AnswerImageComponent component = (AnswerImageComponent) view;
                Bundle arguments = questionFragment.getArguments();
                // Without arguments, or without a parcelable under QUESTION_ENTITY_KEY, the click
                // does nothing and the timer keeps running.
                if (arguments != null) {
                    QuestionEntity question = (QuestionEntity) arguments.getParcelable("QUESTION_ENTITY_KEY");
                    if (question != null) {
                        questionFragment.getBinding().timer.stop();
                        // The timer is stopped before the answer is handled; the flag is true only
                        // for GUESS_ALL questions.
                        questionFragment.onAnswerClicked(component, question.getType() == QuestionType.GUESS_ALL);
                    }
                }
                return;
            }
        }
    }

    /**
     * 0 selects the credits link; every other value selects the image-answer path.
     */
    public final int kind;

    public final BaseFragment fragment;

    public final View view;
}
