/*
 * Writes the home-quiz-info-shown flag into DataStore preferences. It is a suspend block over
 * MutablePreferences, matching DataStore's edit transform. The flag is fixed at construction;
 * create binds a copy to the preferences being edited, and invoke runs it immediately.
 */
package repository;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.britetec.data.repository.DataStoreRepositoryImpl$setHomeQuizInfoInfoShown$2", f = "DataStoreRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class SetHomeQuizInfoShownAction extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    // The value stored under homeQuizInfoShownKey, copied into every instance that create builds.
    public final boolean $shown;
    // The MutablePreferences being edited; only create assigns it, and invokeSuspend casts it
    // back.
    public Object L$0;

    public SetHomeQuizInfoShownAction(boolean z, Continuation<? super SetHomeQuizInfoShownAction> continuation) {
        super(2, (Continuation) continuation);
        this.$shown = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SetHomeQuizInfoShownAction setHomeQuizInfoShownAction = new SetHomeQuizInfoShownAction(this.$shown, (Continuation) continuation);
        setHomeQuizInfoShownAction.L$0 = obj;
        return (Continuation) setHomeQuizInfoShownAction;
    }

    @Override
    public final Object invoke(MutablePreferences mutablePreferences, Continuation<? super Unit> continuation) {
        // Completes in one step: invokeSuspend sets the key and returns Unit.
        return ((SetHomeQuizInfoShownAction) (Object) create((Object) mutablePreferences, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result passed in is rethrown here, before the preferences are touched.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(DataStoreKeys.homeQuizInfoShownKey, Boxing.boxBoolean(this.$shown));
        return Unit.INSTANCE;
    }
}
