/*
 * Sign-in status callback tied to one FirebaseAuth instance. On success it records the server
 * response on the user and passes both to FirebaseAuth.h with the last two arguments set to true.
 * On error it acts only on four exact status codes. For those it calls e() on the instance and
 * removes the pending refresh task from its handler.
 */
package app.auth;

import authcore.SignInStatusCallback;
import authcore.TokenRefreshManager;
import authcore.TokenRefresher;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.q_2;
import com.google.android.gms.internal.firebase_auth_api.zzadu;
import com.google.firebase.auth.FirebaseAuth;

public final class SignInFailureCallback implements SignInStatusCallback {
    public final FirebaseAuth firebaseAuth;

    public SignInFailureCallback(FirebaseAuth firebaseAuth) {
        this.firebaseAuth = firebaseAuth;
    }

    @Override
    public final void onSignIn(zzadu response, UserAccount UserAccount) {
        q_2.i(response);
        q_2.i(UserAccount);
        // The response is set on the user before FirebaseAuth.h is called, so the user already
        // holds it during that call.
        UserAccount.setProtoResponse(response);
        FirebaseAuth.h(this.firebaseAuth, UserAccount, response, true, true);
    }

    @Override
    public final void onError(Status status) {
        int statusCode = status.a;
        // Status codes outside these four fall through with no action at all.
        if (
                statusCode == 17011 ||
                        statusCode == 17021 ||
                        statusCode == 17005 ||
                        statusCode == 17091
            ) {
            this.firebaseAuth.e();

            // Cancel any pending token refresh
            TokenRefreshManager refreshManager = firebaseAuth.s;
            // s may be null, in which case only e() runs and no callback removal is tried.
            if (refreshManager != null) {
                TokenRefresher refresher = refreshManager.refresher;
                refresher.handler.removeCallbacks(refresher.refreshTask);
            }
        }
    }
}
