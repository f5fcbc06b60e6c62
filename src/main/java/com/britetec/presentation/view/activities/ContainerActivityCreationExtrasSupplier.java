/*
 * Zero-argument function object that returns the activity's default view model creation extras;
 * they are read on each invoke rather than at construction.
 */
package com.britetec.presentation.view.activities;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ContainerActivityCreationExtrasSupplier extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public ContainerActivityCreationExtrasSupplier(final ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }

}
