package app.league;

import app.base.BaseFragment;
import com.britetec.presentation.view.league.LeagueDivisionFragment;

public final class VideoResultCallback extends mj.l_2 implements lj.l_2 {
        public final LeagueDivisionFragment fragment;

        public VideoResultCallback(LeagueDivisionFragment leagueDivisionFragment) {
            super(1);
            this.fragment = leagueDivisionFragment;
        }

        @Override // lj.l_2
        public final Object invoke(Object o) {
            boolean booleanValue = (Boolean) o;
            BaseFragment baseFragment = this.fragment;
            baseFragment.hideLoadingDialog();
            baseFragment.getContainerActivity().handleVideoResult(booleanValue);
            return zi.n_2.a;
        }
    }
