/*
 * Holds the saved state of a suspended safeListAction call on PerformanceRepositoryImpl and
 * resumes that call when invoked.
 */
package repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.sync.Mutex;

@DebugMetadata(c = "com.britetec.data.repository.PerformanceRepositoryImpl", f = "PerformanceRepositoryImpl.kt", l = {41}, m = "safeListAction")
public final class SafeListActionContinuation extends ContinuationImpl {
    // repository, action and mutex keep values across a suspension of safeListAction; nothing in
    // this class assigns them.
    public PerformanceRepositoryImpl repository;
    public Function1 action;
    public Mutex mutex;
    public Object result;
    public int label;
    public final PerformanceRepositoryImpl this$0;

    public SafeListActionContinuation(PerformanceRepositoryImpl performanceRepositoryImpl, Continuation<? super SafeListActionContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = performanceRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before safeListAction is re-entered with null as its first
        // argument and this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.safeListAction(null, (Continuation) this);
    }
}
