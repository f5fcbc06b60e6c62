package app.questions

import com.britetec.presentation.viewmodel.questions.QuestionsViewModel
import events.Event
import kotlinx.coroutines.CoroutineScope

/** Keeps the sound setting the player just toggled, and shows it. */
class ToggleSoundContinuation(private val model: QuestionsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.settingsStore.setNotifications(model.soundEnabled) // = setSoundOn
        model.events.postValue(Event(QuestionsToggleSound(model.soundEnabled)))
    }
}
