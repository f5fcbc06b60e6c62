package repository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.britetec.data.repository.DataStoreRepositoryImpl$clearAll$2", f = "DataStoreRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class ClearAllDataLambda extends SuspendLambda implements Function2 {
    public Object L$0;

    public ClearAllDataLambda() {
        super(0);
        // Not meant to be called.
        throw null;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        d1.a_2 preferences = (d1.a_2) this.L$0;
        preferences.c();
        preferences.a_5.clear();
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        ClearAllDataLambda copy = new ClearAllDataLambda(2, continuation);
        copy.L$0 = value;
        return (Continuation<Unit>) (Continuation) copy;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        return ((ClearAllDataLambda) (Object) create((d1.a_2) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    public ClearAllDataLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
