/*
 * Passes the result of a successful Play Games sign-in task to a stored callback, a
 * PlayGamesLoginHandler for the profile fragment. ProfileAccountClickListener attaches it to the
 * signIn task; it has the same shape as AchievementsSuccessListener and differs only in the
 * handler type its constructor takes.
 */
package app.profile.fragments;

import com.google.android.gms.tasks.OnSuccessListener;
import com.britetec.presentation.view.profile.ProfileFragment;
import com.britetec.presentation.view.profile.PlayGamesLoginHandler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SignInSuccessListener implements OnSuccessListener {
    public final Function1 callback;

    public SignInSuccessListener(PlayGamesLoginHandler playGamesLoginHandler) {
        this.callback = playGamesLoginHandler;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        int initialIndex = ProfileFragment.initialIndex;
        Function1 function1 = this.callback;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        // The sign-in result is forwarded unchanged to the login handler.
        function1.invoke(obj);
    }
}
