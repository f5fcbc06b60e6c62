package shop.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ui.animation.ActionCollector;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.domain.entities.Sku;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.shop.ShopFragment;
import com.britetec.presentation.viewmodel.shop.ShopViewModel;

import app.questions.ErrorIgnorerA;
import shopactions.ShopSuspendAction;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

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
                CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(shopViewModel);
                ShopSuspendAction suspendAction = new ShopSuspendAction(shopViewModel);
                ErrorIgnorerA errorHandler = ErrorIgnorerA.INSTANCE;
                ActionCollector actionCollector = new ActionCollector(errorHandler);
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                BuildersKt.launch(coroutineScope, dispatcher.plus(actionCollector), CoroutineStart.DEFAULT, suspendAction);

                shopFragment.getViewModel().logEvent(false, AnalyticsEvent.CUSTOM, "shop_debug_pack", null, null, "shop", null, null);
                return;
            }
            default: {
                shopFragment.getViewModel().logEvent(false, AnalyticsEvent.CUSTOM, "starter", null, null, "shop", null, null);
                FragmentActivity fragmentManager = shopFragment.getActivity();
                if (fragmentManager != null) {
                    ShopViewModel.buySku(shopFragment.getViewModel(), Sku.STARTER_SKU, fragmentManager, null, 1, 4);
                }
                return;
            }
        }
    }
}
