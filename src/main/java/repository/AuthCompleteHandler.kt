package repository

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Once the sign-in task completes, fetches the signed-in user's ID token (see [TokenCompleteListener]);
 * resumes with false when the sign-in failed.
 */
class AuthCompleteHandler(
    private val continuation: Continuation<Boolean>,
    private val uid: AtomicReference<String?>,
    private val token: AtomicReference<String?>,
    private val email: AtomicReference<String?>
) : OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        val user = if (task.isSuccessful) task.result.user else null
        if (user != null) {
            user.getIdToken(false).addOnCompleteListener(TokenCompleteListener(user, continuation, uid, token, email))
        } else continuation.resume(false)
    }
}
