/*
 * Coroutine continuation that holds the state of quizFinished in FirestoreRepositoryImpl across
 * its suspension points. The L$, I$ and Z$ fields keep saved values, label records where to
 * resume, and result receives the value delivered on resumption.
 */
package repository;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.britetec.data.repository.FirestoreRepositoryImpl", f = "FirestoreRepositoryImpl.kt", l = {505, 506}, m = "quizFinished")
public final class QuizFinishedContinuation extends ContinuationImpl {
    public FirestoreRepositoryImpl repository;
    public String L$1;
    public List L$2;
    public List L$3;
    public Integer L$4;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public int I$5;
    public boolean Z$0;
    public Object result;
    public int label;
    public final FirestoreRepositoryImpl outerRepository;

    public QuizFinishedContinuation(FirestoreRepositoryImpl firestoreRepositoryImpl, Continuation<? super QuizFinishedContinuation> cont) {
        super((Continuation) cont);
        this.outerRepository = firestoreRepositoryImpl;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this object as resuming, and the call passes this
        // continuation back into syncUserData so it can continue from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.outerRepository.syncUserData(null, 0, 0, 0, 0, 0, 0, null, null, false, 0, null, this);
    }
}
