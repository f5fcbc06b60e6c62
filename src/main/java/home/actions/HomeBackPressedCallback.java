/*
 * Back-press handler for the home screen, created enabled. If the info bubble is showing, a back
 * press only hides it; once the bubble is gone, the press goes on to the activity.
 */
package home.actions;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.britetec.presentation.view.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HomeBackPressedCallback extends OnBackPressedCallback {
    public final HomeFragment fragment;

    public HomeBackPressedCallback(HomeFragment fragment2) {
        super(true);
        this.fragment = fragment2;
    }

    @Override
    public final void handleOnBackPressed() {
        View infoBulle = this.fragment.getBinding().homeInfoBulle;
        Intrinsics.checkNotNullExpressionValue(infoBulle, "homeInfoBulle");
        // Zero is View.VISIBLE; returning here consumes the press.
        if (infoBulle.getVisibility() == 0) {
            this.fragment.getBinding().homeInfoBulle.hide();
            return;
        }
        // Disabling first makes activity.onBackPressed skip this callback and run the default
        // handling instead of looping back here. A fragment with no activity just stays disabled.
        setEnabled(false);
        ComponentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
