package com.britetec.presentation.viewmodel.profile;

import com.britetec.presentation.base.BaseViewModel;

/**
 * ViewModel for the Probabilities screen.
 * This ViewModel is responsible for providing probabilities information to the user.
 */
public final class ProbasViewModel extends BaseViewModel {
    // ViewModel for the Probas screen
}
