/*
 * After a 500 ms pause, stores the given index and an end stage on the view model, then posts a
 * next-clicked event. Setting the stage before posting lets observers read the new state.
 */
package com.britetec.presentation.viewmodel.questions

import com.britetec.domain.entities.LessonType
import events.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.questions.QuestionsNextClicked

class QuizzFinishedWork(
    private val model: QuestionsViewModel,
    private val index: Int,
    private val victory: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(500)

        model.currentIndex = index
        // A mistakes lesson always ends as a victory
        model.stage = if(victory || model.lessonEntity.type == LessonType.MISTAKES) {
            QuestionsViewModel.QuizStage.END_VICTORY
        } else {
            QuestionsViewModel.QuizStage.END_DEFEAT
        }

        model.events.postValue(Event(QuestionsNextClicked.INSTANCE))
    }
}
