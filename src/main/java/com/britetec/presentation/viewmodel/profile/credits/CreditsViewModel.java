package com.britetec.presentation.viewmodel.profile.credits;

import com.britetec.presentation.base.BaseViewModel;

/**
 * ViewModel for the Credits screen.
 * This ViewModel is responsible for providing credit information to the user.
 */
public final class CreditsViewModel extends BaseViewModel {
    // ViewModel for the Credits screen
}
