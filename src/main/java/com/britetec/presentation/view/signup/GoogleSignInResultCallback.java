package com.britetec.presentation.view.signup;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.ui.animation.DefaultOptions;
import app.ui.animation.UiHelpersKt;

import com.britetec.domain.entities.ProviderEntity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.firebase.auth.GoogleAuthProvider;

import quizz.error.QuizzException;

/**
 * The Google sign-in result of the signup choice screen (its signInLauncher): the chosen account's id token signs
 * up, logs in or re-authenticates through the ViewModel; a cancelled sign-in does nothing, a failed one shows the
 * error dialog.
 */
public final class GoogleSignInResultCallback implements ActivityResultCallback<ActivityResult> {
    /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED */
    private static final int SIGN_IN_CANCELLED = 12501;

    public final SignupChoiceFragment fragment;

    public GoogleSignInResultCallback(SignupChoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        try {
            GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(result.getData()).getResult(ApiException.class);
            fragment.getViewModel().signup(GoogleAuthProvider.getCredential(account.getIdToken(), null), ProviderEntity.GOOGLE);
        } catch (ApiException e) {
            Log.w("GoogleSignIn", "Google sign-in failed: " + e.getStatusCode());
            fragment.hideLoadingDialog();
            Context context = fragment.getContext();
            if (e.getStatusCode() != SIGN_IN_CANCELLED && context != null) {
                UiHelpersKt.showErrorDialog((ContextWrapper) context, QuizzException.serverError(), DefaultOptions.INSTANCE);
            }
        }
    }
}
