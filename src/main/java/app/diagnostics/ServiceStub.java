/*
 * Server side of a binder service that keeps invalidation callbacks. onTransact unmarshals each
 * call by transaction code and forwards it to MultiInstanceInvalidationService$b. The object must
 * be of that type, because each branch casts this to it. Code 1 registers a callback with a name
 * and replies with an int id, code 2 unregisters a callback and drops its id, and code 3 passes an
 * id and a table array on with no reply. The interface-transaction code replies with the service
 * descriptor.
 */
package app.diagnostics;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.MultiInstanceInvalidationService$b;

public abstract class ServiceStub extends Binder implements IInterface {

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Stays null when the caller sends a null binder, and null is then passed to h0 or
        // unregister.
        InvalidationCallback invalidationCallback = null;
        switch (code) {
            case 1:
                // Throws SecurityException when the caller's interface token differs, so no data
                // is read.
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                IBinder readStrongBinder = data.readStrongBinder();
                if (readStrongBinder != null) {
                    IInterface tryAsInterface = readStrongBinder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
                    // A same-process binder returns the callback object itself. Any other binder
                    // is wrapped in a Proxy, so calls go through transact.
                    if (tryAsInterface == null || !(tryAsInterface instanceof InvalidationCallback)) {
                        invalidationCallback = new InvalidationCallback.Stub.Proxy();
                        ((InvalidationCallback.Stub.Proxy) invalidationCallback).remote = readStrongBinder;
                    } else {
                        invalidationCallback = (InvalidationCallback) tryAsInterface;
                    }
                }
                // The binder must be read before the string, matching the order the caller wrote
                // them.
                int clientId = ((MultiInstanceInvalidationService$b) this).h0(invalidationCallback, data.readString());
                reply.writeNoException();
                reply.writeInt(clientId);
                return true;
            case 2:
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                IBinder readStrongBinder2 = data.readStrongBinder();
                if (readStrongBinder2 != null) {
                    IInterface tryAsInterface2 = readStrongBinder2.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
                    if (tryAsInterface2 == null || !(tryAsInterface2 instanceof InvalidationCallback)) {
                        invalidationCallback = new InvalidationCallback.Stub.Proxy();
                        ((InvalidationCallback.Stub.Proxy) invalidationCallback).remote = readStrongBinder2;
                    } else {
                        invalidationCallback = (InvalidationCallback) tryAsInterface2;
                    }
                }
                int readInt = data.readInt();
                MultiInstanceInvalidationService$b multiInstanceInvalidationService$b = (MultiInstanceInvalidationService$b) this;
                // Holding the lock on c makes the unregister and the id removal one step for other
                // code that locks c.
                synchronized (multiInstanceInvalidationService$b.this$0.c) {
                    multiInstanceInvalidationService$b.this$0.c.unregister(invalidationCallback);
                    multiInstanceInvalidationService$b.this$0.b.remove(Integer.valueOf(readInt));
                }
                reply.writeNoException();
                return true;
            // Nothing is written to reply, because the caller sends this code one-way.
            case 3:
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                ((MultiInstanceInvalidationService$b) this).Q(data.readInt(), data.createStringArray());
                return true;
            // Binder's INTERFACE_TRANSACTION code, used to query the descriptor.
            case 1598968902:
                reply.writeString("androidx.room.IMultiInstanceInvalidationService");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
