// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient (play-services-auth, which no registry
// serves): the sign-in intent (carrying its options), sign-out, and GoogleApi's context/options accessors.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    // GoogleApi's accessors (the real client inherits them)
    public Context getApplicationContext() {
        return context.getApplicationContext();
    }

    public GoogleSignInOptions getApiOptions() {
        return options;
    }

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
                .setPackage(context.getPackageName())
                .putExtra(GoogleSignIn.EXTRA_OPTIONS, options);
    }

    public Task<Void> signOut() {
        Log.i("GoogleSignIn", "Signed out");
        return Tasks.forResult(null);
    }
}
