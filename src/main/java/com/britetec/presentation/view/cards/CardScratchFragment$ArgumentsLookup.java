/*
 * Supplies the fragment's arguments Bundle to the navigation-args lazy. If the fragment was
 * created without arguments it fails at once with IllegalStateException, so parsing the args never
 * receives null.
 */
package com.britetec.presentation.view.cards;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardScratchFragment$ArgumentsLookup extends Lambda implements Function0 {
    public CardScratchFragment$ArgumentsLookup(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Fragment fragment;


    @Override
    public final Object invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments;
        } else {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
    }
}
