package home.actions;

import androidx.navigation.fragment.NavHostFragment;

import com.britetec.presentation.view.home.OtherQuizzesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The action of the other-quizzes error dialog: without the catalog there is nothing to show, so the screen goes back. */
public final class CountAnimatorListener extends Lambda<Unit> implements Function0<Unit> {
    public final OtherQuizzesFragment fragment;

    public CountAnimatorListener(OtherQuizzesFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        if (fragment.isAdded()) {
            NavHostFragment.findNavController(fragment).popBackStack();
        }
        return Unit.INSTANCE;
    }
}
