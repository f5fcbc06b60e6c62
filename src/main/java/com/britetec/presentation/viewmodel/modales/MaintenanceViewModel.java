package com.britetec.presentation.viewmodel.modales;

import com.britetec.presentation.base.BaseViewModel;

/**
 * ViewModel for the Maintenance modal screen.
 */
public final class MaintenanceViewModel extends BaseViewModel {


}
