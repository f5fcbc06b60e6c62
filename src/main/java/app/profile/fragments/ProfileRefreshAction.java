package app.profile.fragments;

import com.britetec.presentation.view.profile.ProfileFragment;
import com.britetec.presentation.viewmodel.profile.ProfileViewModel;

import app.profile.state.ProfileLogout;
import app.profile.state.ProfileTertiaryErrorHandler;
import app.ui.animation.ActionCollector;

import extensions.CoroutineLauncher;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;
import utils.ContextUtils;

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
        viewModel.getClass();
        CoroutineLauncher.launch(ContextUtils.getViewModelScope(viewModel), CoroutineContext.DefaultImpls.plus(Dispatchers.IO, new ActionCollector(new ProfileTertiaryErrorHandler(viewModel))), new ProfileLogout(viewModel, null), 2);
        return Unit.INSTANCE;
    }
}
