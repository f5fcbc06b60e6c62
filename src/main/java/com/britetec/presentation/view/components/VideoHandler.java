package com.britetec.presentation.view.components;

import kotlin.jvm.functions.Function1;

// CardGroupComponent.bind's listener for the video button of a card pack: invoked with the pack's Card (a raw Function1, as CardsFragment implements it).
public interface VideoHandler extends Function1 {
}
