/*
 * After each edit of the confirm-password field, clears any error shown on it and lets
 * ChangeInfosFragment.updateButtonState recompute the password button's state.
 */
package app.profile.fragments;

import android.text.Editable;
import android.text.TextWatcher;

import com.britetec.presentation.view.profile.ChangeInfosFragment;

/** ChangeInfos password confirmation: clears its error and updates the password button (the twin of app.navigation's sign-up watchers). */
public final class ConfirmPasswordWatcher implements TextWatcher {
    public final ChangeInfosFragment fragment;

    public ConfirmPasswordWatcher(ChangeInfosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Cleared on every edit, so an earlier error message does not stay while the user retypes.
        fragment.getBinding().confirmPassword.setError(null);
        ChangeInfosFragment.updateButtonState(fragment);
    }

    /**
     * Left empty: TextWatcher requires these callbacks, and only the change that has already
     * happened matters here.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
