/*
 * Writes the guess-all-info-shown flag into DataStore preferences. It is a suspend block over
 * MutablePreferences, the shape of DataStore's edit transform. create pairs the captured flag with
 * the preferences being edited in a new instance, which invoke runs straight through.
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

@DebugMetadata(c = "com.britetec.data.repository.DataStoreRepositoryImpl$setGuessAllInfoShown$2", f = "DataStoreRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class SetGuessAllInfoShownAction extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    // The value written under guessAllInfoShownKey; create copies it into each new instance.
    public final boolean $shown;
    // Holds the MutablePreferences handed to create; invokeSuspend reads it back as that type.
    public Object L$0;

    public SetGuessAllInfoShownAction(boolean z, Continuation<? super SetGuessAllInfoShownAction> continuation) {
        super(2, (Continuation) continuation);
        this.$shown = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SetGuessAllInfoShownAction setGuessAllInfoShownAction = new SetGuessAllInfoShownAction(this.$shown, (Continuation) continuation);
        setGuessAllInfoShownAction.L$0 = obj;
        return (Continuation) setGuessAllInfoShownAction;
    }

    @Override
    public final Object invoke(MutablePreferences mutablePreferences, Continuation<? super Unit> continuation) {
        // Finishes without suspending, so the returned value is Unit.INSTANCE from invokeSuspend.
        return ((SetGuessAllInfoShownAction) (Object) create((Object) mutablePreferences, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure passed in as the result is rethrown, and the key is then left unwritten.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(DataStoreKeys.guessAllInfoShownKey, Boxing.boxBoolean(this.$shown));
        return Unit.INSTANCE;
    }
}
