package questionevents

import com.britetec.presentation.viewmodel.questions.QuestionsViewModel
import kotlinx.coroutines.CoroutineScope

/** The guess-all info page was read: it is not shown again. */
class DismissRequestBlock(private val model: QuestionsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.settingsStore.clearCache() // = setGuessAllInfoShown
}
