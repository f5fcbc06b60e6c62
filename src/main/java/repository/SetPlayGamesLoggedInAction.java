/*
 * Writes the Play Games logged-in flag into DataStore preferences. It is a suspend block over
 * MutablePreferences, shaped like DataStore's edit transform. The flag is captured when the block
 * is built; create attaches a copy to the preferences being edited, and invoke runs it right away.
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

@DebugMetadata(c = "com.britetec.data.repository.DataStoreRepositoryImpl$setPlayGamesLoggedIn$2", f = "DataStoreRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class SetPlayGamesLoggedInAction extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    // The value stored under playGamesLoggedInKey; each instance made by create copies it.
    public final boolean $loggedIn;
    // The MutablePreferences being edited, assigned only in create and cast back in invokeSuspend.
    public Object L$0;

    public SetPlayGamesLoggedInAction(boolean z, Continuation<? super SetPlayGamesLoggedInAction> continuation) {
        super(2, (Continuation) continuation);
        this.$loggedIn = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SetPlayGamesLoggedInAction setPlayGamesLoggedInAction = new SetPlayGamesLoggedInAction(this.$loggedIn, (Continuation) continuation);
        setPlayGamesLoggedInAction.L$0 = obj;
        return (Continuation) setPlayGamesLoggedInAction;
    }

    @Override
    public final Object invoke(MutablePreferences mutablePreferences, Continuation<? super Unit> continuation) {
        // Runs to completion without suspending and returns Unit.
        return ((SetPlayGamesLoggedInAction) (Object) create((Object) mutablePreferences, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result passed in is rethrown before the flag is written.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(DataStoreKeys.playGamesLoggedInKey, Boxing.boxBoolean(this.$loggedIn));
        return Unit.INSTANCE;
    }
}
