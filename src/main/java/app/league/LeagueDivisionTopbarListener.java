/*
 * Handles top bar events on the league division screen. A tap on the action button goes to the
 * container activity's handleTopbarAction, and each analytics event name is logged through the
 * fragment's view model. It holds only the fragment, so each call reads the fragment's current
 * activity and view model.
 */
package app.league;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.components.TopbarLeagueComponent;
import com.britetec.presentation.view.league.LeagueDivisionFragment;

public final class LeagueDivisionTopbarListener implements TopbarLeagueComponent.Listener {
        public final LeagueDivisionFragment fragment;

        public LeagueDivisionTopbarListener(LeagueDivisionFragment leagueDivisionFragment) {
            this.fragment = leagueDivisionFragment;
        }

        @Override // com.britetec.presentation.view.components.TopbarLeagueComponent.Listener
        public final void onBackClick() {
        }

        @Override // com.britetec.presentation.view.components.TopbarLeagueComponent.Listener
        public final void onActionClick() {
            this.fragment.getContainerActivity().handleTopbarAction();
        }

        @Override // com.britetec.presentation.view.components.TopbarLeagueComponent.Listener
        public final void onAnalyticsEvent(String str) {
            int defaultZero = LeagueDivisionFragment.DEFAULT_ZERO;
            // Only str varies between calls; the event is always logged as CUSTOM for the
            // league_division screen, with the other arguments fixed to false and null.
            this.fragment.getViewModel().logEvent(false, AnalyticsEvent.CUSTOM, str, null, null, "league_division", null, null);
        }
    }
