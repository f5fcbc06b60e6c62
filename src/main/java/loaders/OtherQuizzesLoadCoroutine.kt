package loaders

import app.home.AppsLoaderCoroutine
import com.britetec.presentation.viewmodel.home.OtherQuizzesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The other-quizzes download under the name OtherQuizzesFragment launches (app.home.AppsLoaderCoroutine does it).
 * The trailing null of the Java caller is the coroutine body's completion: the coroutine is started by launch.
 */
class OtherQuizzesLoadCoroutine(private val viewModel: OtherQuizzesViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AppsLoaderCoroutine(viewModel).invoke(scope)
}
