/*
 * Displays the drop rates for a card: its image, two-line gem and ticket rates, avatar rates and
 * the number of cards in a pack. The constructor binds the views and throws naming the first
 * missing one. Four views, the avatar, gem and ticket icons and the card name, are only checked
 * and not kept. setupData reads card.probas and card.rarity and writes every text through
 * formatProbaText or string resources, so it needs the binding and can be called again to refill
 * the panel.
 */
package com.britetec.presentation.view.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.britetec.flags.R;
import com.britetec.presentation.viewmodel.cards.Card;

import cards.events.CardProbas;

import databinding.ProbasBinding;

public final class ProbasComponent extends ConstraintLayout {

    public final ProbasBinding binding;

    public ProbasComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.component_proba, this);

        // Looks up every bound view; the first missing one is reported below
        int missingId = R.id.probas_avatar_icon;
        if ((ImageView) ViewBindings.findChildViewById(this, R.id.probas_avatar_icon) != null) {
            missingId = R.id.probas_avatars_probas;
            TextView avatarsProbas = (TextView) ViewBindings.findChildViewById(this, R.id.probas_avatars_probas);
            if (avatarsProbas != null) {
                missingId = R.id.probas_card_image;
                ImageView cardImage = (ImageView) ViewBindings.findChildViewById(this, R.id.probas_card_image);
                if (cardImage != null) {
                    missingId = R.id.probas_card_name;
                    if ((TextView) ViewBindings.findChildViewById(this, R.id.probas_card_name) != null) {
                        missingId = R.id.probas_gem_icon;
                        if ((ImageView) ViewBindings.findChildViewById(this, R.id.probas_gem_icon) != null) {
                            missingId = R.id.probas_gems_probas;
                            TextView gemsProbas = (TextView) ViewBindings.findChildViewById(this, R.id.probas_gems_probas);
                            if (gemsProbas != null) {
                                missingId = R.id.probas_pack;
                                TextView pack = (TextView) ViewBindings.findChildViewById(this, R.id.probas_pack);
                                if (pack != null) {
                                    missingId = R.id.probas_ticket_icon;
                                    if ((ImageView) ViewBindings.findChildViewById(this, R.id.probas_ticket_icon) != null) {
                                        missingId = R.id.probas_tickets_probas;
                                        TextView ticketsProbas = (TextView) ViewBindings.findChildViewById(this, R.id.probas_tickets_probas);
                                        if (ticketsProbas != null) {
                                            this.binding = new ProbasBinding(avatarsProbas, cardImage,
                                                    gemsProbas, pack, ticketsProbas);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Chooses between two format strings. Unequal bounds use probas_range with min, max and exc,
     * while equal bounds use probas_value with max and exc. For example, (5, 10, 90) formats a
     * range and (7, 7, 90) a single value of 7.
     */
    public final String formatProbaText(int min, int max, int exc) {
        String premierPallier;

        if (min != max) {
            premierPallier = this.getContext().getString(R.string.probas_range, min, max, exc);
        } else {
            premierPallier = this.getContext().getString(R.string.probas_value, max, exc);
        }

        return premierPallier;
    }

    public final void setupData(Card card) {
        // card.imageRes must be a drawable resource id for getDrawable.
        this.binding.cardImage.setImageDrawable(ContextCompat.getDrawable(getContext(), card.imageRes));
        CardProbas probas = card.probas;
        // String.join with an empty delimiter just concatenates its parts. The first line uses the
        // regular min and max with 90, then a line break, then the Exc bounds with 10. Tickets
        // follow the same pattern.
        this.binding.gemsProbas.setText(String.join("", formatProbaText(probas.gemsMin,
                probas.gemsMax, 90), "\n", formatProbaText(probas.gemsExcMin, probas.gemsExcMax,
                10)));
        this.binding.ticketsProbas.setText(String.join("", formatProbaText(probas.ticketsMin,
                probas.ticketsMax, 90), "\n", formatProbaText(probas.ticketsExcMin,
                probas.ticketsExcMax, 10)));

        String avatarsText;
        float avatarsValue = probas.avatarsProba;
        Integer avatarsExc = probas.avatarsExc;

        // Without avatarsExc, the text is one line with 1 and avatarsProba times 100, truncated,
        // so 0.257 gives 25. With it, the first line scales by 90 instead (0.5 gives 45) and a
        // second line formats avatarsExc with 10.
        if (avatarsExc == null) {
            avatarsText = this.getContext().getString(R.string.probas_random_avatar_singular, 1,
                    (int) (avatarsValue * 100));
        } else {
            avatarsText = String.join("", 
                    this.getContext().getString(R.string.probas_random_avatar_singular, 1,
                            (int) (90 * avatarsValue)), "\n"
                    , this.getContext().getString(R.string.probas_random_avatar, avatarsExc,
                            10));
        }

        this.binding.avatarsProbas.setText(avatarsText);

        // The pack count comes from the card's rarity, not from probas.
        int numCards = card.rarity.getProbaPack();

        this.binding.pack.setText(this.getContext().getString(R.string.probas_pack, numCards));
    }
}
