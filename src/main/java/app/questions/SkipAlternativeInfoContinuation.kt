package app.questions

import com.britetec.presentation.viewmodel.questions.QuestionsViewModel

/**
 * Body of the coroutine launched by QuestionsViewModel.skipAlternativeInfo, written as a suspend
 * extension. All references inside resolve on the receiver (this@QuestionsViewModel).
 */
internal suspend fun QuestionsViewModel.skipAlternativeInfo() { settingsStore.setAlternativeInfoShown() }
