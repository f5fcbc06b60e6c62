/*
 * Forwards the result of a successful Play Games task to a stored one-argument callback, here an
 * IntentResultHandler for the profile screen; ProfileMenuClickListener attaches it to the
 * achievements-intent task so that handler receives the task's result.
 */
package app.profile.fragments;

import com.google.android.gms.tasks.OnSuccessListener;
import com.britetec.presentation.view.profile.ProfileFragment;
import com.britetec.presentation.view.profile.IntentResultHandler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AchievementsSuccessListener implements OnSuccessListener {
    public final Function1 callback;

    public AchievementsSuccessListener(IntentResultHandler intentResultHandler) {
        this.callback = intentResultHandler;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        int initialIndex = ProfileFragment.initialIndex;
        Function1 function1 = this.callback;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        // The task result is handed over unchanged and untyped; any handling of it is up to the
        // callback.
        function1.invoke(obj);
    }
}
