/*
 * Plain data holder pairing two integers, division and divisionNumber, with no defaults.
 */
package com.britetec.data.entity.request

data class PlayerByDivisionRequestData(
    val division: Int,
    val divisionNumber: Int
)
