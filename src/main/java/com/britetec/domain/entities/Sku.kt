package com.britetec.domain.entities

enum class Sku(val id: String, val gems: Int, val tickets: Int) {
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

    companion object {
        // Falls back to UNKNOWN when no sku has the given id.
        @JvmStatic
        fun fromId(idToSearch: String): Sku = values().firstOrNull { it.id == idToSearch } ?: UNKNOWN
    }
}
