/*
 * Holds one purchase's token, gem and ticket counts, status flags, SKU and avatar ids.
 */
package com.britetec.domain.entities

data class PurchaseEntity(
    val purchaseToken: String,
    val gems: Int,
    val tickets: Int,
    val pending: Boolean,
    val acknowledged: Boolean,
    val skuId : String,
    var avatarIds : List<Int> = emptyList()
)
