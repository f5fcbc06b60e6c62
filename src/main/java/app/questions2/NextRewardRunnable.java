/*
 * A Runnable that builds one RewardItemsRunnable at construction from the given index, list and
 * fragment, and runs it on each run call.
 */
package app.questions2;

import java.util.List;

/** QuestionRewardsFragment's name for RewardItemsRunnable (shows the next reward item). */
public final class NextRewardRunnable implements Runnable {
    private final RewardItemsRunnable runnable;

    public NextRewardRunnable(int index, List rewardItems, QuestionRewardsFragment fragment) {
        this.runnable = new RewardItemsRunnable(index, rewardItems, fragment);
    }

    @Override
    public final void run() {
        runnable.run();
    }
}
