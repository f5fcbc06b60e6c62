package coursedetailsmodel

import com.britetec.presentation.viewmodel.coursedetails.CourseDetailsViewModel
import com.google.android.play.core.review.ReviewManager
import events.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import states.ReviewState

/** Asks Play for an in-app review, which the screen then launches. */
class LaunchReviewLambda(private val viewModel: CourseDetailsViewModel, private val reviewManager: ReviewManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val reviewInfo = reviewManager.requestReviewFlow().await()
        viewModel.state.postValue(Event(ReviewState(reviewInfo)))
    }
}
