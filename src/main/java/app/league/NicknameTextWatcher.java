/*
 * Keeps the profile screen's action button enabled only while the nickname field holds non-blank
 * text, checking after each edit. The two other TextWatcher callbacks do nothing.
 */
package app.league;

import android.text.Editable;
import android.text.TextWatcher;

import com.britetec.presentation.view.league.LeagueProfileFragment;

import kotlin.text.StringsKt;

public final class NicknameTextWatcher implements TextWatcher {
    public final LeagueProfileFragment fragment;

    public NicknameTextWatcher(final LeagueProfileFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        final LeagueProfileFragment fragment = this.fragment;
        // isBlank treats whitespace-only text as empty: "  " disables the button, " a " enables
        // it, and a null Editable also disables it.
        if (editable != null && !StringsKt.isBlank(editable)) {
            fragment.getBinding().leagueButton.enable();
        }
        else {
            fragment.getBinding().leagueButton.disable();
        }
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
}
