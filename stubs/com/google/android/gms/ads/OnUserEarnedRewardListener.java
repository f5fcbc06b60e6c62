// Stand-in for com.google.android.gms.ads.OnUserEarnedRewardListener (play-services-ads, which no registry
// serves): called when the player has watched a rewarded ad to its end.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
