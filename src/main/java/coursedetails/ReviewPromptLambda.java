/*
 * Reacts to a flag that says whether to ask for a review. When the flag is true and the fragment
 * still has a context, it creates a Play review manager, keeps it on the fragment and starts
 * LaunchReviewLambda in the view model's coroutine scope. That launch uses the error handler built
 * from ReviewErrorLambda. When the flag is false, or the fragment is detached, nothing happens.
 */
package coursedetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

import com.britetec.presentation.view.coursedetails.CourseDetailsFragment;
import com.britetec.presentation.viewmodel.coursedetails.CourseDetailsViewModel;

import app.ui.animation.ActionCollector;
import androidx.lifecycle.ViewModelKt;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import coursedetailsmodel.LaunchReviewLambda;
import coursedetailsmodel.ReviewErrorLambda;

public final class ReviewPromptLambda extends Lambda implements Function1 {
    public final CourseDetailsFragment fragment;

    public ReviewPromptLambda(CourseDetailsFragment courseDetailsFragment) {
        super(1);
        this.fragment = courseDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean shouldAskReview = (Boolean) obj;
        // A null flag throws NullPointerException instead of being treated as false.
        Intrinsics.checkNotNull(shouldAskReview);
        if (shouldAskReview) {
            CourseDetailsFragment courseDetailsFragment = this.fragment;
            Context context = courseDetailsFragment.getContext();
            if (context != null) {
                // The application context is preferred, so the manager stored on the fragment does
                // not hold the fragment's own context; the fragment context is used only when
                // there is no application context.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = applicationContext;
                }
                courseDetailsFragment.reviewManager = ReviewManagerFactory.create(context);
                CourseDetailsViewModel viewModel = courseDetailsFragment.getViewModel();
                ReviewManager reviewManager = courseDetailsFragment.reviewManager;
                if (reviewManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("reviewManager");
                    throw null;
                }
                viewModel.getClass();
                // Using the view model's scope ties the review job to the view model, so the job
                // is cancelled when that view model is cleared, not when the fragment's view goes
                // away.
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                ReviewErrorLambda onError = new ReviewErrorLambda(viewModel);
                LaunchReviewLambda launchReview = new LaunchReviewLambda(viewModel, reviewManager);
                ActionCollector errorHandler = new ActionCollector(onError);
                // Runs the review flow on the background dispatcher with the error handler attached
                BuildersKt.launch(scope, Dispatchers.getIO().plus(errorHandler), CoroutineStart.DEFAULT, launchReview);
            }
        }
        return Unit.INSTANCE;
    }
}
