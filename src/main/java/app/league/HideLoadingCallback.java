/*
 * No-argument callback that hides the loading dialog of the given league division fragment and
 * returns Unit; RefillTicketsAction passes it as the first of the three callbacks it gives
 * showRewardedVideo.
 */
package app.league;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.britetec.presentation.view.league.LeagueDivisionFragment;

public final class HideLoadingCallback extends Lambda implements Function0 {
        public final LeagueDivisionFragment fragment;

        public HideLoadingCallback(LeagueDivisionFragment leagueDivisionFragment) {
            super(0);
            this.fragment = leagueDivisionFragment;
        }

        @Override // Function0
        public final Object invoke() {
            this.fragment.hideLoadingDialog();
            return Unit.INSTANCE;
        }
    }
