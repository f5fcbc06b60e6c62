package com.britetec.presentation.view.questions

/** The kind of quiz a question screen runs. */
enum class QuizzType {
    LESSON,
    ALL_LEARNED,
    ALL_LEARNED_CHRONO,
    MISTAKES,
    LEAGUE
}
