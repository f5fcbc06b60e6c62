/*
 * Maps sign-in provider id strings to Provider constants, and those constants to the
 * ProviderEntity account kinds. A caller first resolves a raw id with fromId, which returns
 * UNKNOWN when nothing matches. It then passes the result to toProviderEntity, which turns null or
 * UNKNOWN into ANONYMOUS. Both steps live on the Companion, and the static fromId only forwards to
 * it.
 */
package com.britetec.domain.entities;

import kotlin.enums.EnumEntries;

import kotlin.jvm.internal.Intrinsics;

import kotlin.enums.EnumEntriesKt;

import kotlin.NoWhenBranchMatchedException;

public enum Provider {
    UNKNOWN(""),
    GOOGLE_PROVIDER_ID("google.com"),
    FACEBOOK_PROVIDER_ID("facebook.com"),
    PLAY_GAMES_PROVIDER_ID("playgames.google.com"),
    EMAIL_PROVIDER_ID("password");

    private static final EnumEntries<Provider> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String id;
    @org.jetbrains.annotations.NotNull()
    public static final com.britetec.domain.entities.Provider.Companion Companion = new Companion();
    
    Provider(java.lang.String id) {
        this.id = id;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getId() {
        return id;
    }
    
    @org.jetbrains.annotations.NotNull()
    public static EnumEntries<com.britetec.domain.entities.Provider> getEntries() {
        return $ENTRIES;
    }
    
    // The static form of Companion.fromId, as @JvmStatic gives it, for the Kotlin callers
    @org.jetbrains.annotations.NotNull()
    public static Provider fromId(java.lang.String idToSearch) {
        return Companion.fromId(idToSearch);
    }

    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        // Falls back to UNKNOWN when no provider has the given id.
        @org.jetbrains.annotations.NotNull()
        public final com.britetec.domain.entities.Provider fromId(@org.jetbrains.annotations.NotNull()
        java.lang.String idToSearch) {
            // A null id from a Java caller is rejected here with an exception naming idToSearch,
            // before any search runs.
            Intrinsics.checkNotNullParameter(idToSearch, "idToSearch");
            for (Provider provider : Provider.values()) {
                // areEqual is a null-safe equals, and the first constant in declaration order
                // whose id matches is returned.
                if (Intrinsics.areEqual(provider.getId(), idToSearch)) {
                    return provider;
                }
            }
            return Provider.UNKNOWN;
        }
        
        // A missing or unknown provider maps to an anonymous account.
        @org.jetbrains.annotations.NotNull()
        public final com.britetec.domain.entities.ProviderEntity toProviderEntity(@org.jetbrains.annotations.Nullable()
        com.britetec.domain.entities.Provider provider) {
            if (provider == null) {
                return ProviderEntity.ANONYMOUS;
            }
            switch (provider) {
                case UNKNOWN:
                    return ProviderEntity.ANONYMOUS;
                case GOOGLE_PROVIDER_ID:
                    return ProviderEntity.GOOGLE;
                case FACEBOOK_PROVIDER_ID:
                    return ProviderEntity.FACEBOOK;
                case PLAY_GAMES_PROVIDER_ID:
                    return ProviderEntity.PLAY_GAMES;
                case EMAIL_PROVIDER_ID:
                    return ProviderEntity.EMAIL;
                // Each constant has a case above, so this branch can only be reached if a constant
                // is added without a matching case.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }
}
