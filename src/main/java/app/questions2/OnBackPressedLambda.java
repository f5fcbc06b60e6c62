/*
 * No-argument Kotlin function, built around a QuestionWelcomeFragment, that triggers the
 * activity's back handling and returns Unit.
 */
package app.questions2;

import androidx.activity.ComponentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnBackPressedLambda extends Lambda<Unit> implements Function0<Unit> {
    public final QuestionWelcomeFragment fragment;

    @Override
    public final Unit invoke() {
        ComponentActivity activity = this.fragment.getActivity();
        // Skipped when the fragment is not attached, since getActivity then returns null.
        if (activity != null) {
            activity.onBackPressed();
        }

        return Unit.INSTANCE;
    }

    public OnBackPressedLambda(QuestionWelcomeFragment questionWelcomeFragment) {
        super(0);
        this.fragment = questionWelcomeFragment;
    }
}
