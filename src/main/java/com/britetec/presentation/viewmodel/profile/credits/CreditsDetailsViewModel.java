package com.britetec.presentation.viewmodel.profile.credits;

import com.britetec.presentation.base.BaseViewModel;

/**
 * ViewModel for the Credits Details screen.
 * This ViewModel is responsible for providing details about credits to the user.
 */
public final class CreditsDetailsViewModel extends BaseViewModel {
    // ViewModel for the Credits Details screen
}
