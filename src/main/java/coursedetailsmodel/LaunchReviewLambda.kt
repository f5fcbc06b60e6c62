package coursedetailsmodel

import com.britetec.presentation.viewmodel.coursedetails.CourseDetailsViewModel
import com.google.android.play.core.review.ReviewManager
import events.Event
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.tasks.await
import states.ReviewState

/** Asks Play for an in-app review, which the screen then launches. */
class LaunchReviewLambda(private val viewModel: CourseDetailsViewModel, private val reviewManager: ReviewManager) : suspend (CoroutineScope) -> Unit {
    // The Java callers pass a trailing null (the coroutine body's completion): the coroutine is started by launch
    constructor(viewModel: CourseDetailsViewModel, reviewManager: ReviewManager, completion: Continuation<*>?) : this(viewModel, reviewManager)

    override suspend fun invoke(scope: CoroutineScope) {
        val reviewInfo = reviewManager.requestReviewFlow().await()
        viewModel.state.postValue(Event(ReviewState(reviewInfo)))
    }
}
