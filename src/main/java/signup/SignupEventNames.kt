package signup

import signupevents.DifferentPasswordEvent
import signupevents.InvalidEmailEvent
import signupevents.ShowEmailLoadingEvent
import signupevents.SignupEmailEvent
import signupevents.WeakPasswordEvent

// The e-mail sign-up events under the names BoosterClickAdapter posts them: each INSTANCE is the signupevents
// object itself, which SignupEmailStateHandler handles.

class PasswordMismatch private constructor() {
    companion object {
        @JvmField
        val INSTANCE: SignupEmailEvent = DifferentPasswordEvent
    }
}

class PasswordTooShort private constructor() {
    companion object {
        @JvmField
        val INSTANCE: SignupEmailEvent = WeakPasswordEvent
    }
}

class EmptyEmail private constructor() {
    companion object {
        @JvmField
        val INSTANCE: SignupEmailEvent = InvalidEmailEvent
    }
}

class SignupLoading private constructor() {
    companion object {
        @JvmField
        val INSTANCE: SignupEmailEvent = ShowEmailLoadingEvent
    }
}
