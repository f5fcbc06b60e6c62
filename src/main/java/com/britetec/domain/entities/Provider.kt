package com.britetec.domain.entities

enum class Provider(val id: String) {
    UNKNOWN(""),
    GOOGLE_PROVIDER_ID("google.com"),
    FACEBOOK_PROVIDER_ID("facebook.com"),
    PLAY_GAMES_PROVIDER_ID("playgames.google.com"),
    EMAIL_PROVIDER_ID("password");

    companion object {
        // Falls back to UNKNOWN when no provider has the given id.
        @JvmStatic
        fun fromId(idToSearch: String): Provider = values().firstOrNull { it.id == idToSearch } ?: UNKNOWN

        // A missing or unknown provider maps to an anonymous account.
        @JvmStatic
        fun toProviderEntity(provider: Provider?): ProviderEntity = when (provider) {
            null, UNKNOWN -> ProviderEntity.ANONYMOUS
            GOOGLE_PROVIDER_ID -> ProviderEntity.GOOGLE
            FACEBOOK_PROVIDER_ID -> ProviderEntity.FACEBOOK
            PLAY_GAMES_PROVIDER_ID -> ProviderEntity.PLAY_GAMES
            EMAIL_PROVIDER_ID -> ProviderEntity.EMAIL
        }
    }
}
