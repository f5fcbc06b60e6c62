package app.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.britetec.flags.R;
import com.britetec.presentation.view.activities.ContainerActivity;
import com.britetec.presentation.view.components.TopbarComponent;

import kotlin.jvm.functions.Function0;

/**
 * Base of the app's screens: holds the screen's ViewBinding (cleared when the view goes), the full-screen loading
 * dialog (dialog_loading, style FullScreen_Dialog, as in LoadingDialogFragment), and gives access to the container
 * activity and its top bar.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The screen's ViewBinding, set in onCreateView and cleared in onDestroyView. Not named "binding": Kotlin
     * would resolve {@code fragment.binding} to this field instead of the screen's typed getBinding().
     */
    public ViewBinding viewBinding;

    /** The same binding under the other names of the first-commit readers (kept in step by every setter). */
    public ViewBinding resultCallback;
    public ViewBinding bindingHolder;

    /** True when the view is created again (the screen comes back from the back stack). */
    public boolean closed;

    public Dialog loadingDialog;

    public final void setBinding(ViewBinding binding) {
        this.viewBinding = binding;
        this.resultCallback = binding;
        this.bindingHolder = binding;
    }

    // setBinding under its callers' other names
    public final void setResultCallback(ViewBinding binding) {
        setBinding(binding);
    }

    public final void attachBinding(ViewBinding binding) {
        setBinding(binding);
    }

    public final void setupBinding(ViewBinding binding) {
        setBinding(binding);
    }

    public final void onCreateView_bind(ViewBinding binding) {
        setBinding(binding);
    }

    // getContainerActivity under its callers' other names
    public final ContainerActivity requireContainerActivity() {
        return getContainerActivity();
    }

    public final ContainerActivity getHostActivity() {
        return getContainerActivity();
    }

    /** The energy display and refill countdown (updateEnergyState, startRefillCountdown) are the activity's. */
    public final ContainerActivity getEnergyController() {
        return getContainerActivity();
    }

    public final ContainerActivity getContainerActivity() {
        return (ContainerActivity) requireActivity();
    }

    public final TopbarComponent getTopbar() {
        return getContainerActivity().getTopbar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        if (context == null) {
            return;
        }
        loadingDialog = new Dialog(context, R.style.FullScreen_Dialog);
        @SuppressLint("InflateParams")
        View view = View.inflate(context, R.layout.dialog_loading, null);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(false);
        Window window = loadingDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.transparentBackground)));
        }
        loadingDialog.setContentView(view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }

    /** The screens' set-up hook, called from onViewCreated(View, Bundle). */
    public void onViewCreated(View view) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        setBinding(null);
        closed = true;
    }

    @Override
    public void onStop() {
        hideLoadingDialog();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        hideLoadingDialog();
        super.onDestroy();
    }

    public final void showLoadingDialog() {
        if (loadingDialog != null && !loadingDialog.isShowing() && isAdded()) {
            loadingDialog.show();
        }
    }

    public final void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public final void showLoading() {
        showLoadingDialog();
    }

    public final void hideLoading() {
        hideLoadingDialog();
    }

    /** The player acted (a button of a form): the soft keyboard goes. */
    public final void onUserAction() {
        View view = getView();
        Context context = getContext();
        if (view == null || context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Runs the action once the view is laid out, if the screen is still added then. */
    public final void runIfAdded(Function0<?> action) {
        View view = getView();
        if (view == null) {
            return;
        }
        view.post(() -> {
            if (isAdded()) {
                action.invoke();
            }
        });
    }

    public final void doAfterLayout(Function0<?> action) {
        runIfAdded(action);
    }
}
