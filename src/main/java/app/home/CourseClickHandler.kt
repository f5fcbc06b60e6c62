package app.home

import com.britetec.domain.entities.CourseEntity
import com.britetec.presentation.viewmodel.home.HomeViewModel
import events.Event
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A locked course was clicked: offers to unlock it when the user has the gems, else says the gems are lacking. */
class CourseClickHandler(private val viewModel: HomeViewModel, private val course: CourseEntity) : suspend (CoroutineScope) -> Unit {
    // The Java callers pass a trailing null (the coroutine body's completion): the coroutine is started by launch
    constructor(viewModel: HomeViewModel, course: CourseEntity, completion: Continuation<*>?) : this(viewModel, course)

    override suspend fun invoke(scope: CoroutineScope) {
        val user = viewModel.firestoreService.getCachedUser()
        val event = if (user.gems >= course.price) HomeUnlockPopup(course) else HomeNotEnoughGemsPopup(course)
        viewModel.mutableUiState.postValue(Event(event))
    }
}
