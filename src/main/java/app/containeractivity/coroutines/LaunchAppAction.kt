package app.containeractivity.coroutines

import android.content.res.AssetManager
import app.common.Event
import app.util.Logger
import com.britetec.presentation.viewmodel.containeractivity.ContainerActivityViewModel
import java.io.IOException
import kf.AvatarCatalog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LaunchAppAction(
    private val viewModel: ContainerActivityViewModel,
    private val assets: AssetManager?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.errorResponseFactory().fetchResponse()
        // Only non-premium users get the bundled course, and a null AssetManager skips it.
        if (!viewModel.dataStoreService.isPremium() && assets != null) {
            // A missing or unreadable bundled file is logged and skipped
            val json = try {
                assets.open("quizz.json").bufferedReader().use { it.readText() }
            } catch (e: IOException) {
                Logger.error(e)
                null
            }
            // Reset runs only after a successful read, so a failed read leaves the existing course
            // data untouched.
            json?.let {
                viewModel.courseService.reset()
                viewModel.courseService.load(it)
                viewModel.dataStoreService.save()
            }
        }
        // This check runs before the token is read, so a cleared store decides the destination.
        if (viewModel.dataStoreService.isGoogleUser() == null) {
            viewModel.dataStoreService.clearAll()
        }
        val token = viewModel.dataStoreService.getLastToken()
        viewModel.billingService.getSkus()
        // Only ids of avatars marked inPack are consumed.
        viewModel.billingService.consumePurchases(ArrayList(AvatarCatalog.Avatar.values().filter { it.inPack }
            .map { it.id }))
        // The destination is set on the main thread: a value posted from another thread at the same moment (energies,
        // daily states, achievements) would replace it before it is delivered
        withContext(Dispatchers.Main) { viewModel.uiState.value = Event(if (token != null) HomeDestination else SignupDestination) }
    }
}
