/*
 * Adapts a MaintenanceCallback to a Play services OnSuccessListener, passing each success result
 * unchanged to the callback.
 */
package repository;

import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.functions.Function1;

public final class SuccessListenerAdapter implements OnSuccessListener {
    public final Function1 callback;

    public SuccessListenerAdapter(MaintenanceCallback function) {
        this.callback = function;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        callback.invoke(obj);
    }
}
