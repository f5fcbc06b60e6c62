package com.britetec.presentation.viewmodel.profile;

import com.britetec.presentation.base.BaseViewModel;

/**
 * ViewModels for the LegalInformations screen.
 * This ViewModel is responsible for displaying legal information to the user.
 */
public final class LegalsInfosViewModel extends BaseViewModel {
    //ViewModel for the LegalsInfos screen
}
