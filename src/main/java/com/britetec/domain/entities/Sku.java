/*
 * Defines purchasable products, each with a store id string and the gems and tickets it grants,
 * and resolves an id string back to its Sku. The Companion's fromId does an exact, case-sensitive
 * linear search and returns UNKNOWN when nothing matches, so callers never get null. The static
 * fromId forwards to the Companion, so both give the same result.
 */
package com.britetec.domain.entities;

import kotlin.enums.EnumEntries;

import kotlin.jvm.internal.Intrinsics;

import kotlin.enums.EnumEntriesKt;

public enum Sku {
    STARTER_SKU("starter", 3000, 20),
    PACK_SKU("pack", 0, 0),
    PACK_PROMO_SKU("pack_promo", 0, 0),
    SMALL_GEMS_SKU("small_gems", 500, 0),
    MEDIUM_GEMS_SKU("medium_gems", 2000, 0),
    BIG_GEMS_SKU("big_gems", 5000, 0),
    SMALL_TICKETS_SKU("small_tickets", 0, 3),
    MEDIUM_TICKETS_SKU("medium_tickets", 0, 12),
    BIG_TICKETS_SKU("big_tickets", 0, 30),
    BIG_MIXED_SKU("big_mixed", 5000, 30),
    SMALL_CARDS_SKU("small_cards", 0, 0),
    BIG_CARDS_SKU("big_cards", 0, 0),
    UNKNOWN("unkwnown", 0, 0);

    private static final EnumEntries<Sku> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String id;
    /**
     * Several products grant neither gems nor tickets here: the pack, promo pack, both card
     * products and UNKNOWN. BIG_MIXED_SKU grants both, 5000 gems and 30 tickets.
     */
    private final int gems;
    private final int tickets;
    @org.jetbrains.annotations.NotNull()
    public static final com.britetec.domain.entities.Sku.Companion Companion = new Companion();
    
    Sku(java.lang.String id, int gems, int tickets) {
        this.id = id;
        this.gems = gems;
        this.tickets = tickets;
    }
    
    public final int getGems() {
        return gems;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getId() {
        return id;
    }
    
    public final int getTickets() {
        return tickets;
    }
    
    @org.jetbrains.annotations.NotNull()
    public static EnumEntries<com.britetec.domain.entities.Sku> getEntries() {
        return $ENTRIES;
    }
    
    // The static form of Companion.fromId, as @JvmStatic gives it, for the Kotlin callers
    @org.jetbrains.annotations.NotNull()
    public static Sku fromId(java.lang.String idToSearch) {
        return Companion.fromId(idToSearch);
    }

    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        // Falls back to UNKNOWN when no sku has the given id.
        @org.jetbrains.annotations.NotNull()
        public final com.britetec.domain.entities.Sku fromId(@org.jetbrains.annotations.NotNull()
        java.lang.String idToSearch) {
            // A null id from a Java caller is rejected here with an exception naming idToSearch,
            // before the search runs.
            Intrinsics.checkNotNullParameter(idToSearch, "idToSearch");
            for (Sku sku : Sku.values()) {
                // Matches by exact string equality: "medium_gems" gives MEDIUM_GEMS_SKU with 2000
                // gems, while "Medium_Gems" matches nothing and falls back to UNKNOWN.
                if (Intrinsics.areEqual(sku.getId(), idToSearch)) {
                    return sku;
                }
            }
            return Sku.UNKNOWN;
        }
    }
}
