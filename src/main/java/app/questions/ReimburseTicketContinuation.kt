package app.questions

import events.Event
import com.britetec.presentation.viewmodel.questions.QuestionsViewModel

/**
 * Body of the coroutine launched by QuestionsViewModel.reimburseTicket, written as a suspend
 * extension. All references inside resolve on the receiver (this@QuestionsViewModel).
 */
internal suspend fun QuestionsViewModel.reimburseTicket() {
            // Adds one ticket and zero gems.
            userRepository.addGemsAndTickets(0, 1)
            endEvents.postValue(Event(QuestionEndDismissed.INSTANCE))
            postError(Event(QuestionsRetryClicked.INSTANCE))
    }
