package repository

import com.google.firebase.firestore.DocumentSnapshot
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class MaintenanceCallback(
    private val continuation: Continuation<Boolean>,
) : (DocumentSnapshot) -> Unit {
    /**
     * A missing document, missing field or non-Boolean value all resume with true, meaning
     * maintenance mode.
     */
    override fun invoke(snapshot: DocumentSnapshot) {
        // Convert the document received from firestore into a map
        val data = snapshot.data
        // Return value if not null
        data?.let { continuation.resume(it["maintenance"] as? Boolean ?: true) }
            // Return true by default
            ?: continuation.resume(true)
    }
}
