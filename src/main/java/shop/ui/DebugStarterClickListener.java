package shop.ui;

import android.view.View;

import androidx.fragment.app.u_2;

import app.ui.animation.ActionCollector;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.domain.entities.Sku;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.shop.ShopFragment;
import com.britetec.presentation.viewmodel.shop.ShopViewModel;

import shopactions.DebugPackErrorHandler;
import shopactions.ShopSuspendAction;

import vj.e0_2;
import vj.s0_2;

public final class DebugStarterClickListener implements View.OnClickListener {
    // Selects which shop button this listener serves.
    public final int actionId;
    public final ShopFragment shopFragment;

    public DebugStarterClickListener(ShopFragment fragment, int actionId) {
        this.actionId = actionId;
        shopFragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (actionId) {
            case 0: {
                shopFragment.showLoadingDialog();
                ShopViewModel shopViewModel = shopFragment.getViewModel();
                e0_2 coroutineScope = e8.a_2.b0(shopViewModel);
                ShopSuspendAction suspendAction = new ShopSuspendAction(shopViewModel, null);
                DebugPackErrorHandler errorHandler = DebugPackErrorHandler.INSTANCE;
                ActionCollector actionCollector = new ActionCollector(errorHandler);
                dk.b_2 dispatcher = s0_2.b;
                ai.c_2.r(coroutineScope, dj.f_2.a_2.a(dispatcher, actionCollector), suspendAction, 2);

                BaseViewModel.logEvent(shopFragment.getViewModel(), false, AnalyticsEvent.CUSTOM, "shop_debug_pack", null, null, "shop", null, null, new zi.h_2[0], 217);
                return;
            }
            default: {
                BaseViewModel.logEvent(shopFragment.getViewModel(), false, AnalyticsEvent.CUSTOM, "starter", null, null, "shop", null, null, new zi.h_2[0], 217);
                u_2 fragmentManager = shopFragment.v();
                if (fragmentManager != null) {
                    ShopViewModel.buySku$default(shopFragment.getViewModel(), Sku.STARTER_SKU, fragmentManager, null, 1, 4);
                }
                return;
            }
        }
    }
}
