package com.britetec.presentation.viewmodel.cards

import cards.events.CardProbas
import com.britetec.domain.entities.CardEntity
import com.britetec.flags.R

/**
 * The four scratch cards: id (the user's cardsN and cardPack), cost in stars, what a scratch can give, and the
 * cooldown in seconds of the video that gives one (cards 1 and 2 only). The original values are lost; these
 * are chosen, rising with the card's rarity. imageRes and rarity (the pack share, CardEntity of the same id) are
 * read by ProbasComponent. resId is the card's pack image (the cards screen's free pack), animationRes the
 * Lottie hint shown on the scratch screen.
 */
enum class Card(
    @JvmField val id: Int,
    @JvmField val cost: Int,
    @JvmField val probas: CardProbas,
    @JvmField val videoCooldown: Int?,
    @JvmField val imageRes: Int,
    @JvmField val rarity: CardEntity,
    @JvmField val resId: Int,
    @JvmField val animationRes: Int
) {
    CARD_1(0, 10, CardProbas(10, 30, 50, 100, 0, 1, 2, 3, 0.05f, 1), 4 * 3600, R.drawable.card_1, CardEntity.CARD_1,
        R.drawable.card_pack_1, R.raw.scratch_hint),
    CARD_2(1, 25, CardProbas(30, 80, 150, 250, 1, 2, 3, 5, 0.1f, 1), 8 * 3600, R.drawable.card_2, CardEntity.CARD_2,
        R.drawable.card_pack_2, R.raw.scratch_hint),
    CARD_3(2, 60, CardProbas(80, 200, 300, 500, 2, 4, 5, 8, 0.25f, 1), null, R.drawable.card_3, CardEntity.CARD_3,
        R.drawable.card_pack_3, R.raw.scratch_hint),
    CARD_4(3, 150, CardProbas(200, 500, 800, 1200, 4, 8, 10, 15, 0.5f, 2), null, R.drawable.card_4, CardEntity.CARD_4,
        R.drawable.card_pack_4, R.raw.scratch_hint);

    // cost under the name CardGroupComponent reads (card.price)
    @JvmField
    val price: Int = cost
}
