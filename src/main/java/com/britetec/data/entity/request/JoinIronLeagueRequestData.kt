/*
 * Plain data holder carrying one uid string, with no defaults or validation.
 */
package com.britetec.data.entity.request

data class JoinIronLeagueRequestData(
    val uid: String
)
