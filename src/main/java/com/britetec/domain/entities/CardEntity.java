/*
 * Lists four cards, each with a numeric id and a pack weight, and exposes them in declaration
 * order through the EnumEntries list from getEntries; the ids run 0 to 3 in that order.
 */
package com.britetec.domain.entities;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum CardEntity {
    CARD_1(0, 60),
    CARD_2(1, 37),
    CARD_3(2, 2),
    CARD_4(3, 1);

    private static final EnumEntries<CardEntity> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int id;
    /**
     * The four pack weights sum to 100 (60 + 37 + 2 + 1), so CARD_1 has by far the largest weight
     * and CARD_4 the smallest.
     */
    private final int probaPack;
    
    CardEntity(int id, int probaPack) {
        this.id = id;
        this.probaPack = probaPack;
    }
    
    public final int getId() {
        return id;
    }
    
    public final int getProbaPack() {
        return probaPack;
    }
    
    @org.jetbrains.annotations.NotNull()
    public static EnumEntries<com.britetec.domain.entities.CardEntity> getEntries() {
        return $ENTRIES;
    }
}
