/*
 * Lists a division's item ids; eligible resource ids default to an empty list when omitted.
 */
package com.britetec.data.entity

data class DivisionJsonEntity(
    val divisionsItems: List<Int>,
    val eligibleResourceIds: List<Int> = emptyList()
)
