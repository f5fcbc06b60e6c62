package home.actions;

import com.britetec.domain.entities.CourseEntity;
import com.britetec.presentation.view.home.HomeFragment;
import com.britetec.presentation.viewmodel.home.HomeViewModel;

import app.home.HomeErrorReporterSecond;
import app.home.HomeEvent;
import app.home.HomeUnlockPopup;
import app.home.UnlockCourseCoroutine;
import app.ui.animation.ActionCollector;
import concurrency.AppDispatchers;
import concurrency.CoroutineScope;
import contexts.CoroutineContextOps;
import core.Unit;
import coroutines.CoroutineLauncher;
import functions.Function0;
import runtime.FunctionLambda;
import runtime.Intrinsics;
import scheduling.Dispatcher;
import utils.ContextUtils;

public final class CourseOpenAction extends FunctionLambda implements Function0 {
    public final HomeFragment this$0;
    public final HomeEvent $item;

    public CourseOpenAction(HomeFragment $receiver, HomeEvent item) {
        super(0);
        this.this$0 = $receiver;
        this.$item = item;
    }

    @Override
    public final Object invoke() {
        this.this$0.showLoadingDialog();
        HomeViewModel viewModel = this.this$0.getViewModel();
        CourseEntity course = ((HomeUnlockPopup) this.$item).course;
        Intrinsics.checkNotNullParameter(course, "course");
        CoroutineScope scope = ContextUtils.getViewModelScope(viewModel);
        HomeErrorReporterSecond errorReporter = new HomeErrorReporterSecond(viewModel);
        UnlockCourseCoroutine block = new UnlockCourseCoroutine(viewModel, course, null);
        ActionCollector handler = new ActionCollector(errorReporter);
        Dispatcher dispatcher = AppDispatchers.io;
        CoroutineLauncher.launch(scope, CoroutineContextOps.DefaultImpls.plus(dispatcher, handler), block, 2);
        return Unit.INSTANCE;
    }
}
