package app.container.callbacks;

import android.os.CountDownTimer;

import com.britetec.presentation.view.activities.ContainerActivity;
import com.britetec.presentation.viewmodel.containeractivity.ContainerActivityViewModel;

public final class CountdownTimer extends CountDownTimer {
    public final ContainerActivity activity;

    /**
     * maxDate is the total run time in milliseconds, and a tick comes every 1000 ms.
     */
    public CountdownTimer(long maxDate, ContainerActivity activity) {
        super(maxDate, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        // Cleared before the view model is told, so whatever it triggers sees no countdown
        // running.
        activity.countdownStarted = false;
        activity.getCountdownView().setSeconds(-1);

        ContainerActivityViewModel model = activity.getViewModel();
        model.onTimerFinished();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division truncates, so 2999 ms left gives 2.
        long seconds = millisUntilFinished / 1000;

        // (the day's countdown only starts the daily update when it ends: its seconds are not the energy label's)
    }
}
