/*
 * Lists three purchase states, purchased, purchased pack and pending, exposed in declaration order
 * through the EnumEntries list from getEntries.
 */
package com.britetec.domain.entities;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PurchaseState {
    PURCHASED,
    PURCHASED_PACK,
    PENDING;

    private static final EnumEntries<PurchaseState> $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    @org.jetbrains.annotations.NotNull()
    public static EnumEntries<com.britetec.domain.entities.PurchaseState> getEntries() {
        return $ENTRIES;
    }
}
