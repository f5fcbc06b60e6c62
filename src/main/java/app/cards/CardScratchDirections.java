package app.cards;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.britetec.flags.R;
import com.britetec.presentation.viewmodel.cards.Card;

// The cards screen opens a card to scratch: nav_graph's action cardsFragment → cardScratchFragment, with the
// arguments that CardScratchFragmentArgs reads back ("card", "soundOn").
public final class CardScratchDirections implements NavDirections {
    public final Card card;
    public final boolean soundOn;

    public CardScratchDirections(Card card, boolean soundOn) {
        this.card = card;
        this.soundOn = soundOn;
    }

    @Override
    public int getActionId() {
        return R.id.action_cardsFragment_to_cardScratchFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("card", card);
        bundle.putBoolean("soundOn", soundOn);
        return bundle;
    }
}
