/*
 * Multipurpose callback object whose two untyped slots, payload and extra, are cast by each entry
 * point to the types it needs. apply and run branch on kind, while a, get and o ignore it. apply
 * can check a database for events tied to a stored context, filter a message against a tag set, or
 * assemble a chain of wrappers around a replay item. get runs an LRU garbage-collection pass and
 * logs its timings. Callers must pair kind with matching payload and extra types, because each
 * cast throws otherwise.
 */
package app.diagnostics;

import android.database.sqlite.SQLiteDatabase;
import android.util.SparseArray;

import com.google.android.gms.tasks.Task;

import hd.j0_2;
import hd.l0_2;
import hd.r0_2;
import hd.s0_2;
import hd.t0_2;

import java.util.Collection;
import java.util.Locale;
import java.util.Set;

import k.e1_2;

import pc.m1_2;

import w4.c0_2;
import w4.w0_2;

public final class PlayerAdapter implements n.a_2, z4.g_2.a_2, j6.b_2.a_2, i6.s_2.a_2, uc.l_2, uc.h_2, gi.a_2, gi.c_2 {
    public final Object extra;
    public final Object payload;
    /**
     * Selects the branch in apply and run. Values without their own case fall to the default
     * branch.
     */
    public final int kind;

    public PlayerAdapter(int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Each step is guarded by p5.a_2.b on the class involved. When that returns true the work is
     * skipped, and any Throwable goes to p5.a_2.a instead of propagating to the caller.
     */
    public final void a() {
        k5.p_2 config = (k5.p_2) payload;
        String appId = (String) extra;
        z4.g_2 analyticsLogger = z4.b_2.a;
        if (p5.a_2.b(z4.b_2.class)) return;

        try {
            mj.k_2.f(appId, "$appId");
            // A null config counts as disabled.
            boolean enableValue = config != null && config.i;
            c0_2 sdk = c0_2.a;
            w0_2 userSettings = w0_2.a;
            // Stays false when the w0_2 guard is set or reading the setting throws, and that
            // blocks scheduling.
            boolean auto = false;
            if (!p5.a_2.b(w0_2.class)) {
                try {
                    w0_2.a.d();
                    auto = w0_2.h.a();
                } catch (Throwable t) {
                    p5.a_2.a(w0_2.class, t);
                }
            }
            boolean logActivated = enableValue && auto && !p5.a_2.b(z4.b_2.class);

            try {
                // Only the first activation schedules the task
                if (logActivated && !z4.b_2.g) {
                    // Setting the flag before execute means a failure inside execute still counts
                    // as activated.
                    z4.b_2.g = true;
                    c0_2.c().execute(new e1_2(appId, 5));
                }
            } catch (Throwable t) {
                p5.a_2.a(z4.b_2.class, t);
            }

        } catch (Throwable t) {
            p5.a_2.a(z4.b_2.class, t);
        }
    }

    /**
     * Dispatches on kind. Only 0, 3 and 5 have their own cases; every other value, for example 6,
     * builds the wrapper chain in the default branch.
     */
    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0: {
                OpenHelperWrapper.DatabaseHandle listener = (OpenHelperWrapper.DatabaseHandle) payload;
                h2.b_2 db = (h2.b_2) input;
                listener.getClass();
                db.S(null);
                listener.getClass();
                throw null;
            }
            // Looks up the context's id in the given database. With no id it returns FALSE.
            // Otherwise it runs a LIMIT 1 query on events through store.k() and maps the cursor
            // with CursorFunction(6).
            case 3: {
                i6.s_2 store = (i6.s_2) payload;
                b6.s_2 context = (b6.s_2) extra;
                SQLiteDatabase database = (SQLiteDatabase) input;
                y5.b_2 encoding = i6.s_2.o;
                store.getClass();
                Long contextId = i6.s_2.l(database, context);
                return contextId == null ? Boolean.FALSE
                        : (Boolean) i6.s_2.s(store.k()
                        .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}),
                        new CursorFunction(6));
            }
            case 5: {
                nc.c0_2 dialer = (nc.c0_2) payload;
                Set<String> tags = (Set<String>) extra;
                qc.o_2 message = (qc.o_2) input;
                // d runs first; tags is checked only when d returns false.
                return dialer.d(message) || tags.contains(message.a);
            }
            // Builds a chain of five oi wrappers, each taking the previous one as its source: the
            // replay item, a mapping step, a second item from converter.b(), and two further
            // handlers.
            default: {
                t0_2 converter = (t0_2) payload;
                ld.n_2 viewMatcher = (ld.n_2) extra;
                s0_2 replay = (s0_2) input;
                s0_2 newEmpty = t0_2.d;
                converter.getClass();
                r0_2 dateTime = replay.O(viewMatcher.b(), converter.b());
                // Fails before any wrapper is built, so no chain is returned for a missing item.
                if (dateTime == null) {
                    throw new NullPointerException("The item is null");
                }
                oi.j_2 adapter = new oi.j_2<>(dateTime);
                oi.e_2 deserializer = new oi.e_2<>(adapter, new androidx.fragment.app.f_2(3, converter, viewMatcher));
                r0_2 nextEvent = converter.b();
                oi.j_2 nextAdapter = new oi.j_2<>(nextEvent);
                oi.n_2 loadOperation = new oi.n_2<>(deserializer, nextAdapter);
                oi.k_2 retry = new oi.k_2<>(loadOperation, new f5.f_2(6, replay, viewMatcher));
                oi.h_2 exceptionHandler = new oi.h_2<>(retry, new hd.t_2(converter, 8));
                return exceptionHandler;
            }
        }
    }

    /**
     * Returns a new pc.r_2.c_2 on every path; the removals and logging are the real work.
     * Threshold -1 disables the pass, and a cache size below the threshold skips it.
     */
    @Override
    public final Object get() {
        pc.m_2 gc = (pc.m_2) payload;
        pc.r_2 collector = (pc.r_2) extra;
        SparseArray<m1_2> queries = gc.j;
        pc.r_2.b_2 params = collector.b;
        long upperBound = -1L;
        if (params.a == -1L) {
            uc.j_2.a("LruGarbageCollector", "Garbage collection skipped; disabled");
            return new pc.r_2.c_2();
        }
        pc.o_2 delegate = collector.a;
        long size = delegate.b();
        long threshold = params.a;
        if (size < threshold) {
            uc.j_2.a("LruGarbageCollector", "Garbage collection skipped; Cache size " + size + " is lower than threshold " + threshold);
            return new pc.r_2.c_2();
        }
        long start = System.currentTimeMillis();
        // Takes 10% of delegate.k(), truncated. Example: 25 gives 2.5, stored as 2; 20000 gives
        // 2000, which is then capped to 1000.
        int percentile = (int) (10 / 100.0F * delegate.k());
        if (percentile > 1000) {
            uc.j_2.a("LruGarbageCollector", "Capping sequence numbers to collect down to the maximum of 1000 from " + percentile);
            percentile = 1000;
        }
        long countTime = System.currentTimeMillis();
        // With a count of zero, upperBound stays -1 and that value is passed to both removal
        // calls.
        if (percentile != 0) {
            pc.r_2.d_2 collector2 = new pc.r_2.d_2(percentile);
            delegate.j(new pc.p_2(collector2));
            delegate.f(new pc.q_2(collector2));
            // Two visitors feed collector2. The head of its queue becomes the highest sequence
            // number to remove.
            upperBound = collector2.a.peek().longValue();
        }

        Object[] args = new Object[2];
        Object[] args2 = new Object[2];
        long beforeTargets = System.currentTimeMillis();
        // Targets are removed first, then documents. Each phase is timed separately for the log
        // below.
        int numQueries = delegate.c(upperBound, queries);
        long targetsTime = System.currentTimeMillis();
        int numDocs = delegate.l(upperBound);
        long docsTime = System.currentTimeMillis();

        StringBuilder sb = new StringBuilder("LRU Garbage Collection:\n" +
            "\tCounted targets in " + (countTime - start) + "ms\n");
        // The "determined" duration runs from countTime to beforeTargets, which covers the
        // sequence-number scan.
        args2[0] = percentile;
        args2[1] = beforeTargets - countTime;
        // Locale.ROOT keeps the numbers formatted the same on every device locale.
        sb.append(String.format(Locale.ROOT, "\tDetermined least recently used %d sequence numbers in %dms\n", args2));
        args[0] = numQueries;
        args[1] = targetsTime - beforeTargets;
        sb.append(String.format(Locale.ROOT, "\tRemoved %d targets in %dms\n", args));
        sb.append(String.format(Locale.ROOT, "\tRemoved %d documents in %dms\n", Integer.valueOf(numDocs), Long.valueOf(docsTime - targetsTime)));
        sb.append(String.format(Locale.ROOT, "Total Duration: %dms", Long.valueOf(docsTime - start)));
        uc.j_2.a("LruGarbageCollector", sb.toString());

        return new pc.r_2.c_2();
    }

    /**
     * Delegates to state.c.b2 with the stored entry.
     */
    @Override
    public final Object o() {
        h6.j_2 state = (h6.j_2) payload;
        b6.s_2 entry = (b6.s_2) extra;
        return state.c.b2(entry);
    }

    /**
     * kind 6 handles a dismiss. Every other kind stores a converted value into params.b.
     */
    @Override
    public final void run() {
        switch (kind) {
            case 6: {
                hd.o_2 task = (hd.o_2) payload;
                xc.o_2.a_2 typeResolver = (xc.o_2.a_2) extra;
                l0_2 handler = task.f;
                handler.getClass();
                ld.i_2 stateDone = task.h;
                // Only when stateDone.b.c is false: it registers a success listener on the token
                // task, running on executor handler.g, and reports "fiam_dismiss".
                if (!stateDone.b.c) {
                    Task getTokenTask = handler.c.b();
                    j0_2 onComplete = new j0_2(handler, stateDone, typeResolver);
                    getTokenTask.addOnSuccessListener(handler.g, onComplete);
                    handler.c(stateDone, "fiam_dismiss", false);
                }
                hd.k_2 m2 = handler.f;
                // Runs for every entry in m2.c whatever the flag above, with each entry's task
                // posted to executor m2.a.
                for (hd.k_2.b_2 e2 : (Collection<hd.k_2.b_2>) m2.c.values()) {
                    e2.getClass();
                    o0.a_2 call = new o0.a_2(10, e2, stateDone);
                    m2.a.execute(call);
                }
                break;
            }
            default: {
                hd.v_2 params = (hd.v_2) payload;
                ye.b_2 services = (ye.b_2) extra;
                ye.b_2 defaultServices = hd.v_2.c;
                params.getClass();
                params.b = bi.i_2.c(services);
                break;
            }
        }
    }
}
