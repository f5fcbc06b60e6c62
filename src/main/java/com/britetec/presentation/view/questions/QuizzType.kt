package com.britetec.presentation.view.questions

/** The kind of quiz a question screen runs. */
enum class QuizzType {
    LESSON,
    ALL_LEARNED,
    ALL_LEARNED_CHRONO,
    MISTAKES,
    LEAGUE;

    companion object {
        // InitQuestionsContinuation's names for the all-learned quizzes
        @JvmField val CLASSIC = ALL_LEARNED
        @JvmField val CHRONO = ALL_LEARNED_CHRONO
    }
}
