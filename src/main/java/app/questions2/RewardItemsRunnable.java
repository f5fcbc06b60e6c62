/*
 * One step of a chained reveal in QuestionRewardsFragment. For the item at index, it asks the
 * fragment to show the next reward item. At the last item it instead gives every item a
 * RewardInfoHandler click listener and makes the rewards button visible.
 */
package app.questions2;

import java.util.Iterator;
import java.util.List;

import app.ui.components.RewardItemView;
import kotlin.jvm.internal.Intrinsics;

public final class RewardItemsRunnable implements Runnable {
    public RewardItemsRunnable(int i, List list, QuestionRewardsFragment questionRewardsFragment) {
        this.index = i;
        this.rewardItems = list;
        this.fragment = questionRewardsFragment;
    }

    @Override
    public final void run() {
        int i = QuestionRewardsFragment.DEFAULT_COUNT;
        List list = this.rewardItems;
        Intrinsics.checkNotNullParameter(list, "$rewardItems");
        QuestionRewardsFragment questionRewardsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(questionRewardsFragment, "this$0");
        // With three items lastIndex is 2, so index 0 or 1 shows item index+1 and index 2 ends the
        // chain. An empty list gives -1, so the loop does nothing and the button still appears.
        int lastIndex = list.size() - 1;
        int i2 = this.index;
        // Show the next reward item; once the last one is shown, make them all clickable
        if (i2 < lastIndex) {
            questionRewardsFragment.showRewardItem(i2 + 1, list);
            return;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            RewardItemView rewardItemView = (RewardItemView) it.next();
            rewardItemView.setCustomClickListener(new RewardInfoHandler(questionRewardsFragment, rewardItemView, list));
        }
        // 0 is View.VISIBLE.
        questionRewardsFragment.getBinding().rewardsButton.setVisibility(0);
    }

    public final int index;
    public final QuestionRewardsFragment fragment;
    public final List rewardItems;
}
