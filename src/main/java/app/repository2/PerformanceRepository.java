package app.repository2;

import core.Unit;

import coroutines.Continuation2;

public interface PerformanceRepository {
    public abstract Object loadSettings(String value, Continuation2<? super Unit> continuation);

    public abstract Object saveSettings(String value, Continuation2<? super Unit> continuation);
}
