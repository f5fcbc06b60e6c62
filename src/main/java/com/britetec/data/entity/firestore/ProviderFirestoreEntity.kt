package com.britetec.data.entity.firestore

// The sign-in provider as the user document stores it (by name), one value per ProviderEntity.
enum class ProviderFirestoreEntity {
    ANONYMOUS,
    EMAIL,
    GOOGLE,
    FACEBOOK,
    PLAY_GAMES
}
