/*
 * Binder contract for sending a list of invalidated table names to another process. It also has a
 * client-side Proxy that marshals the call into a Parcel.
 */
package app.diagnostics;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InvalidationCallback extends IInterface {
    void onTablesInvalidated(String[] tables) throws RemoteException;

    abstract class Stub extends Binder implements InvalidationCallback {
        public static final int NO_OP_CODE = 0;

        /**
         * Sends calls over the remote binder, so remote must be set before onTablesInvalidated is
         * used.
         */
        public static final class Proxy implements InvalidationCallback {
            public IBinder remote;
            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final void onTablesInvalidated(String[] tables) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    // The token must match the descriptor that the receiving side enforces, or
                    // that side rejects the transaction.
                    data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
                    data.writeStringArray(tables);
                    // One-way call
                    if (!this.remote.transact(1, data, null, 1)) {
                        int i2 = NO_OP_CODE;
                    }
                } finally {
                    // Recycling in finally returns the parcel to its pool even when transact
                    // throws.
                    data.recycle();
                }
            }
        }
    }
}
