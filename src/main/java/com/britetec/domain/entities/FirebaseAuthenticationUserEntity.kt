package com.britetec.domain.entities

/**
 * A simplified abstraction of a Firebase user.
 */
data class FirebaseAuthenticationUserEntity(
    val uid: String,
    val name: String,
    val email: String,
    val providerIds: List<Provider>
)
