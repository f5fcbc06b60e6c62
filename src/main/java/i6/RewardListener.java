/*
 * Runs when the ads SDK reports an earned reward: it logs an analytics event through the container
 * activity's view model, then invokes the reward callback. The activity, placement and callback
 * are fixed when the listener is built.
 */
package i6;

import android.app.Activity;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.presentation.view.activities.ContainerActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import kotlin.jvm.functions.Function0;

/**
 * The reward of a rewarded video is earned: logs "video_rewarded_<placement>" ("video_auto_rewarded" for the
 * automatic video, which has no placement) and runs the screen's reward.
 */
public final class RewardListener implements OnUserEarnedRewardListener {
    public final Activity activity;
    public final ContainerActivity.ContainerSource placement;
    public final Function0<?> onRewarded;

    public RewardListener(Activity activity, ContainerActivity.ContainerSource placement, Function0<?> onRewarded) {
        this.activity = activity;
        this.placement = placement;
        this.onRewarded = onRewarded;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Logging is skipped for any other activity, but the reward still runs.
        if (activity instanceof ContainerActivity) {
            // Example: a placement whose value is x gives the event name video_rewarded_x.
            String name = placement == null ? "video_auto_rewarded" : "video_rewarded_" + placement.value;
            ((ContainerActivity) activity).getViewModel().logEvent(false, AnalyticsEvent.CUSTOM, name, null, null,
                    "container_activity", null, null);
        }
        // Runs after logging and does not read the RewardItem's type or amount.
        onRewarded.invoke();
    }
}
