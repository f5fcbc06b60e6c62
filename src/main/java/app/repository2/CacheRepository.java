package app.repository2;

import core.Unit;

import coroutines.Continuation2;

public interface CacheRepository {
    public abstract Object clearCache(Continuation2<? super Unit> continuation);

    public abstract Object clearOnboarding(Continuation2 continuation);

    public abstract Object clearSession(Continuation2 continuation);

    public abstract Object flushPreferences(Continuation2 continuation);

    public abstract Object getInstallTime(Continuation2<? super Long> continuation);

    public abstract Object getLanguage(Continuation2<? super String> continuation);

    public abstract Object getLaunchCount(Continuation2<? super Integer> continuation);

    public abstract Object getLastSyncTime(Continuation2<? super Long> continuation);

    public abstract Object getThemeMode(Continuation2<? super Integer> continuation);

    public abstract Object isAnalyticsEnabled(Continuation2<? super Boolean> continuation);

    public abstract Object isDarkModeEnabled(Continuation2<? super Boolean> continuation);

    public abstract Object isNotificationsEnabled(Continuation2<? super Boolean> continuation);

    public abstract Object isOnboardingDone(Continuation2<? super Boolean> continuation);

    public abstract Object isRated(Continuation2<? super Boolean> continuation);

    public abstract Object isSoundEnabled(Continuation2<? super Boolean> continuation);

    public abstract Object isTutorialShown(Continuation2<? super Boolean> continuation);

    public abstract Object isVibrationEnabled(Continuation2<? super Boolean> continuation);

    public abstract Object loadDefaults(Continuation2 continuation);

    public abstract Object migrateV1Data(LegacyPreferencesV1 continuation);

    public abstract Object migrateV2Data(LegacyPreferencesV2 continuation);

    public abstract Object resetPreferences(Continuation2 continuation);

    public abstract Object saveLanguage(String language, PreferenceValue continuation);

    public abstract Object setAnalyticsEnabled(boolean enabled, Continuation2<? super Unit> continuation);

    public abstract Object setInstallTime(long time, Continuation2<? super Unit> continuation);

    public abstract Object setLastSyncTime(long time, Continuation2<? super Unit> continuation);

    public abstract Object setLaunchCount(int count, Continuation2<? super Unit> continuation);

    public abstract Object setThemeMode(int mode, Continuation2<? super Unit> continuation);

    public abstract Object setVibrationEnabled(boolean enabled, Continuation2<? super Unit> continuation);
}
