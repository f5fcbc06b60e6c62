/*
 * Names the kinds of account a user can have: anonymous, or signed in by email, Google, Facebook
 * or Play Games; Provider.Companion.toProviderEntity produces these values.
 */
package com.britetec.domain.entities;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ProviderEntity {
    ANONYMOUS,
    EMAIL,
    GOOGLE,
    FACEBOOK,
    PLAY_GAMES;

    private static final EnumEntries<ProviderEntity> $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    ProviderEntity() {
    }
    
    @org.jetbrains.annotations.NotNull()
    public static EnumEntries<com.britetec.domain.entities.ProviderEntity> getEntries() {
        return $ENTRIES;
    }
}
