package app.repository2;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.domain.entities.QuizzResponse;

import core.AnalyticsParam;

public interface AnalyticsLogger {
    public abstract QuizzResponse logEvent(boolean flag, AnalyticsEvent event, String label, Integer value, Integer secondValue, String secondLabel, Integer thirdValue, String thirdLabel, AnalyticsParam<String, ?>... params);
}
