/*
 * No-argument callback given to showRewardedVideo that starts background work in the league
 * division view model. It launches VideoWatchedContinuation, built with that view model, as a
 * coroutine on the IO dispatcher in the view model's scope. The error handler wraps a
 * LeagueDivisionErrorHandler for the same view model. invoke returns Unit as soon as the coroutine
 * is launched, without waiting for it.
 */
package app.league;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.britetec.presentation.view.league.LeagueDivisionFragment;
import com.britetec.presentation.viewmodel.league.LeagueDivisionViewModel;

import ui.CoroutineErrorHandler;
import league.LeagueDivisionErrorHandler;
import league.VideoWatchedContinuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

public final class VideoWatchedCallback extends Lambda implements Function0 {
        public final LeagueDivisionFragment fragment;

        public VideoWatchedCallback(LeagueDivisionFragment leagueDivisionFragment) {
            super(0);
            this.fragment = leagueDivisionFragment;
        }

        @Override // Function0
        public final Object invoke() {
            int defaultZero = LeagueDivisionFragment.DEFAULT_ZERO;
            LeagueDivisionViewModel viewModel = this.fragment.getViewModel();
            // viewModelScope ties the coroutine to the view model, so it is cancelled when the
            // view model is cleared rather than when the fragment goes away.
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            LeagueDivisionErrorHandler onError = new LeagueDivisionErrorHandler(viewModel);
            VideoWatchedContinuation block = new VideoWatchedContinuation(viewModel, null);
            CoroutineErrorHandler errorHandler = new CoroutineErrorHandler(onError);
            // The IO dispatcher runs the block off the main thread.
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            // launch the view model work on the dispatcher, with failures going to the error handler
            BuildersKt.launch(scope, dispatcher.plus(errorHandler), CoroutineStart.DEFAULT, block);
            return Unit.INSTANCE;
        }
    }
