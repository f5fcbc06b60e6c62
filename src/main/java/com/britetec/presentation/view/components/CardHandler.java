package com.britetec.presentation.view.components;

import kotlin.jvm.functions.Function1;

// CardGroupComponent.bind's listener for the card (flip) of a card pack: invoked with the pack's Card (a raw Function1, as CardsFragment implements it).
public interface CardHandler extends Function1 {
}
