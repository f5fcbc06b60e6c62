/*
 * Suspension state for CardScratchViewModel.computeRewards: it keeps the view model, three int
 * slots, the last resumed result and a label, and on resumption re-enters computeRewards with
 * itself as the continuation.
 */
package cards.events;

import com.britetec.presentation.viewmodel.cards.CardScratchViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.britetec.presentation.viewmodel.cards.CardScratchViewModel", f = "CardScratchViewModel.kt", l = {118}, m = "computeRewards")
public final class ComputeRewardsContinuation extends ContinuationImpl {
    // Int values kept on this object so they survive between entering and resuming computeRewards.
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final CardScratchViewModel this$0;

    public ComputeRewardsContinuation(CardScratchViewModel cardScratchViewModel, Continuation<? super ComputeRewardsContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = cardScratchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object computeRewards;
        this.result = obj;
        // The sign bit of label is set before re-entering while its lower bits stay as they were;
        // null goes in as computeRewards' second argument, and whatever it returns, including the
        // suspension marker, is passed straight back.
        this.label |= Integer.MIN_VALUE;
        computeRewards = CardScratchViewModel.computeRewards(this.this$0, null, this);
        return computeRewards;
    }
}
