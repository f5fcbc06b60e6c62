/*
 * Posts a question-answered event on the view model's events after an optional pause. The event
 * carries the error and last-question flags and whether the lesson type is CHRONO or LEAGUE.
 */
package com.britetec.presentation.viewmodel.questions

import com.britetec.domain.entities.LessonType
import events.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.questions.QuestionsQuestionAnswered

class ButtonClickedWork(
    private val animate: Boolean,
    private val isLast: Boolean,
    private val isError: Boolean,
    private val model: QuestionsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (animate) {
            var delay = 1000L
            // With animate set, a correct answer that is not the last waits 500 ms, and an error
            // or the last question waits 1000 ms.
            if (!isLast && !isError) {
                delay = 500L
            }
            delay(delay)
        }

        val newEvent = Event(
            QuestionsQuestionAnswered(
                isError,
                isLast,
                model.lessonEntity.type == LessonType.CHRONO,
                model.lessonEntity.type == LessonType.LEAGUE
            )
        )

        model.events.postValue(newEvent)
    }
}
