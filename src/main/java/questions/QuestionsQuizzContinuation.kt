package questions

import app.questions.QuestionsStartQuizz
import com.britetec.presentation.viewmodel.questions.QuestionsViewModel
import events.Event
import kotlinx.coroutines.CoroutineScope

/** Starts the quiz from the welcome page, with the player's sound setting. */
class QuestionsQuizzContinuation(private val model: QuestionsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.soundEnabled = model.settingsStore.isVibrationEnabled() // = isSoundOn
        model.events.postValue(Event(QuestionsStartQuizz(model.soundEnabled)))
    }
}
