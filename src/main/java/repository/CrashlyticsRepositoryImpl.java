/*
 * Forwards error reports and the user id to Firebase Crashlytics, returning a response with a null
 * payload from each call.
 */
package repository;

import com.britetec.domain.entities.QuizzResponse;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.repository2.CrashlyticsRepository;
import kotlin.jvm.internal.Intrinsics;

public final class CrashlyticsRepositoryImpl implements CrashlyticsRepository {
    @Override
    public final QuizzResponse recordException(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        // A non-empty message is added to the Crashlytics log before the exception itself is
        // recorded. A null or empty message logs the text 0 instead, so each report gets exactly
        // one log line.
        String message = th.getMessage();
        if (message != null && message.length() > 0) {
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            String cleanMessage = th.getMessage();
            Intrinsics.checkNotNull(cleanMessage);
            crashlytics.log(cleanMessage);
        } else {
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            String cleanMessage = Integer.toString(0);
            crashlytics.log(cleanMessage);
        }
        FirebaseCrashlytics.getInstance().recordException(th);
        return new QuizzResponse<>(null, null, null, 7, null);
    }

    @Override
    public final QuizzResponse setUserId(String userId) {
        FirebaseCrashlytics.getInstance().setUserId(userId);
        return new QuizzResponse<>(null, null, null, 7, null);
    }
}
