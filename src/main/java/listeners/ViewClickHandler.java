package listeners;

import android.view.View;

import androidx.navigation.Navigation;

import com.britetec.flags.R;

/**
 * A click that navigates from the screen whose view it holds. Kind 1: the signup success screen's continue button,
 * which ends the signup flow at home.
 */
public final class ViewClickHandler implements View.OnClickListener {
    public final View view;
    public final int kind;

    public ViewClickHandler(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // kind 1 (the only one): signup success → home
        Navigation.findNavController(view).navigate(R.id.action_SignupSuccessFragment_to_homeFragment);
    }
}
