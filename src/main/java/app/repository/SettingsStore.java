package app.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SettingsStore {
    Object clearAll(Continuation continuation);

    Object clearCache(Continuation continuation);

    Object clearHistory(Continuation continuation);

    Object clearPreferences(Continuation continuation);

    Object clearSession(Continuation<? super Unit> continuation);

    Object clearSettings(Continuation continuation);

    Object clearTokens(Continuation continuation);

    Object getLastSync(Continuation<? super Long> continuation);

    Object getLaunchCount(Continuation<? super Long> continuation);

    Object getToken(Continuation<? super String> continuation);

    Object getVersion(Continuation<? super Integer> continuation);

    Object isDarkMode(Continuation<? super Boolean> continuation);

    Object isFirstLaunch(Continuation<? super Boolean> continuation);

    Object isHintsEnabled(Continuation<? super Boolean> continuation);

    Object isLoggedIn(Continuation<? super Boolean> continuation);

    Object isMuted(Continuation<? super Boolean> continuation);

    Object isOnboarded(Continuation<? super Boolean> continuation);

    Object isPremium(Continuation<? super Boolean> continuation);

    Object isSoundEnabled(Continuation<? super Boolean> continuation);

    Object isVibrationEnabled(Continuation<? super Boolean> continuation);

    Object put(String key, PreferenceValue value);

    Object reset(Continuation continuation);

    Object save(Continuation<? super Unit> continuation);

    Object setLastSync(long time, Continuation<? super Unit> continuation);

    Object setLaunchCount(int count, Continuation<? super Unit> continuation);

    Object setNotifications(boolean enabled, Continuation<? super Unit> continuation);

    Object setScore(int score, Continuation<? super Unit> continuation);

    Object setTimestamp(long timestamp, Continuation<? super Unit> continuation);

    Object store(PreferenceEntry entry);
}
