package repository;

import com.britetec.domain.entities.QuizzResponse;

import java.util.concurrent.atomic.AtomicMarkableReference;

import domain.CrashlyticsRepository;
import kotlin.jvm.internal.Intrinsics;

public final class CrashlyticsRepositoryImpl implements CrashlyticsRepository {
    @Override
    public final QuizzResponse recordException(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        String message = th.getMessage();
        if (message != null && message.length() > 0) {
            qb.d_2 crashlytics = zd.b_2.m();
            String cleanMessage = th.getMessage();
            Intrinsics.checkNotNull(cleanMessage);
            crashlytics.a.c(cleanMessage);
        } else {
            qb.d_2 crashlytics = zd.b_2.m();
            String cleanMessage = Integer.toString(0);
            crashlytics.a.c(cleanMessage);
        }
        ub.q_2 controller = zd.b_2.m().a.g;
        Thread currentThread = Thread.currentThread();
        long currentTimeMillis = System.currentTimeMillis();
        ub.s_2 task = new ub.s_2(controller, currentTimeMillis, th, currentThread);
        ub.i_2 worker = controller.e;
        worker.a(new ub.j_2(task));
        return new QuizzResponse<>(null, null, null, 7, null);
    }

    @Override
    public final QuizzResponse setUserId(String userId) {
        vb.k_2 metadata = zd.b_2.m().a.g.d;
        String sanitizedId = vb.b_2.a(1024, userId);
        AtomicMarkableReference<String> reference = metadata.f;
        update: {
            synchronized (reference) {
                String current = metadata.f.getReference();
                // Nothing to do when the id did not change.
                if (sanitizedId == null ? current == null : sanitizedId.equals(current)) {
                    break update;
                }
                metadata.f.set(sanitizedId, true);
            }
            metadata.b.a(new vb.i_2(metadata));
        }
        return new QuizzResponse<>(null, null, null, 7, null);
    }
}
