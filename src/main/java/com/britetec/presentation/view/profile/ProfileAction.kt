package com.britetec.presentation.view.profile

/** The profile action pending a re-authentication: ChangeInfosFragment switches on these ordinals. */
enum class ProfileAction {
    NONE,
    DELETE_ACCOUNT,
    CHANGE_EMAIL,
    CHANGE_PASSWORD
}
