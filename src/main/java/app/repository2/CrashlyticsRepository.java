package app.repository2;

import com.britetec.domain.entities.QuizzResponse;

public interface CrashlyticsRepository {
    QuizzResponse mapError(Throwable throwable);

    QuizzResponse mapMessage(String message);
}
