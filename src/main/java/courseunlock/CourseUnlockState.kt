/*
 * CourseUnlockError carries a QuizzException, while CourseUnlockSuccess is one shared object
 * holding no data.
 */
package courseunlock

import quizz.error.QuizzException

/** The course-unlocked modal's states (SuccessCourseUnlockedViewModel.courseUnlocked). */
sealed class CourseUnlockState

class CourseUnlockError(@JvmField val exception: QuizzException) : CourseUnlockState()

object CourseUnlockSuccess : CourseUnlockState()
