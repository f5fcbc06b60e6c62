package app.content

// The question types (QuestionType ids) of the quizzes built from the learned items: 15 for the review,
// 20 for the chrono review (100/101 = guess the name / the image, 102/103 = the same until right,
// 106 = name from the alternative image, as the chrono lessons of quizz.json use 100 and 101).
enum class LessonTemplate(val questionIds: IntArray) {
    ALL_LEARNED(intArrayOf(100, 101, 100, 102, 101, 100, 103, 101, 100, 106, 101, 100, 102, 101, 100)),
    ALL_LEARNED_CHRONO(IntArray(20) { if (it % 2 == 0) 100 else 101 })
}
