package app.league;

import com.britetec.presentation.view.league.LeagueDivisionFragment;

public final class HideLoadingCallback extends mj.l_2 implements lj.a_2 {
        public final LeagueDivisionFragment fragment;

        public HideLoadingCallback(LeagueDivisionFragment leagueDivisionFragment) {
            super(0);
            this.fragment = leagueDivisionFragment;
        }

        @Override // lj.a_2
        public final Object a() {
            this.fragment.hideLoadingDialog();
            return zi.n_2.a;
        }
    }
