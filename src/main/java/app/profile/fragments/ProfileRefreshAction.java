/*
 * Runs when the logout dialog is confirmed: it shows the fragment's loading dialog, then launches
 * a ProfileLogout coroutine on the IO dispatcher in the profile view model's scope, with
 * ProfileErrorHandler attached through a CoroutineErrorHandler. The loading dialog is shown first,
 * so it is already on screen when the background logout starts.
 */
package app.profile.fragments;

import com.britetec.presentation.view.profile.ProfileFragment;
import com.britetec.presentation.viewmodel.profile.ProfileViewModel;

import app.profile.state.ProfileLogout;
import app.profile.state.ProfileErrorHandler;
import app.ui.animation.CoroutineErrorHandler;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

public final class ProfileRefreshAction extends Lambda implements Function0 {
    public final ProfileFragment fragment;

    public ProfileRefreshAction(ProfileFragment profileFragment) {
        super(0);
        this.fragment = profileFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ProfileFragment profileFragment = this.fragment;
        profileFragment.showLoadingDialog();
        ProfileViewModel viewModel = profileFragment.getViewModel();
        // getClass acts only as a null check on the view model before its scope is used.
        viewModel.getClass();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO().plus(new CoroutineErrorHandler(new ProfileErrorHandler(viewModel))), CoroutineStart.DEFAULT, new ProfileLogout(viewModel));
        // Returns as soon as the coroutine is launched; the logout keeps running after the dialog
        // callback has finished.
        return Unit.INSTANCE;
    }
}
