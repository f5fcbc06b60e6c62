package app.containeractivity.coroutines

import com.britetec.presentation.viewmodel.containeractivity.ContainerActivityViewModel

internal class InitAppCheckAction(private val viewModel: ContainerActivityViewModel) {
    suspend operator fun invoke() {
        viewModel.utilsService.syncTime()
    }
}
