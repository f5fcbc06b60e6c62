package com.britetec.presentation.viewmodel.questions

import com.britetec.domain.entities.LessonEntity
import kf.AvatarCatalog

/**
 * The data check a quiz passes before its questions are shown: the lesson is whole, that is it has questions, and
 * each question has a right answer that stands among its answers (once, beside at least one wrong answer) and
 * that the item catalog knows. A data check only: no tamper check.
 */
class LessonIntegrityChecker {

    private var lesson: LessonEntity? = null

    /** Checks the lesson about to be shown; [isValid] then answers for it. */
    fun check(lesson: LessonEntity): Boolean {
        this.lesson = lesson
        return isValid()
    }

    /** True when no lesson was checked yet, or when the last lesson checked is whole. */
    fun isValid(): Boolean = lesson?.let { isWhole(it) } ?: true

    /** The quiz screen closed: the next quiz starts with no lesson checked. */
    fun reset() {
        lesson = null
    }

    companion object {
        @JvmStatic
        fun isWhole(lesson: LessonEntity): Boolean =
            lesson.questions.isNotEmpty() && lesson.questions.all { question ->
                val right = question.rightAnswer
                val answers = listOfNotNull(right) + question.falseAnswers
                right != null && question.falseAnswers.isNotEmpty() && answers.count { it == right } == 1 &&
                    answers.all { id -> AvatarCatalog.avatars.any { it.id == id } }
            }
    }
}
