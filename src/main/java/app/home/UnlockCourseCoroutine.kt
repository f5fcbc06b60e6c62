package app.home

import com.britetec.domain.entities.CourseEntity
import com.britetec.presentation.viewmodel.home.HomeViewModel
import events.Event

internal suspend fun HomeViewModel.unlockCourse(course: CourseEntity) {
    firestoreService.buyCourse(course)
    mutableUiState.j(Event(HomeCourseBought(course)))
}
