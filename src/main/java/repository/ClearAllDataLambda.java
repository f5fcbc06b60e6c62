/*
 * Suspend lambda that empties a DataStore preferences object. create binds the MutablePreferences
 * argument to a fresh instance through L$0, and invoke chains create with invokeSuspend, which
 * clears every key and finishes without suspending.
 */
package repository;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.britetec.data.repository.DataStoreRepositoryImpl$clearAll$2", f = "DataStoreRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class ClearAllDataLambda extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public Object L$0;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in carries a failure; on the normal path it is the Unit
        // passed by invoke.
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferences = (MutablePreferences) this.L$0;
        preferences.clear();
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // A new instance per call keeps the preferences bound for one run apart from any other run
        // of the same lambda.
        ClearAllDataLambda copy = new ClearAllDataLambda(2, continuation);
        copy.L$0 = value;
        return (Continuation<Unit>) (Continuation) copy;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(MutablePreferences o, Continuation<? super Unit> o1) {
        return ((ClearAllDataLambda) (Object) create(o, o1)).invokeSuspend(Unit.INSTANCE);
    }

    public ClearAllDataLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
