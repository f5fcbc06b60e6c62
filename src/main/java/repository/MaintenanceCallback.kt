package repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class MaintenanceCallback(
    private val continuation: Continuation<Boolean>,
) : (lc.f_2) -> Unit {
    override fun invoke(snapshot: lc.f_2) {
        // Convert the document received from firestore into a map
        val writer = lc.x_2(snapshot.a)
        val data = snapshot.c?.let { writer.a(it.a().b().e0().P()) }
        // Return value if not null
        data?.let { continuation.resume(it["maintenance"] as Boolean) }
            // Return true by default
            ?: continuation.resume(true)
    }
}
