/*
 * Two-argument callback that unboxes two Booleans and forwards them, in order, to the fragment's
 * reportResult, returning Unit.
 */
package app.questions2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ToggleHandler extends Lambda implements Function2 {
    public ToggleHandler(QuestionRewardsFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null argument throws NullPointerException on unboxing before reportResult runs.
        boolean clicksDisabled = (Boolean) obj;
        boolean toggleState = (Boolean) obj2;
        int i = QuestionRewardsFragment.DEFAULT_COUNT;

        fragment.reportResult(clicksDisabled, toggleState);
        return Unit.INSTANCE;
    }

    public final QuestionRewardsFragment fragment;
}
