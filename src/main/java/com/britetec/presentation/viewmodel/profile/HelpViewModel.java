package com.britetec.presentation.viewmodel.profile;

import com.britetec.presentation.base.BaseViewModel;

/**
 * ViewModel for the Help screen.
 * This ViewModel is responsible for providing help information to the user.
 */
public final class HelpViewModel extends BaseViewModel {
    // ViewModel for the Help screen
}
