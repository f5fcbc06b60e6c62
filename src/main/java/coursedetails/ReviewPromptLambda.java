package coursedetails;

import android.content.Context;

import com.britetec.presentation.view.coursedetails.CourseDetailsFragment;
import com.britetec.presentation.viewmodel.coursedetails.CourseDetailsViewModel;

import app.ui.animation.ActionCollector;
import coursedetailsmodel.LaunchReviewLambda;
import coursedetailsmodel.ReviewErrorLambda;

public final class ReviewPromptLambda extends mj.l_2 implements lj.l_2 {
    public final CourseDetailsFragment fragment;

    public ReviewPromptLambda(CourseDetailsFragment courseDetailsFragment) {
        super(1);
        this.fragment = courseDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean shouldAskReview = (Boolean) obj;
        mj.k_2.c(shouldAskReview);
        if (shouldAskReview) {
            CourseDetailsFragment courseDetailsFragment = this.fragment;
            Context context = courseDetailsFragment.x();
            if (context != null) {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = applicationContext;
                }
                courseDetailsFragment.reviewManager = new k.l_2(new ka.h_2(context));
                CourseDetailsViewModel viewModel = courseDetailsFragment.getViewModel();
                k.l_2 reviewManager = courseDetailsFragment.reviewManager;
                if (reviewManager == null) {
                    mj.k_2.l("reviewManager");
                    throw null;
                }
                viewModel.getClass();
                vj.e0_2 scope = e8.a_2.b0(viewModel);
                ReviewErrorLambda onError = new ReviewErrorLambda(viewModel);
                LaunchReviewLambda launchReview = new LaunchReviewLambda(viewModel, reviewManager, null);
                ActionCollector errorHandler = new ActionCollector(onError);
                // Runs the review flow on the background dispatcher with the error handler attached
                ai.c_2.r(scope, dj.f_2.a_2.a(vj.s0_2.b, errorHandler), launchReview, 2);
            }
        }
        return zi.n_2.a;
    }
}
