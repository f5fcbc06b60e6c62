/*
 * Listens to the cards top bar for one fragment: a left click does nothing, and a stars click logs
 * a custom analytics event through the fragment's view model.
 */
package app.cards;

import kotlin.Pair;
import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.cards.CardsFragment;
import com.britetec.presentation.view.components.TopbarCardsComponent;

public final class CardsTopbarListener implements TopbarCardsComponent.TopbarCardsListener {
    public final CardsFragment fragment;

    public CardsTopbarListener(CardsFragment cardsFragment) {
        this.fragment = cardsFragment;
    }

    @Override
    public final void onLeftClick() {
    }

    @Override
    public final void onStarsClick() {
        int defaultIndex = CardsFragment.DEFAULT_INDEX;
        // Passes event type CUSTOM, the strings topbar_stars and cards, and an empty Pair array as
        // extra parameters.
        BaseViewModel.logEvent(this.fragment.getViewModel(), false, AnalyticsEvent.CUSTOM, "topbar_stars", null, null, "cards", null, null, new Pair[0], 217);
    }
}
