package app.questions

import kotlinx.coroutines.CoroutineScope
import com.britetec.presentation.viewmodel.questions.QuestionsViewModel

/**
 * Body of the coroutine launched by QuestionsViewModel.skipAlternativeInfo, written as a suspend
 * extension. All references inside resolve on the receiver (this@QuestionsViewModel).
 */
internal suspend fun QuestionsViewModel.skipAlternativeInfo() { settingsStore.setAlternativeInfoShown() }

/** The coroutine that the alternative-image info page launches (the body above). */
class SkipAlternativeInfoContinuation(private val model: QuestionsViewModel) : suspend (CoroutineScope) -> Unit {
    /** The first-commit Java call shape, with the (unused) completion argument of the original coroutine class. */
    constructor(model: QuestionsViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(model)

    /**
     * The scope is ignored. Only the settings store is written, and no event is posted.
     */
    override suspend fun invoke(scope: CoroutineScope) = model.skipAlternativeInfo()
}
