package app.league;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.activities.ContainerActivity;
import com.britetec.presentation.view.league.LeagueDivisionFragment;

public final class RefillTicketsAction extends mj.l_2 implements lj.a_2 {
        public final LeagueDivisionFragment fragment;

        public RefillTicketsAction(LeagueDivisionFragment leagueDivisionFragment) {
            super(0);
            this.fragment = leagueDivisionFragment;
        }

        @Override // lj.a_2
        public final Object a() {
            final LeagueDivisionFragment leagueDivisionFragment = this.fragment;
            leagueDivisionFragment.showLoadingDialog();
            BaseViewModel.logEvent(leagueDivisionFragment.getViewModel(), false, AnalyticsEvent.CUSTOM, "refill_tickets_video", null, null, "league_division", null, null, new zi.h_2[0], 217);
            leagueDivisionFragment.getContainerActivity().showRewardedVideo(false, ContainerActivity.ContainerSource.TICKET,
                    new HideLoadingCallback(leagueDivisionFragment),
                    new VideoWatchedCallback(leagueDivisionFragment),
                    new VideoResultCallback(leagueDivisionFragment));
            return zi.n_2.a;
        }
    }
