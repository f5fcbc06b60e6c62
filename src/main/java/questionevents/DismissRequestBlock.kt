package questionevents

import com.britetec.presentation.viewmodel.questions.QuestionsViewModel
import kotlinx.coroutines.CoroutineScope

/** The guess-all info page was read: it is not shown again. */
class DismissRequestBlock(private val model: QuestionsViewModel) : suspend (CoroutineScope) -> Unit {
    /** The first-commit Java call shape, with the (unused) completion argument of the original coroutine class. */
    constructor(model: QuestionsViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(model)

    override suspend fun invoke(scope: CoroutineScope) = model.settingsStore.clearCache() // = setGuessAllInfoShown
}
