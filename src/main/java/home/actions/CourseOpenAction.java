/*
 * Starts unlocking the course carried by a home unlock-popup event. invoke shows the fragment's
 * loading dialog, then launches an UnlockCourseCoroutine in the view model's scope. It returns
 * right away without waiting for the unlock to finish.
 */
package home.actions;

import com.britetec.domain.entities.CourseEntity;
import com.britetec.presentation.view.home.HomeFragment;
import com.britetec.presentation.viewmodel.home.HomeViewModel;

import app.home.HomeErrorReporter;
import app.home.HomeEvent;
import app.home.HomeUnlockPopup;
import app.home.UnlockCourseCoroutine;
import app.ui.animation.ActionCollector;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.ViewModelKt;

public final class CourseOpenAction extends Lambda<Unit> implements Function0<Unit> {
    public final HomeFragment this$0;
    public final HomeEvent $item;

    public CourseOpenAction(HomeFragment $receiver, HomeEvent item) {
        super(0);
        this.this$0 = $receiver;
        this.$item = item;
    }

    @Override
    public final Unit invoke() {
        this.this$0.showLoadingDialog();
        HomeViewModel viewModel = this.this$0.getViewModel();
        // The stored event must be a HomeUnlockPopup; any other HomeEvent makes this cast throw
        // ClassCastException.
        CourseEntity course = ((HomeUnlockPopup) this.$item).course;
        // A null course throws at this point, before any coroutine is launched.
        Intrinsics.checkNotNullParameter(course, "course");
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        HomeErrorReporter errorReporter = new HomeErrorReporter(viewModel);
        UnlockCourseCoroutine block = new UnlockCourseCoroutine(viewModel, course, null);
        ActionCollector handler = new ActionCollector(errorReporter);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // The launch context is the IO dispatcher plus an ActionCollector built around a
        // HomeErrorReporter for the same view model. Because the job lives in the view model
        // scope, it is cancelled when that scope is cleared.
        BuildersKt.launch(scope, dispatcher.plus(handler), CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
