/*
 * Resumes a suspended Boolean continuation with true when a Play services task fails.
 */
package repository

import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class MaintenanceFailureListener(
    private val continuation: Continuation<Boolean>,
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        continuation.resume(true)
    }
}
