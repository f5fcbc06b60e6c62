/*
 * Stores the user's uid string in DataStore preferences under uidKey. It is a suspend block over
 * MutablePreferences, the shape DataStore's edit transform takes. create binds the captured uid to
 * the preferences being edited in a new instance, which invoke runs at once.
 */
package repository;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.britetec.data.repository.DataStoreRepositoryImpl$storeUserUid$2", f = "DataStoreRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class StoreUserUidAction extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    // The uid to store, captured at construction and copied by create.
    public final String $uid;
    // The MutablePreferences being edited; only create sets it.
    public Object L$0;

    public StoreUserUidAction(String str, Continuation<? super StoreUserUidAction> continuation) {
        super(2, (Continuation) continuation);
        this.$uid = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        StoreUserUidAction storeUserUidAction = new StoreUserUidAction(this.$uid, (Continuation) continuation);
        storeUserUidAction.L$0 = obj;
        return (Continuation) storeUserUidAction;
    }

    @Override
    public final Object invoke(MutablePreferences mutablePreferences, Continuation<? super Unit> continuation) {
        // Finishes without suspending, returning Unit from invokeSuspend.
        return ((StoreUserUidAction) (Object) create((Object) mutablePreferences, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result passed in is rethrown before the uid is written.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(DataStoreKeys.uidKey, this.$uid);
        return Unit.INSTANCE;
    }
}
