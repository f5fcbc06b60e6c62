/*
 * Counts down a given duration on the shop screen, writing the remaining whole seconds into the
 * countdown label view once per second. It registers itself with the fragment when constructed.
 */
package shop.ui;

import android.os.CountDownTimer;

import app.ui.animation.UiHelpersKt;

import com.britetec.presentation.view.shop.ShopFragment;

import databinding.FragmentShopBinding;

public final class ShopCountdownLabelTimer extends CountDownTimer {
    public final ShopFragment shopFragment;

    public ShopCountdownLabelTimer(ShopFragment fragment, long millisInFuture) {
        super(millisInFuture, 1000L);
        shopFragment = fragment;
        // Cancelled with the shop's view (ShopFragment.onDestroyView)
        fragment.countdownTimers.add(this);
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onTick(long millis) {
        FragmentShopBinding binding = shopFragment.getBinding();

        // Integer division truncates, e.g. 5999 ms shows as 5 seconds. With an empty onFinish, the
        // label keeps its last ticked value.
        binding.countdownLabel.setText(UiHelpersKt.formatSeconds(millis / 1000));
    }
}
