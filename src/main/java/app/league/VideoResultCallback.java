/*
 * One-argument callback given to showRewardedVideo. It reads its argument as a Boolean, hides the
 * fragment's loading dialog, then passes the flag to the container activity's handleVideoResult.
 */
package app.league;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.base.BaseFragment;
import com.britetec.presentation.view.league.LeagueDivisionFragment;

public final class VideoResultCallback extends Lambda implements Function1 {
        public final LeagueDivisionFragment fragment;

        public VideoResultCallback(LeagueDivisionFragment leagueDivisionFragment) {
            super(1);
            this.fragment = leagueDivisionFragment;
        }

        @Override // Function1
        public final Object invoke(Object o) {
            // Unboxing throws NullPointerException on null and ClassCastException if the argument
            // is not a Boolean.
            boolean booleanValue = (Boolean) o;
            BaseFragment baseFragment = this.fragment;
            baseFragment.hideLoadingDialog();
            baseFragment.getContainerActivity().handleVideoResult(booleanValue);
            return Unit.INSTANCE;
        }
    }
