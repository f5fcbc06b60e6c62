package repository

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Stores the user's id, ID token and email once the token is fetched and
 * resumes with whether both the id and the token were available.
 */
class TokenCompleteListener(
    private val user: FirebaseUser,
    private val continuation: Continuation<Boolean>,
    private val uid: AtomicReference<String?>,
    private val token: AtomicReference<String?>,
    private val email: AtomicReference<String?>
) : OnCompleteListener<GetTokenResult> {
    /**
     * Resumes the continuation exactly once per call, so it must be registered on a single task.
     */
    override fun onComplete(tokenTask: Task<GetTokenResult>) {
        val uidToken = user.uid
        // A failed token fetch resumes with false instead of reading result, which would throw.
        val tokenE = if (tokenTask.isSuccessful) tokenTask.result.token else null
        if (uidToken != null && tokenE != null) {
            uid.set(uidToken)
            token.set(tokenE)
            // Email may be null; only the id and token decide the result.
            email.set(user.email)
            continuation.resume(true)
        } else continuation.resume(false)
    }
}
