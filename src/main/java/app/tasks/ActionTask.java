/*
 * Runs one of eight unrelated deferred actions, chosen by the integer type fixed at construction:
 * cancelling a billing future that is taking too long, loading a context under a lock, recording a
 * click, loading an ad, finishing a sign-in, replying with a measurement session id, setting the
 * measurement enabled state, or starting an auth token refresh. Each constructor stores two
 * untyped objects in payload and target, and run() casts them back to the types its branch
 * expects. The objects given at construction must therefore match what run() reads for that type.
 * Type 7 and any other value without its own case take the default branch.
 */
package app.tasks;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import measurement.ConfigFlags;
import measurement.MeasurementPrefs;
import measurement.SessionController;
import measurement.ConsentType;
import measurement.MeasurementLogger;
import measurement.MeasurementService;
import measurement.MeasurementUtils;
import measurement.MeasurementFrontend;

import com.google.android.gms.common.api.internal.h0_2;
import com.google.android.gms.common.api.internal.s0_2;
import com.google.android.gms.common.api.internal.t0_2;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.j0_2;
import com.google.android.gms.common.internal.m1_2;
import com.google.android.gms.internal.ads.zzasj;
import com.google.android.gms.internal.ads.zzbus;
import com.google.android.gms.internal.ads.zzcbn;
import com.google.android.gms.internal.measurement.zzcf;
import com.google.android.gms.internal.measurement.zzqr;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Set;
import java.util.concurrent.Future;

import adtasks.ContextLoader;

public final class ActionTask implements Runnable {
    /**
     * Selects the branch of run(); 0 to 6 have their own case and every other value runs the token
     * refresh branch.
     */
    public final int type;
    /**
     * First object for the chosen branch; its runtime type depends on type, e.g. a Future for 0 or
     * a String for the default branch.
     */
    public final Object payload;
    /**
     * Second object for the chosen branch, e.g. for type 0 the Runnable that runs after a cancel,
     * which may be null.
     */
    public final Object target;

    /**
     * The second argument is stored in payload and the third in target, the reverse of the
     * parameter names, so callers pass the payload object second.
     */
    public ActionTask(int id, Object target, Object payload) {
        this.type = id;
        this.payload = target;
        this.target = payload;
    }

    /**
     * Stores each argument in the field of the same name, with the type given last.
     */
    public ActionTask(Object target, Object payload, int id) {
        this.type = id;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Builds a type 1 task: run() loads the activity into the loader while holding loader.lock.
     */
    public ActionTask(ContextLoader loader, Activity activity) {
        this.type = 1;
        this.payload = loader;
        this.target = activity;
    }

    /**
     * Builds a type 7 task, which run() sends to its default branch; the email goes through
     * checkNotEmpty before it is stored as payload, and that branch later reads the payload as an
     * app name.
     */
    public ActionTask(authtoken.TokenRefresher token, String email) {
        this.type = 7;
        this.target = token;
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(email);
        this.payload = email;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: { // IAP
                Future future = (Future) this.payload;
                Runnable postTask = (Runnable) this.target;
                // Acts only while the future is still pending: a future that has finished or been
                // cancelled is left alone, and postTask does not run.
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    zzb.zzj("BillingClient", "Async task is taking too long, cancel it!");
                    // postTask is optional; when present it runs on this thread right after the
                    // cancel.
                    if (postTask != null) {
                        postTask.run();
                    }
                }
                break;
            }
            case 1: { // Load with the given context under the loader's lock
                ContextLoader loader = (ContextLoader) payload;
                Context context = (Context) this.target;
                // Holding loader.lock makes this load exclusive with any other code that
                // synchronizes on the same object; the break leaves the switch and releases the
                // lock.
                synchronized (loader.lock) {
                    loader.load(context);
                    break;
                }
            }
            case 2: { // Record a click, appending the click signal when possible
                clicks.ClickTagger tagger = (clicks.ClickTagger) this.payload;
                String url = (String) this.target;
                tagger.getClass();
                Uri uri = Uri.parse(url);

                try {
                    // On success uri is replaced by the URL with the signal appended; if zzasj is
                    // thrown, uri keeps the parsed original.
                    uri = tagger.signalAppender.zza(uri, tagger.context, tagger.view, null);
                } catch (zzasj e) {
                    zzcbn.zzf("Failed to append the click signal to URL: ", e);
                    // The failure is reported but not rethrown, so the ping below still goes out.
                    adcore.AdServices.instance.errorReporter.zzw(e, "TaggingLibraryJsInterface.recordClick");
                }

                // The ping runs on both paths, with either the tagged or the original URL.
                tagger.urlPinger.zzc(uri.toString(), null);
                break;
            }
            case 3: { // Load an ad
                adview.AdViewBase adView = (adview.AdViewBase) payload;
                adview.AdLoadRequest adRequest = (adview.AdLoadRequest) this.target;
                try {
                    // An IllegalStateException from the load is reported against the view's
                    // context and swallowed, so run() returns normally.
                    adView.client.load(adRequest.request);
                } catch (IllegalStateException ex) {
                    zzbus.zza(adView.getContext()).zzf(ex, "BaseAdView.loadAd");
                }
                break;
            }
            case 4: { // Complete sign-in
                t0_2 beam = (t0_2) this.target;
                signin.SignInReply firelight = (signin.SignInReply) payload;
                signinapi.SignInClientFactory clientFactory = t0_2.q;
                results.ConnectionStatus status = firelight.connectionResult;
                // errorCode 0 marks success; any other code is passed straight to beam.p.b in the
                // else branch.
                if (status.errorCode == 0) {
                    j0_2 accountResponse = firelight.accountResponse;
                    com.google.android.gms.common.internal.Preconditions.checkNotNull(accountResponse);
                    results.ConnectionStatus accountStatus = accountResponse.c;
                    // Even after a successful sign-in, a non-zero code in the account response
                    // fails the connection with that status; this branch disconnects by itself
                    // because its break skips the shared disconnect below.
                    if (accountStatus.errorCode != 0) {
                        String description = String.valueOf(accountStatus);
                        Exception e = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(description),
                                e);
                        ((h0_2) beam.p).b(accountStatus);
                        beam.o.disconnect();
                        break;
                    }
                    s0_2 callbacks = beam.p;
                    IBinder binder = accountResponse.b;
                    IAccountAccessor accessor = null;
                    // With no binder, accessor stays null and the branch below fails the
                    // connection with status 4.
                    if (binder != null) {
                        int stubField = IAccountAccessor.a_2.a;
                        // A local implementation in this process is used directly; otherwise the
                        // binder is wrapped in m1_2 under the same descriptor string.
                        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        accessor = localInterface instanceof IAccountAccessor
                                ? (IAccountAccessor) localInterface
                                : new m1_2(binder, "com.google.android.gms.common.internal.IAccountAccessor");
                    }
                    h0_2 serviceCallbacks = (h0_2) callbacks;
                    serviceCallbacks.getClass();
                    Set scopes;
                    // Both an accessor and beam.d must be non-null; the assignment inside the test
                    // keeps the scopes for use in the body.
                    if (accessor != null && (scopes = beam.d) != null) {
                        serviceCallbacks.c = accessor;
                        serviceCallbacks.d = scopes;
                        // Accessor and scopes are stored either way, but getRemoteService is
                        // called now only when flag e on the callbacks is already set.
                        if (serviceCallbacks.e) {
                            serviceCallbacks.a.getRemoteService(accessor, scopes);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        serviceCallbacks.b(new results.ConnectionStatus(4));
                    }
                } else {
                    ((h0_2) beam.p).b(status);
                }

                // Reached by both the success path and the plain failure path, so every route
                // through this case ends with beam.o disconnected.
                beam.o.disconnect();
                break;
            }
            case 5: { // Reply with the current session id
                MeasurementFrontend info = (MeasurementFrontend) this.target;
                SessionController sessions = ((MeasurementService) info.service).sessions;
                MeasurementService.ensureReady(sessions);
                zzqr.zzc();
                // Stays null unless every check below passes, and null is then what the callback
                // receives.
                Long identity = null;
                // Three checks in order: the session id flag must be on, analytics storage consent
                // must be granted, and the session must not have timed out at the current
                // wall-clock time.
                if (((MeasurementService) sessions.service).config.isFlagEnabled(null, ConfigFlags.SESSION_ID_FLAG)) {
                    MeasurementPrefs consentPrefs = ((MeasurementService) sessions.service).prefs;
                    MeasurementService.ensureInitialized(consentPrefs);
                    if (!consentPrefs.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        MeasurementLogger logger = ((MeasurementService) sessions.service).logger;
                        MeasurementService.ensureActive(logger);
                        logger.debug.log("Analytics storage consent denied; will not get session id");
                    } else {
                        MeasurementPrefs timeoutPrefs = ((MeasurementService) sessions.service).prefs;
                        MeasurementService.ensureInitialized(timeoutPrefs);
                        ((MeasurementService) sessions.service).clock.getClass();
                        if (!timeoutPrefs.isSessionTimedOut(System.currentTimeMillis())) {
                            MeasurementPrefs sessionPrefs = ((MeasurementService) sessions.service).prefs;
                            MeasurementService.ensureInitialized(sessionPrefs);
                            // A stored id of 0 counts as no session, so lastSessionId 0 gives a
                            // null reply even when the session has not timed out.
                            if (sessionPrefs.lastSessionId.get() != 0L) {
                                MeasurementPrefs idPrefs = ((MeasurementService) sessions.service).prefs;
                                MeasurementService.ensureInitialized(idPrefs);
                                identity = idPrefs.lastSessionId.get();
                            }
                        }
                    }
                } else {
                    MeasurementLogger logger = ((MeasurementService) sessions.service).logger;
                    MeasurementService.ensureActive(logger);
                    logger.debug.log("getSessionId has been disabled.");
                }
                // A found id goes back through utils.replyLong; otherwise the callback gets null
                // directly, and only that path catches RemoteException here.
                if (identity != null) {
                    MeasurementUtils utils = ((MeasurementService) info.service).utils;
                    MeasurementService.ensureInitialized(utils);
                    zzcf o = (zzcf) this.payload;
                    utils.replyLong(o, identity);
                } else {
                    try {
                        zzcf callback = (zzcf) this.payload;
                        callback.zze(null);
                    } catch (RemoteException e) {
                        MeasurementLogger logger = ((MeasurementService) info.service).logger;
                        MeasurementService.ensureActive(logger);
                        logger.error.logWithValue(e, "getSessionId failed with exception");
                    }
                }
                break;
            }
            case 6: { // Apply the measurement enabled state
                MeasurementFrontend frontend = (MeasurementFrontend) this.target;
                Boolean enabled = (Boolean) this.payload;
                // The second argument is fixed to true for every call from this task.
                frontend.setEnabled(enabled, true);
                break;
            }
            default: { // Refresh the auth token of the named app
                // Reached by type 7 and any type without its own case; payload is read as an app
                // name and resolved to that app's FirebaseAuth instance.
                String appName = (String) payload;
                appcore.AppInstance app = appcore.AppInstance.forName(appName);
                FirebaseAuth auth = FirebaseAuth.getInstance(app);
                authuser.AuthUser user = auth.f;
                // Without a current user in auth.f, nothing is started and nothing is logged.
                if (user != null) {
                    // The returned Task gets a failure listener built around this task; no success
                    // listener is added here.
                    Task task = auth.j(user, true);
                    authtoken.TokenRefresher.logger.log("Token refreshing started");
                    task.addOnFailureListener(new authtoken.RefreshFailureListener(this));
                }

            }
        }
    }
}
