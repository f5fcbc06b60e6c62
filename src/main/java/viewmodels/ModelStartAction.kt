package viewmodels

import com.britetec.presentation.viewmodel.coursedetails.CourseDetailsViewModel
import events.Event
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import quizz.error.QuizzException
import states.CourseLoadedState

/**
 * Loads the course of the details screen: its lessons from the content, with the user's stars and broken
 * stars, and the booster's duration and cooldown.
 */
class ModelStartAction(private val viewModel: CourseDetailsViewModel, private val courseId: Int) : suspend (CoroutineScope) -> Unit {
    // The Java callers pass a trailing null (the coroutine body's completion): the coroutine is started by launch
    constructor(viewModel: CourseDetailsViewModel, courseId: Int, completion: Continuation<*>?) : this(viewModel, courseId)

    override suspend fun invoke(scope: CoroutineScope) {
        val user = viewModel.firestoreService.getCachedUser()
        val content = viewModel.courseService.getCourse(courseId).body ?: throw QuizzException.serverError()
        val progress = user.courses.find { it.courseId == courseId }
        val lessons = content.lessons.map { lesson ->
            progress?.lessons?.find { it.lessonId == lesson.lessonId }
                ?.let { lesson.copy(stars = it.stars, broken = it.broken) } ?: lesson
        }
        val course = content.copy(
            lessons = lessons,
            unlocked = progress?.unlocked ?: content.unlocked,
            stars = progress?.stars ?: content.stars
        )
        viewModel.userEntity = user
        viewModel.courseEntity = course
        val boosterSeconds = (viewModel.dataStoreService.getBoosterDate() - System.currentTimeMillis()) / 1000
        viewModel.state.postValue(Event(CourseLoadedState(
            course, user, viewModel.remoteConfigService.getBoosterDuration(), maxOf(boosterSeconds, 0L).toInt()
        )))
    }
}
