/*
 * Wraps a fragment in a no-argument function that returns it unchanged, so the lazy ViewModel
 * store owner resolves to that same fragment.
 */
package com.britetec.presentation.view.cards;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardScratchFragment$FragmentProvider extends Lambda implements Function0 {
    public CardScratchFragment$FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return fragment;
    }
}
