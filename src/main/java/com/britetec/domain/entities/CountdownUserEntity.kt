/*
 * Pairs a user with an optional countdown time and a first-time-broken flag.
 */
package com.britetec.domain.entities

data class CountdownUserEntity(
    val userEntity: UserEntity,
    val countdownTime: Long? = null,
    val firstTimeBroken: Boolean = false
)
