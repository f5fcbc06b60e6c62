/*
 * Timer that shows the remaining whole seconds on the activity's countdown view once per second.
 * When it finishes, it clears isCountdownActive, shows zero and asks the view model to update
 * energies.
 */
package com.britetec.presentation.view.activities;

import android.os.CountDownTimer;

import util.AppClock;

public final class ContainerActivityCountdownTimer extends CountDownTimer {

    public final ContainerActivity activity;

    public ContainerActivityCountdownTimer(long millisInFuture, ContainerActivity activity) {
        // Ticks every 1000 ms for the given total duration.
        super(millisInFuture, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        int i = ContainerActivity.REQUEST_CODE;
        AppClock.INSTANCE.getClass();
        // Integer division truncates, so 4,999 ms remaining shows 4.
        this.activity.getCountdownView().setSeconds((int) (millisUntilFinished / 1000));
    }

    @Override
    public final void onFinish() {
        int i = ContainerActivity.REQUEST_CODE;
        ContainerActivity activity = this.activity;
        activity.isCountdownActive = false;
        activity.getCountdownView().setSeconds(0);
        activity.getViewModel().updateEnergies();
    }
}
