package config;

import util.AppClock;

/** QuestionRewardsFragment's name for AppClock.maxEnergy (the energy cap, higher with the pack). */
public final class EnergyLimits {
    private EnergyLimits() {
    }

    public static int getMaxEnergy(boolean pack) {
        return AppClock.maxEnergy(pack);
    }
}
