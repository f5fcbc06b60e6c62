// Stand-in for com.google.android.gms.ads.rewarded.RewardItem (play-services-ads, which no registry serves): the
// reward of a rewarded ad.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    RewardItem DEFAULT_REWARD = new RewardItem() {
        @Override
        public int getAmount() {
            return 1;
        }

        @Override
        public String getType() {
            return "reward";
        }
    };

    int getAmount();

    String getType();
}
