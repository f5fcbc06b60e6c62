/*
 * Carries account creation data: uid, token, optional email and a required provider.
 */
package com.britetec.domain.entities

data class CreateAccountEntity(
    val uid: String = "",
    val token: String = "",
    val email: String? = null,
    val provider: ProviderEntity
)
