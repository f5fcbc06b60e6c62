/*
 * Abstract DialogFragment base that builds a second full-screen, non-cancelable Dialog holding the
 * loading layout in onCreate, and dismisses it in onStop and onDestroy. Its onCreate, onStop,
 * onDestroy and onDestroyView are final, so subclasses do their set-up in the one-argument
 * onViewCreated hook, which the two-argument override calls after the framework call. onCreateView
 * also makes the host activity's window pan for the soft keyboard.
 */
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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

public abstract class LoadingDialogFragment extends DialogFragment {

    /**
     * Binding a subclass may hold; cleared in onDestroyView so it never outlives the fragment's
     * view.
     */
    public ViewBinding sharedState;
    /**
     * Built in onCreate only when a context exists; this class never calls show on it, only
     * dismiss.
     */
    public Dialog loadingDialog;
    public LoadingDialogListener listener;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Full screen style, not cancelable
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            // The message is built only when the FragmentManager tag is loggable at verbose level.
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 0, 2131951880");
        }
        // setStyle has to run before the fragment's dialog is created, hence its place in
        // onCreate.
        setStyle(STYLE_NORMAL, com.britetec.flags.R.style.FullScreen_Dialog);
        setCancelable(false);

        // The fragment's own dialog usually does not exist yet this early, so this branch rarely
        // applies.
        final Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }

        final Context context = getContext();
        if (context == null) {
            return;
        }

        // View
        loadingDialog = new Dialog(context, com.britetec.flags.R.style.FullScreen_Dialog);
        // Inflated with no parent, since the Dialog supplies its own container for the content
        // view.
        @SuppressLint("InflateParams")
        final View FirebaseContentLoadingProgressBar =
                View.inflate(
                        context,
                        com.britetec.flags.R.layout.dialog_loading,
                        null);
        // requestWindowFeature must come before setContentView; requesting a feature after content
        // is added throws.
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window dialogWindow = loadingDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawable(
                    new ColorDrawable(
                            ContextCompat.getColor(
                                    context,
                                    com.britetec.flags.R.color.transparentBackground)));
        }
        loadingDialog.setContentView(FirebaseContentLoadingProgressBar);
    }

    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View res = super.onCreateView(inflater, container, savedInstanceState);
        // Pan the window when the soft keyboard opens
        final Activity activity = getActivity();
        if (activity != null) {
            final Window window = activity.getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
        }
        return res;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }

    /** The dialogs' set-up hook, called from onViewCreated(View, Bundle). */
    public void onViewCreated(@NonNull final View view) {
    }

    @Override
    public final void onDestroy() {
        loadingDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        sharedState = null;
    }

    /**
     * Dismissing here and again in onDestroy does no harm, because dismiss on a dialog that is not
     * showing does nothing.
     */
    @Override
    public final void onStop() {
        loadingDialog.dismiss();
        super.onStop();
    }

    /**
     * Listener for the loading dialog.
     */
    public interface LoadingDialogListener {
        void onShow();

        void onHide();
    }
}
