package app.home

import com.britetec.domain.entities.CourseEntity
import com.britetec.presentation.viewmodel.home.HomeViewModel
import events.Event
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class UnlockCourseCoroutine(private val viewModel: HomeViewModel, private val course: CourseEntity) : suspend (CoroutineScope) -> Unit {
    // The Java callers pass a trailing null (the coroutine body's completion): the coroutine is started by launch
    constructor(viewModel: HomeViewModel, course: CourseEntity, completion: Continuation<*>?) : this(viewModel, course)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.unlockCourse(course)
}

/**
 * The bought event is posted once buyCourse returns, and its result is not checked. If buyCourse
 * throws, nothing is posted.
 */
internal suspend fun HomeViewModel.unlockCourse(course: CourseEntity) {
    firestoreService.buyCourse(course)
    mutableUiState.postValue(Event(HomeCourseBought(course)))
}
