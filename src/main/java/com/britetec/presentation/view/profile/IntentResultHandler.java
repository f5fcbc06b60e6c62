/*
 * Kotlin one-argument function that takes an Intent and launches it through the given
 * ProfileFragment's activity-result launcher, returning Unit; a non-Intent argument fails the
 * cast.
 */
package com.britetec.presentation.view.profile;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntentResultHandler extends Lambda implements Function1 {
    public final ProfileFragment fragment;

    public IntentResultHandler(ProfileFragment profileFragment) {
        super(1);
        this.fragment = profileFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        this.fragment.activityLauncher.launch((Intent) obj);
        return Unit.INSTANCE;
    }
}
