package listeners

import com.google.android.gms.tasks.OnFailureListener
import logging.Logger

// Logs a failed Firestore transaction; the caller's await() rethrows the error
class TransactionFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {
        Logger.error(e)
    }
}
