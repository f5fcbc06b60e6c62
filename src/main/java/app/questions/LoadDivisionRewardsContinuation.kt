package app.questions

import events.Event
import kotlinx.coroutines.CoroutineScope
import com.britetec.domain.entities.DivisionEntity
import com.britetec.presentation.viewmodel.questions.QuestionsViewModel
import quizz.error.QuizzErrorCode
import quizz.error.QuizzException

/**
 * Body of the coroutine launched by QuestionsViewModel.loadPlayersAndComputeRewards, written as a
 * suspend extension. All references inside resolve on the receiver (this@QuestionsViewModel).
 */
internal suspend fun QuestionsViewModel.loadPlayersAndComputeRewards() {
            (divisionRepository.getDivision(user, false).body as DivisionEntity?)?.let {
                // Nothing is posted when getDivision returns no body. A new division ends with
                // error code 423 and skips clearing rewards, storing and quizFinished.
                if (it.newDivision) endEvents.postValue(Event(QuestionEndError(QuizzException(QuizzErrorCode(423))))) else {
                    // Rewards are cleared before the players event, so the end page never shows
                    // stale rewards.
                    clearRewards()
                    endEvents.postValue(Event(QuestionEndPlayersRetrieved(it, score)))
                    divisionRepository.setDivisionId(score)
                    // the league quiz's result: its score (a new one is stored as users/{uid}.highScore), no rewards
                    userRepository.quizFinished(0, 0, 0, timelineSize, lessonEntity.lessonId, 0, emptyList(), emptyList(), false, 0L, score, null)
                    }
                }
    }

/** The coroutine that the quiz end page launches for a league quiz (the body above). */
class LoadDivisionRewardsContinuation(private val model: QuestionsViewModel) : suspend (CoroutineScope) -> Unit {
    /** The first-commit Java call shape, with the (unused) completion argument of the original coroutine class. */
    constructor(model: QuestionsViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(model)

    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = model.loadPlayersAndComputeRewards()
}
