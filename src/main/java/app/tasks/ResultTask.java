/*
 * Runs one of five deferred actions picked by the integer type: failing a list request with a
 * fixed billing result, passing app metadata to the service manager, reading a flag value for a
 * waiting thread, resetting data on the remote measurement service, or replying whether data
 * collection is enabled. payload and target are untyped and cast back in each branch, so
 * constructor arguments must match the branch that the type selects.
 */
package app.tasks;

import android.os.RemoteException;

import measurement.ServiceBinder;
import measurement.ConfigFlags;
import measurement.RemoteMeasurementService;
import measurement.MeasurementLogger;
import measurement.MeasurementService;
import measurement.ServiceClient;
import measurement.MeasurementUtils;
import measurement.AppMetadata;
import measurement.MeasurementFrontend;

import com.google.android.gms.internal.measurement.zzcf;
import com.google.android.gms.internal.play_billing.zzu;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultTask implements Runnable {
    public final int type;
    public final Object payload;
    public final Object target;

    /**
     * The second argument goes into payload and the third into target, the reverse of the
     * parameter names.
     */
    public ResultTask(int id, Object target, Object payload) {
        this.type = id;
        this.payload = target;
        this.target = payload;
    }

    /**
     * Builds a type 0 task that pairs a billing client with the listener that receives the fixed
     * result.
     */
    public ResultTask(com.android.billingclient.api.a_2 client, listeners.ListResultListener listener) {
        this.type = 0;
        this.target = client;
        this.payload = listener;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: { // IAP
                com.android.billingclient.api.a_2 operator = (com.android.billingclient.api.a_2) this.target;
                listeners.ListResultListener listener = (listeners.ListResultListener) this.payload;
                logging.EventLogger eventLogger = operator.q;
                com.android.billingclient.api.c_2 result = com.android.billingclient.api.d_2.j;
                // Logged with the same 24 as DispatchTask's billing branch but with 9 in place of
                // 8; the listener then gets the result and the list from zzu.zzk().
                eventLogger.log(util.ViewFinder.createEntry(24, 9, result));
                listener.onResult(result, zzu.zzk());
                break;
            }
            case 1: { // Hand app metadata to the service manager
                ServiceBinder binder = (ServiceBinder) this.payload;
                // checkState runs before the metadata is handed over, so a failing check stops the
                // handover.
                binder.manager.checkState();
                binder.manager.handleAppMetadata((AppMetadata) this.target);
                break;
            }
            case 2: { // Read a flag value for the current app
                // Same handshake as DispatchTask's flag read: the value is set under the
                // reference's monitor, and notify() in finally wakes a waiter even if the lookup
                // throws.
                synchronized ((AtomicReference) this.target) {
                    try {
                        ((AtomicReference) this.target).set(((MeasurementService) ((MeasurementFrontend) this.payload).service).config.getFlagValue(((MeasurementService) ((MeasurementFrontend) this.payload).service).identity().getAppId(), ConfigFlags.VALUE_FLAG));
                    } finally {
                        ((AtomicReference) this.target).notify();
                    }
                }
                break;
            }
            case 3: { // Reset data on the remote service
                AppMetadata metadata = (AppMetadata) this.target;
                ServiceClient client = (ServiceClient) this.payload;
                RemoteMeasurementService remote = client.remoteService;
                // Without a connection only an error is logged, and the idle timer is not reset.
                if (remote == null) {
                    MeasurementLogger logger = ((MeasurementService) client.service).logger;
                    MeasurementService.ensureActive(logger);
                    logger.error.log("Failed to reset data on the service: not connected to service");
                } else {
                    try {
                        com.google.android.gms.common.internal.Preconditions.checkNotNull(metadata);
                        remote.resetData(metadata);
                    } catch (RemoteException e) {
                        MeasurementLogger logger = ((MeasurementService) client.service).logger;
                        MeasurementService.ensureActive(logger);
                        logger.error.logWithValue(e, "Failed to reset data on the service: remote exception");
                    }
                    // Runs after a successful reset and after a logged RemoteException alike.
                    client.resetIdleTimer();
                }
                break;
            }
            default: { // Reply whether data collection is enabled
                AppMeasurementDynamiteService service = (AppMeasurementDynamiteService) payload;
                MeasurementUtils utils = service.a.utils;
                MeasurementService.ensureInitialized(utils);
                zzcf operator = (zzcf) this.target;
                // A null dataCollectionEnabled counts as false, so the reply is true only for an
                // explicit true value.
                utils.replyBoolean(operator, service.a.dataCollectionEnabled != null && service.a.dataCollectionEnabled);
            }
        }
    }
}
