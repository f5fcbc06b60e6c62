/*
 * Coroutine body that tests whether a bitmap's raw bytes are mostly zero and, the first time they
 * are, posts ScratchCompletedEvent to the view model's rewardsLiveData. It copies the pixel bytes
 * into a heap buffer, counts the zero bytes and compares their share with 0.7. Two view-model
 * flags gate the work: ticketsGranted is held true while a check runs, and gemsGranted, once set,
 * stops any further check or post from here.
 */
package cards.events;

import android.graphics.Bitmap;

import com.britetec.presentation.viewmodel.cards.CardScratchViewModel;
import events.Event;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.nio.ByteBuffer;

@DebugMetadata(c = "com.britetec.presentation.viewmodel.cards.CardScratchViewModel$onScratched$2", f = "CardScratchViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnScratchedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap $bitmap;
    public final CardScratchViewModel this$0;

    public OnScratchedCoroutine(CardScratchViewModel cardScratchViewModel, Bitmap bitmap, Continuation<? super OnScratchedCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = cardScratchViewModel;
        this.$bitmap = bitmap;
    }

    // create and invoke copy the captured view model and bitmap into a fresh instance and run its
    // body; the CoroutineScope argument is not kept.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OnScratchedCoroutine(this.this$0, this.$bitmap, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OnScratchedCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CardScratchViewModel cardScratchViewModel = this.this$0;
        // Skipped entirely while another check holds ticketsGranted or after gemsGranted is set;
        // ticketsGranted is raised before the scan and lowered after it, so here it serves as an
        // in-progress guard.
        if (!cardScratchViewModel.gemsGranted && !cardScratchViewModel.ticketsGranted) {
            cardScratchViewModel.ticketsGranted = true;
            Bitmap bitmap = this.$bitmap;
            Intrinsics.checkNotNullParameter(bitmap, "<this>");
            int height = bitmap.getHeight();
            // rowBytes times height covers every row, padding included, which is what
            // copyPixelsToBuffer fills; for rowBytes 400 and height 100 the buffer holds 40,000
            // bytes.
            ByteBuffer allocate = ByteBuffer.allocate(bitmap.getRowBytes() * height);
            Intrinsics.checkNotNullExpressionValue(allocate, "allocate(...)");
            bitmap.copyPixelsToBuffer(allocate);
            byte[] array = allocate.array();
            Intrinsics.checkNotNullExpressionValue(array, "array(...)");
            // With 40,000 bytes the test passes from 28,001 zero bytes; exactly 28,000 gives 0.7,
            // which is not greater. An empty bitmap gives 0/0, a NaN that fails the test, so
            // nothing is posted.
            int length = array.length;
            int i = 0;
            for (byte pixelByte : array) {
                if (pixelByte == 0) {
                    i++;
                }
            }
            // The card counts as scratched once more than 70% of the bitmap's bytes are zero.
            if ((float) i / length > 0.7f) {
                CardScratchViewModel cardScratchViewModel2 = this.this$0;
                // Rechecked just before setting, so ScratchCompletedEvent is posted at most once
                // from this coroutine.
                if (!cardScratchViewModel2.gemsGranted) {
                    cardScratchViewModel2.gemsGranted = true;
                    cardScratchViewModel2.rewardsLiveData.postValue(new Event<>(ScratchCompletedEvent.INSTANCE));
                }
            }
            // Cleared whether or not the threshold was met, so the next call scans again unless
            // gemsGranted is now true.
            this.this$0.ticketsGranted = false;
        }
        return Unit.INSTANCE;
    }
}
