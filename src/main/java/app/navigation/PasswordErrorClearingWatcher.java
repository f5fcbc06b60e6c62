/*
 * Watches the password text: after each change it removes the password field's error and reruns
 * the fragment's form validation. beforeTextChanged and onTextChanged are empty.
 */
package app.navigation;

import android.text.Editable;
import android.text.TextWatcher;

import com.britetec.presentation.view.signup.SignupEmailFragment;

public final class PasswordErrorClearingWatcher implements TextWatcher {

    public final SignupEmailFragment fragment;

    @Override
    public final void afterTextChanged(Editable editable) {
        // The error is removed first, and validation reruns afterwards.
        fragment.getBinding().passwordLayout.setError(null);
        SignupEmailFragment.validateForm(fragment);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public PasswordErrorClearingWatcher(SignupEmailFragment fragment) {
        this.fragment = fragment;
    }
}
