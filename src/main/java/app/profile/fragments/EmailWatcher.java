/*
 * After each edit of the email field, clears its error and switches the email button between
 * disabled and enabled to follow whether the field has text.
 */
package app.profile.fragments;

import android.text.Editable;
import android.text.TextWatcher;

import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.view.profile.ChangeInfosFragment;

/** ChangeInfos email: enables the email button while the field has text (the twin of app.navigation's sign-up watchers). */
public final class EmailWatcher implements TextWatcher {
    public final ChangeInfosFragment fragment;

    public EmailWatcher(ChangeInfosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        fragment.getBinding().emailEdit.setError(null);
        ActionButtonComponent button = fragment.getBinding().emailButton;
        // A null or empty field counts as no text. Example: typing "a" into an empty field enables
        // the button, and deleting it again disables it.
        if (editable != null && editable.length() > 0) {
            // Enable or disable is called only when the state actually changes. A button in
            // another non-disabled style is left as it is while text remains.
            if (button.getType() == ActionButtonComponent.ButtonStyle.DISABLED) {
                button.enable();
            }
        } else if (button.getType() != ActionButtonComponent.ButtonStyle.DISABLED) {
            button.disable();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
