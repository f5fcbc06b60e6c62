package app.home

import com.britetec.domain.entities.CourseEntity
import com.britetec.presentation.viewmodel.home.HomeViewModel
import events.Event
import kotlinx.coroutines.CoroutineScope

class UnlockCourseCoroutine(private val viewModel: HomeViewModel, private val course: CourseEntity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.unlockCourse(course)
}

internal suspend fun HomeViewModel.unlockCourse(course: CourseEntity) {
    firestoreService.buyCourse(course)
    mutableUiState.postValue(Event(HomeCourseBought(course)))
}
