package app.containeractivity.coroutines

import com.britetec.presentation.viewmodel.containeractivity.ContainerActivityViewModel
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

/** The privacy-options form (from the profile) is dismissed: a form error is reported. */
class ConsentFormDismissedListener(private val viewModel: ContainerActivityViewModel) :
    ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
        if (formError != null) {
            viewModel.errorReporter().report("consent form: " + formError.message)
        }
    }
}
