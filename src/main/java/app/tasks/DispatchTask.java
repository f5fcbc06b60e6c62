/*
 * Runs one of eight deferred actions selected by the integer type: failing a billing request with
 * a fixed result, registering an ad session or running its task, notifying a held listener,
 * clearing a conditional user property, reading a string flag for a waiting thread, sending the
 * current screen, installing a newly connected remote measurement service, or queueing a Runnable
 * on the service manager. Each constructor fills the untyped payload and target, and run() casts
 * them back to the types its branch needs. Several branches pass the work on rather than finish
 * it: they append to a pending queue, run a task on a supplied executor, or wake a thread waiting
 * on a shared AtomicReference.
 */
package app.tasks;

import android.os.Bundle;
import android.os.RemoteException;

import measurement.ConfigFlag;
import measurement.ConfigFlags;
import measurement.MeasurementConfig;
import measurement.ScreenInfo;
import measurement.RemoteMeasurementService;
import measurement.ServiceManager;
import measurement.MeasurementLogger;
import measurement.UserAttribute;
import measurement.MeasurementService;
import measurement.ServiceConnectionHandler;
import measurement.ServiceClient;
import measurement.MeasurementUtils;
import measurement.MeasurementFrontend;

import com.google.android.gms.internal.ads.zzgbl;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import adtasks.SessionTask;

public final class DispatchTask implements Runnable {
    /**
     * Picks the branch in run(); 0 to 6 have their own case, and 7, set by the ServiceManager
     * constructor, shares the default branch with any other value.
     */
    public final int type;
    public final Object payload;
    public final Object target;

    /**
     * Stores target and payload under their own names, with the type first.
     */
    public DispatchTask(int id, Object target, Object payload) {
        this.type = id;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Builds a type 7 task that, when run, adds payload to target's pending list.
     */
    public DispatchTask(ServiceManager target, Runnable payload) {
        this.type = 7;
        this.target = target;
        this.payload = payload;

    }

    /**
     * Fills the same fields as the first constructor, with the type given last and payload before
     * target.
     */
    public DispatchTask(Object payload, Object target, int id) {
        this.type = id;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: { // IAP
                com.android.billingclient.api.a_2 client = (com.android.billingclient.api.a_2) this.target;
                PlayerAdapter adapter = (PlayerAdapter) payload;
                logging.EventLogger eventLogger = client.q;
                // The same fixed result d_2.j is logged and then handed to the callback, with null
                // as the second argument.
                com.android.billingclient.api.c_2 result = com.android.billingclient.api.d_2.j;
                eventLogger.log(util.ViewFinder.createEntry(24, 8, result));
                ((BillingCallback) adapter).onBillingResult(result, null);
                return;
            }
            case 1: { // Register the ad session or run its task
                adsession.AdSession client = (adsession.AdSession) this.target;
                Executor executor = (zzgbl) payload;
                client.getClass();
                adcore.AdServices ads = adcore.AdServices.instance;
                adsession.AdSessionRegistry analytics = ads.sessionRegistry;
                String cacheId = client.cacheId;
                String sessionId = client.sessionId;
                // An already registered session gets a type 1 SessionTask run on the supplied
                // executor; an unregistered one is only registered on this run, and no task is
                // executed.
                if (analytics.isRegistered(client.context, cacheId, sessionId)) {
                    executor.execute(new SessionTask(client, 1));
                } else {
                    ads.sessionRegistry.register(client.context, client.cacheId, client.sessionId);
                }
                return;
            }
            case 2: { // Notify the held listener
                com.google.android.gms.common.api.internal.ListenerHolder holder = (com.google.android.gms.common.api.internal.ListenerHolder) this.target;
                com.google.android.gms.common.api.internal.ListenerHolder.Notifier notifier = (com.google.android.gms.common.api.internal.ListenerHolder.Notifier) payload;
                Object listener = holder.b;
                // With no listener held, the notifier is told of the failure and nothing else
                // happens.
                if (listener == null) {
                    notifier.onNotifyListenerFailed();
                    return;
                }
                try {
                    notifier.notifyListener(listener);
                    return;
                } catch (RuntimeException e) {
                    notifier.onNotifyListenerFailed();
                    throw e;
                }
            }
            case 3: { // Clear a conditional user property
                MeasurementFrontend event = (MeasurementFrontend) payload;
                Bundle bundle = (Bundle) this.target;
                // Must run on the worker thread after initialization; the bundle and a non-empty
                // name are required before anything else is read.
                event.checkOnWorkerThread();
                event.checkInitialized();
                com.google.android.gms.common.internal.Preconditions.checkNotNull(bundle);
                String string = bundle.getString("name");
                com.google.android.gms.common.internal.Preconditions.checkNotEmpty(string);
                // When measurement is disabled, only a warning is logged and nothing is sent.
                if (!((MeasurementService) event.service).isEnabled()) {
                    MeasurementLogger logger = ((MeasurementService) event.service).logger;
                    MeasurementService.ensureActive(logger);
                    logger.warning.log("Conditional property not cleared since app measurement is disabled");
                    return;
                }

                // Built from the name, with the other arguments fixed as 0L, null and an empty
                // string.
                UserAttribute attribute = new UserAttribute(0L, null, string, "");
                measurement.EventParcel expired;
                try {
                    MeasurementUtils utils = ((MeasurementService) event.service).utils;
                    MeasurementService.ensureInitialized(utils);
                    long creationTimestamp = bundle.getLong("creation_timestamp");
                    bundle.getString("app_id");
                    // An IllegalArgumentException while building the expired event ends the task
                    // quietly, so nothing is sent.
                    expired = utils.createEvent(bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), "", creationTimestamp, true);
                } catch (IllegalArgumentException ignored) {
                    return;
                }
                // Missing bundle keys give Bundle defaults, e.g. 0 for trigger_timeout or
                // time_to_live and false for active.
                measurement.ConditionalProperty property = new measurement.ConditionalProperty(bundle.getString("app_id"), "", attribute,
                        bundle.getLong("creation_timestamp"), bundle.getBoolean("active"),
                        bundle.getString("trigger_event_name"),
                        null,
                        bundle.getLong("trigger_timeout"),
                        null,
                        bundle.getLong("time_to_live"),
                        expired);
                ((MeasurementService) event.service).serviceClient().sendConditionalProperty(property);
                return;
            }
            case 4: { // Read a string flag for the current app
                // Holding the reference's monitor is what allows notify() below; a thread waiting
                // on the same object wakes once the value is set.
                synchronized ((AtomicReference) this.target) {
                    // notify() sits in finally, so a waiting thread is woken even if resolving the
                    // flag throws, and in that case the reference keeps its old value.
                    try {
                        AtomicReference reference = (AtomicReference) this.target;
                        MeasurementFrontend frontend = (MeasurementFrontend) payload;
                        MeasurementConfig config = ((MeasurementService) frontend.service).config;
                        String appId = ((MeasurementService) frontend.service).identity().getAppId();
                        ConfigFlag flag = ConfigFlags.STRING_FLAG;
                        String value;
                        // Without an app id the flag resolves from null; otherwise it resolves
                        // from the override stored for this app id and the flag key.
                        if (appId == null) {
                            config.getClass();
                            value = (String) flag.resolve(null);
                        } else {
                            value = (String) flag.resolve(config.overrides.getValue(appId, flag.key));
                        }
                        reference.set(value);
                    } finally {
                        ((AtomicReference) this.target).notify();
                    }
                }
                return;
            }
            case 5: { // Send the current screen to the service
                ServiceClient service = (ServiceClient) payload;
                ScreenInfo screen = (ScreenInfo) this.target;
                RemoteMeasurementService remote = service.remoteService;
                // With no connected remote service the screen is dropped and only an error is
                // logged.
                if (remote == null) {
                    MeasurementLogger logger = ((MeasurementService) service.service).logger;
                    MeasurementService.ensureActive(logger);
                    logger.error.log("Failed to send current screen to service");
                } else {
                    try {
                        // A null screen is sent as id 0 with a null name and class, still with
                        // this app's package name.
                        if (screen == null) {
                            remote.setCurrentScreen(0L, null, null, ((MeasurementService) service.service).context.getPackageName());
                        } else {
                            remote.setCurrentScreen(screen.screenId, screen.screenName, screen.screenClass, ((MeasurementService) service.service).context.getPackageName());
                        }

                        // The idle timer is reset only after a successful send; a RemoteException
                        // is logged and leaves the timer untouched.
                        service.resetIdleTimer();
                    } catch (RemoteException e) {
                        MeasurementLogger logger = ((MeasurementService) service.service).logger;
                        MeasurementService.ensureActive(logger);
                        logger.error.logWithValue(e, "Failed to send current screen to the service");
                    }
                }
                return;
            }
            case 6: { // Firebase serviceConnection
                // Runs under the handler's lock, and connecting is cleared first, so the flag is
                // reset whether or not the service is installed.
                synchronized ((ServiceConnectionHandler) payload) {
                    ((ServiceConnectionHandler) payload).connecting = false;
                    // If the client is already connected, the new service is not installed;
                    // otherwise it becomes remoteService, the idle timer restarts and queued work
                    // is processed.
                    if (!((ServiceConnectionHandler) payload).client.isConnected()) {
                        MeasurementLogger logger = ((MeasurementService) ((ServiceConnectionHandler) payload).client.service).logger;
                        MeasurementService.ensureActive(logger);
                        logger.verbose.log("Connected to remote service");
                        ServiceClient client = ((ServiceConnectionHandler) payload).client;
                        RemoteMeasurementService service = (RemoteMeasurementService) this.target;
                        client.checkOnWorkerThread();
                        com.google.android.gms.common.internal.Preconditions.checkNotNull(service);
                        client.remoteService = service;
                        client.resetIdleTimer();
                        client.processQueue();
                    }
                }
                return;
            }
            default: { // Queue a task for the measurement service
                ServiceManager taskList = (ServiceManager) this.target;
                taskList.checkState();
                Runnable r = (Runnable) payload;
                taskList.zzaB().checkOnSchedulerThread();
                // The pending list is created on first use; the Runnable is then appended and the
                // queue is processed right away.
                if (taskList.pendingTasks == null) {
                    taskList.pendingTasks = new ArrayList();
                }

                taskList.pendingTasks.add(r);
                taskList.processPendingTasks();
            }
        }
    }
}
