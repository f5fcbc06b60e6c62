/*
 * Starts the ticket refill flow from the league division screen. It shows the loading dialog and
 * logs a refill_tickets_video event, then asks the container activity for a rewarded video with
 * source TICKET. The three callbacks it passes all hold the same fragment. Because the dialog is
 * shown before the video request, HideLoadingCallback and VideoResultCallback have a dialog to
 * hide when they run.
 */
package app.league;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.activities.ContainerActivity;
import com.britetec.presentation.view.league.LeagueDivisionFragment;

public final class RefillTicketsAction extends Lambda<Unit> implements Function0<Unit> {
        public final LeagueDivisionFragment fragment;

        public RefillTicketsAction(LeagueDivisionFragment leagueDivisionFragment) {
            super(0);
            this.fragment = leagueDivisionFragment;
        }

        @Override // Function0
        public final Unit invoke() {
            final LeagueDivisionFragment leagueDivisionFragment = this.fragment;
            leagueDivisionFragment.showLoadingDialog();
            leagueDivisionFragment.getViewModel().logEvent(false, AnalyticsEvent.CUSTOM, "refill_tickets_video", null, null, "league_division", null, null);
            // The false and TICKET arguments are fixed; the three callbacks follow in the order
            // HideLoadingCallback, VideoWatchedCallback, VideoResultCallback.
            leagueDivisionFragment.getContainerActivity().showRewardedVideo(false, ContainerActivity.ContainerSource.TICKET,
                    new HideLoadingCallback(leagueDivisionFragment),
                    new VideoWatchedCallback(leagueDivisionFragment),
                    new VideoResultCallback(leagueDivisionFragment));
            return Unit.INSTANCE;
        }
    }
