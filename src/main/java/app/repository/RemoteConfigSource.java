package app.repository;

import com.google.android.gms.tasks.Task;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface RemoteConfigSource {
    Task<Boolean> activateConfig();

    Task<Boolean> fetchConfig();

    Object fetchWithDelay(int delay, ContinuationImpl continuation);

    String getApiKey();

    int getBatchSize();

    String getBaseUrl();

    int getCacheDuration();

    long getFetchInterval();

    int getMaxLevels();

    int getMaxRetries();

    int getMinVersion();

    int getPageSize();

    int getRetryLimit();

    int getTimeoutSeconds();

    boolean isDebugMode();

    boolean isFeatureEnabled();

    boolean isPremiumEnabled();
}
