package login

import quizz.error.QuizzException

// The forgotten-password screen's events (ForgottenPasswordViewModel)
sealed class PasswordResetEvent

// The reset e-mail was sent
object PasswordResetSentEvent : PasswordResetEvent()

class PasswordResetErrorEvent(@JvmField val exception: QuizzException) : PasswordResetEvent()
