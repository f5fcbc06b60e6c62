package com.britetec.presentation.viewmodel.modales;

import com.britetec.presentation.base.BaseViewModel;

/**
 * ViewModel for handling the brokenUpdate modal screen.
 */
public final class BrokenInfoViewModel extends BaseViewModel {


}
