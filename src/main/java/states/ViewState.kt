package states

import com.britetec.domain.entities.CourseEntity
import com.britetec.domain.entities.UserEntity
import com.google.android.play.core.review.ReviewInfo
import quizz.error.QuizzException

/** The course-details screen's states (CourseDetailsViewModel.state). */
sealed class ViewState

class ErrorState(@JvmField val error: QuizzException) : ViewState() {
    constructor(ignored: Int) : this(QuizzException.serverError())
}

// The course with the user's progress; the booster's duration (minutes, 0 = none) and its cooldown (seconds)
class CourseLoadedState(
    @JvmField val course: CourseEntity,
    @JvmField val user: UserEntity,
    @JvmField val aggLessonsLearned: Int,
    @JvmField val aggStars: Int
) : ViewState()

class QuizStartState(
    @JvmField val chapterId: Int,
    @JvmField val lessonId: Int,
    @JvmField val numQuestions: Int?,
    @JvmField val qIndex: Int?,
    @JvmField val newCurrentEnergy: Int,
    @JvmField val sectionIndex: Int,
    @JvmField val boosterUsed: Boolean
) : ViewState()

// autoRefill: the refill video starts by itself (remote config); the last three are startQuiz's arguments
class NoEnergyState(
    @JvmField val autoRefill: Boolean,
    @JvmField val gems: Int,
    @JvmField val hasPack: Boolean,
    @JvmField val courseId: Int,
    @JvmField val lessonId: Int?,
    @JvmField val lessonPosition: Int?
) : ViewState() {
    // autoRefill under the name the energy-refill lambdas read
    @JvmField
    val mandatory: Boolean = autoRefill
}

class ReviewState(@JvmField val reviewInfo: ReviewInfo) : ViewState()

// The screen was tapped outside the lesson info bubble: it closes
object HideInfoBubbleState : ViewState()

// Seconds until the booster can be used again
class CooldownState(@JvmField val cooldown: Int) : ViewState()
