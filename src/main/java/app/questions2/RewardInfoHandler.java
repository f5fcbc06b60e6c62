/*
 * Handles an info-text callback for a reward item: shows the text in the fragment's info view,
 * refreshes the total for that item's reward type, and deselects every other item in the list.
 */
package app.questions2;

import app.ui.components.RewardItemView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class RewardInfoHandler extends Lambda implements Function1 {
    public RewardInfoHandler(QuestionRewardsFragment fragment, RewardItemView item, List<RewardItemView> items) {
        super(1);
        this.fragment = fragment;
        this.item = item;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        // A null text throws NullPointerException here before any view changes.
        Intrinsics.checkNotNullParameter(text, "infoText");
        int i = QuestionRewardsFragment.DEFAULT_COUNT;
        fragment.getBinding().infoTextView.setText(text);
        fragment.updateTotalDisplay(item.getRewardType());
        for (RewardItemView view : items) {
            // areEqual is a null-safe equals, so only items equal to the chosen one keep their
            // selection.
            if (!Intrinsics.areEqual(view, item)) {
                view.deselect();
            }
        }
        return Unit.INSTANCE;
    }

    public final QuestionRewardsFragment fragment;
    public final RewardItemView item;
    public final List<RewardItemView> items;
}
