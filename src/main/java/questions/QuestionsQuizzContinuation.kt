package questions

import app.questions.QuestionsStartQuizz
import com.britetec.presentation.viewmodel.questions.QuestionsViewModel
import events.Event
import kotlinx.coroutines.CoroutineScope

/** Starts the quiz from the welcome page, with the player's sound setting. */
class QuestionsQuizzContinuation(private val model: QuestionsViewModel) : suspend (CoroutineScope) -> Unit {
    /** The first-commit Java call shape, with the (unused) completion argument of the original coroutine class. */
    constructor(model: QuestionsViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(model)

    override suspend fun invoke(scope: CoroutineScope) {
        model.soundEnabled = model.settingsStore.isVibrationEnabled() // = isSoundOn
        model.soundOn = model.soundEnabled
        model.shouldPlaySound = model.soundEnabled
        // the question-type info pages already read, before the pages after the welcome page are made (SettingsStore's
        // names for these DataStore flags, see DataStoreServiceImpl)
        model.chronoInfoShown = model.settingsStore.isHintsEnabled()
        model.guessAllInfoShown = model.settingsStore.isOnboarded()
        model.obfuscatedInfoShown = model.settingsStore.isMuted()
        model.alternativeInfoShown = model.settingsStore.isSoundEnabled()
        model.events.postValue(Event(QuestionsStartQuizz(model.soundEnabled)))
    }
}
