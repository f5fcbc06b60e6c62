/*
 * Adapts one int-tagged object to several callback interfaces: apply turns a Report into UTF-8
 * JSON bytes using the shared encoder's settings, and parse hands a reader to the transform's
 * element parser. onCompleted branches on kind. Kind 1 queues three further feature checks,
 * including a FeatureToggle(3) for crash reporting. Kind 2 starts the monitor, and any other kind
 * installs the crash handler and uploads stored crash-shield files. then maps a token-exchange
 * response to a completed task for kind 5, and to a completed null task otherwise.
 */
package app.diagnostics;

import android.util.JsonReader;
import android.util.Log;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;

import k5.Utility;
import k5.Validate;

import org.json.JSONException;
import org.json.JSONObject;

import w4.RequestBatch;
import w4.RequestTask;
import w4.Sdk;
import w4.UserSettings;

import wb.Report;

public final class FeatureToggle implements n.Function, k5.FeatureManager.Callback, i6.EventStore.Function, SuccessContinuation, xb.ReportJsonTransform.ObjectParser, y5.Transformer {
    /**
     * Fixed at construction and read only by onCompleted and then; kinds 1, 2 and 5 have their own
     * branches, and every other value takes the default branch.
     */
    public final int kind;

    public FeatureToggle(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Any argument that is not a Report fails here with ClassCastException.
        Report report = (Report) obj;
        ic.JsonEncoder encoder = xb.ReportJsonTransform.encoder;
        StringWriter stringWriter = new StringWriter();
        try {
            ic.EncoderConfig config = encoder.config;
            // A fresh writer context is built over a new StringWriter on each call, copying the
            // shared encoder's object encoders, value encoders, fallback and null handling, so no
            // writer state carries between calls.
            ic.JsonWriterContext context = new ic.JsonWriterContext(stringWriter, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            context.add(report);
            context.close();
            context.writer.flush();
        } catch (IOException unused) {
        }
        // On IOException, whatever text was written before the failure is what gets encoded and
        // returned.
        return stringWriter.toString().getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        return xb.ReportJsonTransform.parseElement(jsonReader);
    }

    @Override
    public final void onCompleted(boolean enabled) {
        switch (this.kind) {
            case 1:
                Sdk sdk = Sdk.INSTANCE;
                // Nothing is queued unless the feature is enabled and automatic logging is on; the
                // checks are enqueued in crash, error, then ANR order.
                if (enabled && UserSettings.isAutoLogEnabled()) {
                    k5.FeatureManager manager = k5.FeatureManager.INSTANCE;
                    k5.FeatureManager.Feature feature = k5.FeatureManager.Feature.CrashReport;
                    // A FeatureToggle of kind 3 falls to the default branch below, so crash
                    // reporting is set up through this same class.
                    k5.FeatureChecks.enqueue(new k5.FeatureCheck(new FeatureToggle(3), feature));
                    k5.FeatureChecks.enqueue(new k5.FeatureCheck(new w4.ErrorReportStarter(2), k5.FeatureManager.Feature.ErrorReport));
                    k5.FeatureChecks.enqueue(new k5.FeatureCheck(new w4.AnrReportStarter(1), k5.FeatureManager.Feature.AnrReport));
                    return;
                }
                return;
            case 2:
                if (enabled) {
                    b5.Monitor monitor = b5.Monitor.INSTANCE;
                    // A monitor class already marked as crashing is skipped, and a Throwable from
                    // start is passed to CrashShield instead of propagating.
                    if (p5.CrashShield.isObjectCrashing(b5.Monitor.class)) {
                        return;
                    }
                    try {
                        b5.Monitor.enabled = true;
                        b5.Monitor.INSTANCE.start();
                        return;
                    } catch (Throwable th) {
                        p5.CrashShield.handleThrowable(b5.Monitor.class, th);
                        return;
                    }
                }
                return;
            default:
                if (enabled) {
                    // Holding the handler lock means concurrent calls install at most one handler;
                    // a later call finds instance set and only logs a warning.
                    synchronized (o5.CrashHandler.lock) {
                        Sdk currentSdk = Sdk.INSTANCE;
                        if (UserSettings.isAutoLogEnabled()) {
                            // Pending reports are sent before the handler is checked or installed,
                            // and only when automatic logging is on.
                            o5.CrashHandler.Reporter.sendReports();
                        }
                        if (o5.CrashHandler.instance != null) {
                            Log.w("o5.a", "Already enabled!");
                        } else {
                            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                            // The current default handler goes into the new handler's constructor
                            // before the new handler replaces it as the default.
                            o5.CrashHandler crashHandler = new o5.CrashHandler(defaultUncaughtExceptionHandler);
                            o5.CrashHandler.instance = crashHandler;
                            Thread.setDefaultUncaughtExceptionHandler(crashHandler);
                        }
                    }
                    k5.FeatureManager featureManager = k5.FeatureManager.INSTANCE;
                    if (k5.FeatureManager.isEnabled(k5.FeatureManager.Feature.CrashShield)) {
                        e8.Util.crashReportingEnabled = true;
                        // Uploading needs both automatic logging and unrestricted data processing,
                        // but CrashShield is still enabled below when either is missing.
                        if (UserSettings.isAutoLogEnabled() && !Utility.isDataProcessingRestricted()) {
                            File reportDir = wa.InstrumentUtils.getReportDirectory();
                            File[] listFiles;
                            // A missing directory or a failed listing both give an empty array, so
                            // the loop does nothing and no batch is sent.
                            if (reportDir == null) {
                                listFiles = new File[0];
                            } else {
                                listFiles = reportDir.listFiles(new m5.ReportFileFilter());
                                if (listFiles == null) {
                                    listFiles = new File[0];
                                }
                            }
                            ArrayList arrayList = new ArrayList();
                            int length = listFiles.length;
                            int i = 0;
                            while (i < length) {
                                File file = listFiles[i];
                                i++;
                                m5.InstrumentData instrumentData = m5.InstrumentData.Factory.fromFile(file);
                                // Invalid files are skipped, and a JSONException drops only the
                                // file being processed.
                                if (instrumentData.isValid()) {
                                    JSONObject jSONObject = new JSONObject();
                                    try {
                                        jSONObject.put("crash_shield", instrumentData.toString());
                                        String tag = w4.Request.TAG;
                                        // The path is the application ID followed by
                                        // "/instruments"; for an ID of "123" the path is
                                        // "123/instruments".
                                        String format = String.format("%s/instruments", Arrays.copyOf(new Object[]{Sdk.getApplicationId()}, 1));
                                        arrayList.add(w4.Request.Companion.newPostRequest(null, format, jSONObject, new m5.ReportCallback(instrumentData)));
                                    } catch (JSONException unused) {
                                    }
                                }
                            }
                            // A batch is built and run on the SDK executor only when at least one
                            // request was created.
                            if (!arrayList.isEmpty()) {
                                RequestBatch batch = new RequestBatch(arrayList);
                                String tag = w4.Request.TAG;
                                Validate.requireNonEmpty(batch);
                                new RequestTask(batch).executeOnExecutor(Sdk.getExecutor(), new Void[0]);
                            }
                        }
                        p5.CrashShield.enabled = true;
                    }
                    k5.FeatureManager checkManager = k5.FeatureManager.INSTANCE;
                    if (k5.FeatureManager.isEnabled(k5.FeatureManager.Feature.ThreadCheck)) {
                        // Reading the field loads the thread checker class
                        int mode = r5.ThreadChecker.mode;
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final Task then(Object obj) {
        // Kind 5 converts the exchange response into a token; every other kind only casts the
        // argument and returns an already completed task holding null.
        switch (this.kind) {
            case 5:
                return Tasks.forResult(hb.DefaultToken.fromResponse((hb.ExchangeResponse) obj));
            default:
                com.google.firebase.remoteconfig.internal.b_2 result = (com.google.firebase.remoteconfig.internal.b_2) obj;
                return Tasks.forResult(null);
        }
    }
}
