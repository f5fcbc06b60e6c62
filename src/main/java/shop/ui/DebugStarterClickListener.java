/*
 * Serves two shop buttons chosen by the id given at construction. Id 0 shows the fragment's
 * loading dialog and launches a ShopSuspendAction in the view model's coroutine scope on the IO
 * dispatcher, with an ActionCollector built on DebugPackErrorHandler in its context, then logs a
 * debug pack event. Any other id logs a starter event and buys the starter SKU, passing different
 * trailing arguments from the other purchase buttons.
 */
package shop.ui;

import kotlin.Pair;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ui.animation.ActionCollector;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.domain.entities.Sku;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.shop.ShopFragment;
import com.britetec.presentation.viewmodel.shop.ShopViewModel;

import shopactions.DebugPackErrorHandler;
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
                // The dialog appears before the coroutine starts; this listener never hides it.
                shopFragment.showLoadingDialog();
                ShopViewModel shopViewModel = shopFragment.getViewModel();
                CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(shopViewModel);
                ShopSuspendAction suspendAction = new ShopSuspendAction(shopViewModel, null);
                DebugPackErrorHandler errorHandler = DebugPackErrorHandler.INSTANCE;
                ActionCollector actionCollector = new ActionCollector(errorHandler);
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                // launch returns immediately; the job runs on the IO pool and is cancelled with
                // the view model, and the logging below does not wait for it.
                BuildersKt.launch(coroutineScope, dispatcher.plus(actionCollector), CoroutineStart.DEFAULT, suspendAction);

                BaseViewModel.logEvent(shopFragment.getViewModel(), false, AnalyticsEvent.CUSTOM, "shop_debug_pack", null, null, "shop", null, null, new Pair[0], 217);
                return;
            }
            default: {
                BaseViewModel.logEvent(shopFragment.getViewModel(), false, AnalyticsEvent.CUSTOM, "starter", null, null, "shop", null, null, new Pair[0], 217);
                FragmentActivity fragmentManager = shopFragment.getActivity();
                if (fragmentManager != null) {
                    // Unlike the other purchase calls, which pass 0 with mask 12, this one passes
                    // 1 with mask 4. Under Kotlin's default-argument convention, bit 4 marks only
                    // the null third argument as defaulted, so the 1 reaches buySku.
                    ShopViewModel.buySku$default(shopFragment.getViewModel(), Sku.STARTER_SKU, fragmentManager, null, 1, 4);
                }
                return;
            }
        }
    }
}
