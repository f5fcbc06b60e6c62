/*
 * No-argument Kotlin function that asks the fragment's activity to handle back navigation and
 * returns Unit; when the fragment has no activity, nothing happens.
 */
package app.questions2;

import androidx.activity.ComponentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnBackPressedCallback extends Lambda implements Function0<Unit> {
    public final QuestionWelcomeFragment fragment;

    public OnBackPressedCallback(QuestionWelcomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        ComponentActivity activity = fragment.getActivity();
        // getActivity is null when the fragment is detached.
        if (activity != null) {
            activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
