/*
 * Handles taps on two shop purchase buttons, picked by the id given at construction: id 0 buys the
 * big gems SKU and any other id buys the big cards SKU. Each tap first logs a custom shop
 * analytics event through the fragment's view model. It then asks that same view model to start
 * the purchase against the fragment's activity.
 */
package shop.ui;

import kotlin.Pair;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.domain.entities.Sku;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.shop.ShopFragment;
import com.britetec.presentation.viewmodel.shop.ShopViewModel;

public final class BigGemsAndCardsClickListener implements View.OnClickListener {
    // Selects which shop button this listener serves.
    public final int actionId;
    public final ShopFragment shopFragment;

    public BigGemsAndCardsClickListener(ShopFragment fragment, int actionId) {
        this.actionId = actionId;
        shopFragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 is matched explicitly, so ids 1, 2 or -1 all fall to the cards branch.
        switch (actionId) {
            case 0: {
                BaseViewModel.logEvent(shopFragment.getViewModel(), false, AnalyticsEvent.CUSTOM, "gems_3", null, null, "shop", null, null, new Pair[0], 217);
                FragmentActivity fragmentManager = shopFragment.getActivity();
                // The event above is logged even when the fragment has no activity, for example
                // after it is detached; the purchase is then skipped without any feedback.
                if (fragmentManager != null) {
                    ShopViewModel.buySku$default(shopFragment.getViewModel(), Sku.BIG_GEMS_SKU, fragmentManager, null, 0, 12);
                }
                return;
            }
            default: {
                BaseViewModel.logEvent(shopFragment.getViewModel(), false, AnalyticsEvent.CUSTOM, "cards_2", null, null, "shop", null, null, new Pair[0], 217);
                FragmentActivity fragmentManager = shopFragment.getActivity();
                if (fragmentManager != null) {
                    ShopViewModel.buySku$default(shopFragment.getViewModel(), Sku.BIG_CARDS_SKU, fragmentManager, null, 0, 12);
                }
                return;
            }
        }
    }

}
