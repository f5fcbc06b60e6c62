package com.britetec.presentation.view.signup

/** What the signup screens do: their order is the one SignupChoiceStateHandler switches on. */
enum class SignupMode {
    SIGN_UP,
    LOGIN,
    REAUTHENTICATE,
    UPGRADE
}
