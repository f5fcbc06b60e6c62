/*
 * General holder with two slots, primary and secondary, that its methods cast to different types.
 * a parses a response body as JSON, b forwards an event to a remote interceptor and logs a
 * RemoteException, and c and d return the slots as a string and a map. The two-argument
 * constructor takes secondary first, while the three-argument one takes primary first and ignores
 * marker.
 */
package app.diagnostics;

import android.os.Bundle;
import android.os.RemoteException;

import b9.j5_2;
import b9.q3_2;
import b9.t4_2;

import com.google.android.gms.internal.measurement.zzci;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import hk.c0_2;

import java.nio.charset.Charset;
import java.util.Map;

public final class Wrapper implements a7.d_2, j5_2, xk.f_2 {
    public Object primary;
    public Object secondary;

    public Wrapper() {

    }

    public Wrapper(Object secondary, Object primary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public Wrapper(Object primary, Object secondary, int marker) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public Wrapper(String value) {
        this.primary = value;
    }

    /**
     * Reuses the reader cached on src.a, or builds one from the body source and caches it. The
     * charset comes from the media type, falling back to tj.a_2.b when the type or its charset is
     * missing.
     */
    @Override
    public final Object a(Object input) {
        c0_2 src = (c0_2) input;
        re.i_2 adapter = (re.i_2) primary;
        c0_2.a_2 r0 = src.a;
        if (r0 == null) {
            uk.h_2 source = src.e();
            hk.t_2 mediaType = src.c();
            Charset charset = mediaType != null ? mediaType.a(tj.a_2.b) : null;
            if (charset == null) {
                charset = tj.a_2.b;
            }
            r0 = new c0_2.a_2(source, charset);
            src.a = r0;
        }
        we.a_2 reader = new we.a_2(r0);
        reader.b = adapter.j;
        try {
            Object a2 = ((re.x_2) secondary).a(reader);
            // Trailing content after the parsed value is rejected even though the value itself
            // parsed.
            if (reader.K() != we.b_2.END_DOCUMENT) {
                throw new re.n_2("JSON document was not fully consumed.");
            }
            return a2;
        } finally {
            // Closing in finally frees the body on success, on parse failure and on the
            // trailing-content error.
            src.close();
        }
    }

    public final void b(String event, String reason, Bundle extras, long timestamp) {
        try {
            ((zzci) this.primary).zze(event, reason, extras, timestamp);
        } catch (RemoteException e2) {
            // The RemoteException is not rethrown. It is logged only when the service's a is
            // non-null, and otherwise it is dropped.
            t4_2 r5 = ((AppMeasurementDynamiteService) this.secondary).a;
            if (r5 != null) {
                q3_2 l3 = r5.r;
                t4_2.f(l3);
                l3.s.b(e2, "Event interceptor threw exception");
            }
        }
    }

    public final String c() {
        return (String) primary;
    }

    public final Map d() {
        return (Map) secondary;
    }

}
