/*
 * Sign-in callback tied to one FirebaseAuth instance. It attaches the response to the user and
 * passes both to FirebaseAuth.h. The only difference from SignInFailureCallback.onSignIn is that
 * it passes false as the last argument.
 */
package app.auth;

import authcore.SignInCallback;

import com.google.android.gms.common.internal.q_2;
import com.google.android.gms.internal.firebase_auth_api.zzadu;
import com.google.firebase.auth.FirebaseAuth;

public final class SignInSuccessCallback implements SignInCallback {
    public final FirebaseAuth firebaseAuth;

    public SignInSuccessCallback(FirebaseAuth firebaseAuth) {
        this.firebaseAuth = firebaseAuth;
    }

    @Override
    public final void onSignIn(zzadu response, UserAccount user) {
        q_2.i(response);
        q_2.i(user);
        user.setProtoResponse(response);
        FirebaseAuth.h(this.firebaseAuth, user, response, true, false);
    }
}
