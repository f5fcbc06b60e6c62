package questions

import com.britetec.presentation.viewmodel.questions.QuestionsViewModel
import kotlinx.coroutines.CoroutineScope

/** The chrono info page was read: it is not shown again. */
class QuestionsLoadContinuation(private val model: QuestionsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.settingsStore.reset() // = setChronoInfoShown
}
