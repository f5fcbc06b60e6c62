/*
 * Enumerates two kinds of analytics event, a screen view and a custom event, and exposes them in
 * declaration order through the EnumEntries list from getEntries.
 */
package com.britetec.domain.entities;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum AnalyticsEvent {
    SCREEN_VIEW,
    CUSTOM;

    private static final EnumEntries<AnalyticsEvent> $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    AnalyticsEvent() {
    }
    
    @org.jetbrains.annotations.NotNull()
    public static EnumEntries<com.britetec.domain.entities.AnalyticsEvent> getEntries() {
        return $ENTRIES;
    }
}
