package app.shop.packdialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.britetec.domain.entities.Sku;
import com.britetec.flags.R;

import app.cards.ViewClickDispatcher;
import app.ui.animation.UiHelpersKt;
import app.ui.components.ClickDispatcher;
import callbacks.DialogCallbacks;
import databinding.DialogStarterPackBinding;

/**
 * The starter-pack upsell dialog that ContainerActivity shows after a quiz (AdType.STARTER), the twin of
 * PackQuizzDialog: what the starter pack gives (an avatar, its gems and tickets), a shop button (ClickDispatcher
 * kind 4: the listener's onShow, the host opens the purchase) and a skip button (ViewClickDispatcher kind 5: onHide).
 */
public final class StarterPackDialog extends HiltDialogBase {

    public static final int DEFAULT_ID = 0;

    // The shop button's callback (ClickDispatcher kind 4): the host's listener opens the purchase (onShow)
    public final DialogCallbacks.Listener confirmListener = () -> {
        if (listener != null) {
            listener.onShow();
        }
    };

    public final DialogStarterPackBinding getBinding() {
        ViewBinding holder = this.sharedState;
        return (DialogStarterPackBinding) holder;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogStarterPackBinding binding = DialogStarterPackBinding.inflate(inflater, container, false);
        this.sharedState = binding;
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view) {
        DialogStarterPackBinding binding = getBinding();
        binding.shopStarterGemsText.setText("+" + Sku.STARTER_SKU.getGems());
        binding.shopStarterTicketsText.setText("+" + Sku.STARTER_SKU.getTickets());
        binding.customAdPackQuizzSkipButton.setText(getString(R.string.custom_ad_button_done));
        binding.customAdPackQuizzSkipButton.activate();

        if (UiHelpersKt.isSmallScreen(requireActivity())) {
            new StarterPackLayoutLambda(this).invoke();
        }

        binding.customAdPackQuizzShopButton.setOnClickListener(new ClickDispatcher(this, 4));
        binding.customAdPackQuizzSkipButton.setOnClickListener(new ViewClickDispatcher(this, 5));
    }
}
