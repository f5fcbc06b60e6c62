/*
 * Hands the fragment's argument bundle to the navigation-args lazy, reading it only when invoked,
 * so arguments attached after construction are still seen.
 */
package com.britetec.presentation.view.signup;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SignupSuccessFragment$ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment $this_navArgs;

    public SignupSuccessFragment$ArgumentsProvider(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.$this_navArgs.getArguments();
        // A null bundle fails here, with the fragment named in the message.
        if(arguments == null) {
            throw new IllegalStateException("Fragment " + this.$this_navArgs + " has null arguments");
        }
        return arguments;
    }
}
