package app.repository2;

import com.google.android.gms.tasks.Task;

import coroutines.Continuation2;

public interface RemoteConfigRepository {
    public abstract Task<Boolean> activateRemoteConfig();

    public abstract Task<Boolean> fetchRemoteConfig();

    public abstract int getAdInterval();

    public abstract int getCacheTtl();

    public abstract int getForceUpdateVersion();

    public abstract int getLeaderboardLimit();

    public abstract int getMaxRetries();

    public abstract int getQuizzLimit();

    public abstract Object getRetryDelay(int attempt, Continuation2<? super Integer> continuation);

    public abstract int getRecommendedVersion();

    public abstract long getServerTime();

    public abstract int getSplashDelay();

    public abstract String getUpdateUrl();

    public abstract String getWelcomeMessage();

    public abstract boolean isDebugMode();

    public abstract boolean isMaintenanceMode();

    public abstract boolean isPremiumEnabled();
}
