package app.league;

import com.britetec.presentation.view.league.LeagueDivisionFragment;
import com.britetec.presentation.viewmodel.league.LeagueDivisionViewModel;

import app.ui.animation.ActionCollector;
import league.LeagueDivisionLoadErrorHandler;
import league.VideoWatchedContinuation;
import vj.e0_2;
import vj.s0_2;

public final class VideoWatchedCallback extends mj.l_2 implements lj.a_2 {
        public final LeagueDivisionFragment fragment;

        public VideoWatchedCallback(LeagueDivisionFragment leagueDivisionFragment) {
            super(0);
            this.fragment = leagueDivisionFragment;
        }

        @Override // lj.a_2
        public final Object a() {
            int defaultZero = LeagueDivisionFragment.DEFAULT_ZERO;
            LeagueDivisionViewModel viewModel = this.fragment.getViewModel();
            e0_2 scope = e8.a_2.b0(viewModel);
            LeagueDivisionLoadErrorHandler onError = new LeagueDivisionLoadErrorHandler(viewModel);
            VideoWatchedContinuation block = new VideoWatchedContinuation(viewModel, null);
            ActionCollector errorHandler = new ActionCollector(onError);
            dk.b_2 dispatcher = s0_2.b;
            // launch the view model work on the dispatcher, with failures going to the error handler
            ai.c_2.r(scope, dj.f_2.a_2.a(dispatcher, errorHandler), block, 2);
            return zi.n_2.a;
        }
    }
