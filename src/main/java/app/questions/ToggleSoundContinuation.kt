package app.questions

import com.britetec.presentation.viewmodel.questions.QuestionsViewModel
import events.Event
import kotlinx.coroutines.CoroutineScope

/** Keeps the sound setting the player just toggled, and shows it. */
class ToggleSoundContinuation(private val model: QuestionsViewModel) : suspend (CoroutineScope) -> Unit {
    /** The first-commit Java call shape, with the (unused) completion argument of the original coroutine class. */
    constructor(model: QuestionsViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(model)

    override suspend fun invoke(scope: CoroutineScope) {
        // the toggle (BoosterClickAdapter) flips soundOn
        model.soundEnabled = model.soundOn
        model.shouldPlaySound = model.soundOn
        model.settingsStore.setNotifications(model.soundEnabled) // = setSoundOn
        model.events.postValue(Event(QuestionsToggleSound(model.soundEnabled)))
    }
}
