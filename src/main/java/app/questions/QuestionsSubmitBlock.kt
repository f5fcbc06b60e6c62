package app.questions

import com.britetec.presentation.viewmodel.questions.QuestionsViewModel
import kotlinx.coroutines.CoroutineScope

/** The obfuscated-texts info page was read: it is not shown again. */
class QuestionsSubmitBlock(private val model: QuestionsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.settingsStore.setObfuscatedTextsInfoShown()
}
