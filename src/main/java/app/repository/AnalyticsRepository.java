package app.repository;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.domain.entities.QuizzResponse;

import kotlin.Pair;

public interface AnalyticsRepository {
    QuizzResponse logEvent(boolean flag, AnalyticsEvent event, String text, Integer number, Integer secondNumber, String secondText, Integer thirdNumber, String thirdText, Pair<String, ?>... params);

    public final class AnalyticsRepositoryDefaults {
        // Replaces the arguments whose bits are set in mask with their defaults, then delegates.
        public static void logEvent(AnalyticsRepository repository, AnalyticsEvent event, String text, String secondText, String thirdText, Pair[] params, int mask) {
            String resolvedText = (mask & 4) != 0 ? null : text;
            String resolvedSecondText = (mask & 32) != 0 ? null : secondText;
            String resolvedThirdText = (mask & 128) != 0 ? null : thirdText;
            repository.logEvent(false, event, resolvedText, null, null, resolvedSecondText, null, resolvedThirdText, params);
        }
    }
}
