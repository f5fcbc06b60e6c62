/*
 * Builds the language picker. When the view is created, it finds which entry of LANGUAGES matches
 * the app's current locale, stores that index in savedIndex, and hands the list and this fragment
 * to LanguageAdapter, which moves savedIndex as the player taps rows. The apply button receives
 * the same LANGUAGES list and this fragment, so the chosen entry is reachable through savedIndex.
 * Because the index is recomputed from the locale on every view creation, a choice that was not
 * applied does not survive a new view.
 */
package com.britetec.presentation.view.profile.language;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import com.britetec.flags.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.base.BaseFragment;
import app.cards.ViewClickListener;
import app.ui.components.ActionClickListener2;
import databinding.LanguageBinding;

/**
 * The app's language: the player picks one and applies it (ActionClickListener2 kind 1 sets the application locales
 * and restarts the activity).
 */
public final class LanguageFragment extends BaseFragment {
    public static final int INITIAL_INDEX = 0;

    /**
     * The order is fixed: savedIndex and INITIAL_INDEX are positions in this list, so reordering
     * changes which entry index 0 names, which is English now.
     */
    public static final List<LanguageAdapter.LanguageItem> LANGUAGES = Arrays.asList(
            new LanguageAdapter.LanguageItem("en", R.string.language_english),
            new LanguageAdapter.LanguageItem("fr", R.string.language_french),
            new LanguageAdapter.LanguageItem("es", R.string.language_spanish),
            new LanguageAdapter.LanguageItem("de", R.string.language_german),
            new LanguageAdapter.LanguageItem("it", R.string.language_italian),
            new LanguageAdapter.LanguageItem("pt", R.string.language_portuguese));

    // The language chosen in the list (the current one at first)
    public int savedIndex = INITIAL_INDEX;

    public final LanguageBinding getBinding() {
        return (LanguageBinding) this.viewBinding;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setBinding(LanguageBinding.inflate(inflater, container, false));
        return getBinding().getRoot();
    }

    @Override
    public final void onViewCreated(View view) {
        // Set before the adapter is created, so the first bind already shows the check on the
        // right row.
        savedIndex = currentIndex();
        LanguageBinding binding = getBinding();
        binding.languageList.setAdapter(new LanguageAdapter(LANGUAGES, this));
        binding.languageBackArrow.setOnClickListener(new ViewClickListener(this, 9));
        binding.languageApplyButton.setOnClickListener(new ActionClickListener2(1, LANGUAGES, this));
    }

    /** The index of the app's locale (set by an earlier choice, else the device's), or INITIAL_INDEX. */
    private static int currentIndex() {
        LocaleListCompat appLocales = AppCompatDelegate.getApplicationLocales();
        // An empty application locale list means the app has set none, so the device default is
        // used instead.
        Locale locale = appLocales.isEmpty() ? Locale.getDefault() : appLocales.get(0);
        // get(0) can return null, in which case the loop is skipped and the initial index is
        // returned.
        if (locale != null) {
            for (int i = 0; i < LANGUAGES.size(); i++) {
                // Only the language part is compared. For example, pt-BR matches pt, while an
                // unlisted language such as ja falls through to index 0, English.
                if (LANGUAGES.get(i).locale.equals(locale.getLanguage())) {
                    return i;
                }
            }
        }
        return INITIAL_INDEX;
    }
}
