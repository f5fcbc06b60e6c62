package app.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.l_2;

public abstract class LoadingDialogFragment extends l_2 {

    public o2.a_2 sharedState;
    public Dialog loadingDialog;
    public LoadingDialogListener loadingDialogListener;

    @Override
    public final void O(@Nullable Bundle savedInstanceState) {
        super.O(savedInstanceState);

        // Full screen style, not cancelable
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 0, 2131951880");
        }
        l0 = 0;
        m0 = com.britetec.flags.R.style.FullScreen_Dialog;
        n0 = false;

        final Dialog dialog = super.s0;
        if (dialog != null) {
            dialog.setCancelable(false);
        }

        final Context context = x();
        if (context == null) {
            return;
        }

        // View
        loadingDialog = new Dialog(context, com.britetec.flags.R.style.FullScreen_Dialog);
        @SuppressLint("InflateParams")
        final View FirebaseContentLoadingProgressBar =
                View.inflate(
                        context,
                        com.britetec.flags.R.layout.dialog_loading,
                        null);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window dialogWindow = loadingDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawable(
                    new ColorDrawable(
                            e0.a_2.getColor(
                                    context,
                                    com.britetec.flags.R.color.transparentBackground)));
        }
        loadingDialog.setContentView(FirebaseContentLoadingProgressBar);
    }

    @Override
    public View P(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View res = super.P(inflater, container, savedInstanceState);
        // Pan the window when the soft keyboard opens
        final Activity activity = v();
        if (activity != null) {
            final Window window = activity.getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
        }
        return res;
    }

    @Override
    public final void Q() {
        loadingDialog.dismiss();
        N = true;
    }

    @Override
    public final void R() {
        super.R();
        sharedState = sharedState == null ? null : sharedState;
    }

    @Override
    public final void Z() {
        loadingDialog.dismiss();
        super.Z();
    }

    /**
     * Listener for the loading dialog.
     */
    public interface LoadingDialogListener {
        void onShow();

        void onHide();
    }
}
