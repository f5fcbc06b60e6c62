package app.questions

import events.Event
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
                if (it.newDivision) eventLiveData.postValue(Event(DivisionError(QuizzException(QuizzErrorCode(423))))) else {
                    clearRewards()
                    eventLiveData.postValue(Event(EndDivisionPlayersRetrieved(it, score)))
                    divisionRepository.setDivisionId(score)
                    }
                }
    }
