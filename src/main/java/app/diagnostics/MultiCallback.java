/*
 * Serves many callback interfaces from one object whose int kind, chosen at construction, selects
 * a branch in most methods. accept logs events and write failures, and apply handles several small
 * database and cursor steps. Kind 4 runs a query whose cursor goes to tryWithCursor together with
 * a MultiCallback(5), which turns the rows into transport contexts; the default branch encodes a
 * session event to bytes. parse reads a file entry for kind 11, create supplies components for the
 * dependency container, and the then methods map token results into completed tasks.
 */
package app.diagnostics;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import k5.Utility;

import w4.Sdk;

public final class MultiCallback implements n.Function, k5.FeatureManager.Callback, i6.EventStore.Function, ie.LibraryVersionComponent.VersionExtractor, Continuation, SuccessContinuation,
        md.Deferred.Handler, xb.ReportJsonTransform.ObjectParser, uc.Listener, gi.Predicate, y5.Transformer, gi.Consumer, ob.ComponentFactory {
    /**
     * Shared by accept, apply, parse, create, test and then(Task); extract, onCompleted, handle
     * and then(Object) ignore it.
     */
    public final int kind;

    public MultiCallback(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 1 logs the triggered event name, kind 0 logs a fixed message and ignores the
        // throwable, and every other kind logs the throwable's message.
        switch (this.kind) {
            case 1:
                e8.Util.logDebug("Event Triggered: " + ((String) obj));
                return;
            case 0:
                Throwable th = (Throwable) obj;
                Log.e("FIAM.Headless", "Rate limiter client write failure");
                return;
            default:
                e8.Util.logError("Cache write error: " + ((Throwable) obj).getMessage());
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((h2.Database) obj).isReadOnly();
            case 1:
                return ((h2.Statement) obj).executeUpdateDelete();
            case 6:
                // Advances the cursor and returns whether a row was there.
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            case 5: {
                // Reads every remaining row; column 0 (the id) is skipped, and columns 1 to 3 give
                // backend name, priority and extras.
                Cursor cursor = (Cursor) obj;
                y5.Encoding encoding = i6.EventStore.defaultEncoding;
                ArrayList arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    b6.TransportContextImpl.Builder builder = b6.TransportContext.builder();
                    builder.setBackendName(cursor.getString(1));
                    // The stored int is mapped back to a priority; for example a stored 2 becomes
                    // whatever PriorityMapping.valueOf(2) returns.
                    builder.setPriority(l6.PriorityMapping.valueOf(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // A null extras column stays null; otherwise the text is decoded with Base64
                    // flag 0, the default alphabet with line breaks allowed.
                    builder.extras = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(builder.build());
                }
                return arrayList;
            }
            case 13:
                // Reads column 0 of the current row, so the caller must already have positioned
                // the cursor.
                return Long.valueOf(((Cursor) obj).getLong(0));
            case 4: {
                SQLiteDatabase database = (SQLiteDatabase) obj;
                y5.Encoding encoding = i6.EventStore.defaultEncoding;
                // The join with DISTINCT returns each transport context that has at least one
                // event exactly once.
                return (List) i6.EventStore.tryWithCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new MultiCallback(5));
            }
            default:
                // The default branch encodes a session event; if encoding throws IOException, the
                // bytes written up to that point are returned.
                ud.SessionEvent sessionEvent = (ud.SessionEvent) obj;
                jc.DataEncoder encoder = td.SessionEvents.encoder;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    encoder.encode(sessionEvent, byteArrayOutputStream);
                } catch (IOException unused) {
                }
                return byteArrayOutputStream.toByteArray();
        }
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        switch (this.kind) {
            // Accepts keys in any order and skips unknown keys; contents are decoded with Base64
            // flag 2, which is no-wrap.
            case 11:
                ic.JsonEncoder encoder = xb.ReportJsonTransform.encoder;
                jsonReader.beginObject();
                String str = null;
                byte[] bArr = null;
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    if (nextName.equals("filename")) {
                        String nextString = jsonReader.nextString();
                        if (nextString == null) {
                            throw new NullPointerException("Null filename");
                        }
                        str = nextString;
                    } else if (!nextName.equals("contents")) {
                        jsonReader.skipValue();
                    } else {
                        bArr = Base64.decode(jsonReader.nextString(), 2);
                        if (bArr == null) {
                            throw new NullPointerException("Null contents");
                        }
                    }
                }
                jsonReader.endObject();
                String str2 = "";
                // Missing fields are collected into one message; with both absent it reads
                // "Missing required properties: filename contents".
                if (str == null) {
                    str2 = " filename";
                }
                if (bArr == null) {
                    str2 = str2.concat(" contents");
                }
                if (str2.isEmpty()) {
                    return new wb.FileEntry(str, bArr);
                }
                throw new IllegalStateException("Missing required properties:".concat(str2));
            default:
                return xb.ReportJsonTransform.parseObject(jsonReader);
        }
    }

    @Override
    public final String extract(Context context) {
        // A null installer name gives an empty string; any other name is handed to the registrar's
        // helper.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }

    @Override
    public final Object create(ob.ComponentContainer container) {
        switch (this.kind) {
            case 0:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 1:
                return FirebaseInstallationsRegistrar.a(container);
            case 2:
                // All unqualified LibraryVersion components in the container are gathered for the
                // publisher.
                Set set = container.setOf(ob.Qualified.unqualified(ie.LibraryVersion.class));
                // Lazily creates the shared registrar with double-checked locking
                ie.GlobalLibraryVersionRegistrar registrar = ie.GlobalLibraryVersionRegistrar.instance;
                if (registrar == null) {
                    synchronized (ie.GlobalLibraryVersionRegistrar.class) {
                        // Reading instance again under the lock lets a thread that lost the race
                        // reuse the registrar the winner stored, so only one is created.
                        registrar = ie.GlobalLibraryVersionRegistrar.instance;
                        if (registrar == null) {
                            registrar = new ie.GlobalLibraryVersionRegistrar();
                            ie.GlobalLibraryVersionRegistrar.instance = registrar;
                        }
                    }
                }
                return new ie.UserAgentPublisher(set, registrar);
            default:
                return FirebaseSessionsRegistrar.a(container);
        }
    }

    @Override
    public final void onCompleted(boolean enabled) {
        // Acts only when the feature is enabled and the module class is not marked as crashing; an
        // Exception from execute is dropped, and any other Throwable goes to CrashShield.
        if (enabled) {
            f5.FeatureModule module = f5.FeatureModule.INSTANCE;
            if (!p5.CrashShield.isObjectCrashing(f5.FeatureModule.class)) {
                try {
                    x4.BackgroundRunnable runnable = new x4.BackgroundRunnable(2);
                    Utility utility = Utility.INSTANCE;
                    try {
                        Sdk.getExecutor().execute(runnable);
                    } catch (Exception unused) {
                    }
                } catch (Throwable th) {
                    p5.CrashShield.handleThrowable(f5.FeatureModule.class, th);
                }
            }
        }
    }

    @Override
    public final boolean test(Object obj) {
        // Returns true exactly when the Boolean argument is false; a null argument throws on
        // unboxing.
        switch (this.kind) {
            case 14:
                return !((Boolean) obj).booleanValue();
            default:
                return !((Boolean) obj).booleanValue();
        }
    }

    @Override
    public final void handle(md.Provider provider) {
    }

    @Override
    public final Task then(Object obj) {
        // Runs the same conversion for every kind, returning a completed task that holds the
        // token.
        return Tasks.forResult(hb.DefaultToken.fromResponse((hb.ExchangeResponse) obj));
    }

    @Override
    public final Object then(Task task) {
        // For kind 8, a successful task becomes a token result. A failed task's exception message
        // and cause go into a ServiceException, paired with a fixed token string. Either way, an
        // already completed Task is returned.
        switch (this.kind) {
            case 8:
                Task result;
                if (task.isSuccessful()) {
                    result = Tasks.forResult(hb.TokenResult.fromToken((eb.Token) task.getResult()));
                } else {
                    wa.ServiceException exception = new wa.ServiceException(task.getException().getMessage(), task.getException());
                    result = Tasks.forResult(new hb.TokenResult("eyJlcnJvciI6IlVOS05PV05fRVJST1IifQ==", exception));
                }
                return result;
            default:
                // Every kind except 8 reads the session config instance and returns -1, whatever
                // the task's outcome.
                Object config = td.SessionConfig.instance;
                return -1;
        }
    }
}
