package com.britetec.presentation.view.coursedetails;

import android.os.Bundle;

import androidx.activity.y_2;
import androidx.fragment.app.n_2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final n_2 fragment;

    public ArgumentsProvider(n_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.fragment.o;
        if (arguments != null) {
            return arguments;
        } else {
            throw new IllegalStateException(y_2.l("Fragment ", this.fragment, " has null arguments"));
        }
    }
}
