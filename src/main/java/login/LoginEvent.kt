package login

import quizz.error.QuizzException

// The log-in screen's events (LoginViewModel)
sealed class LoginEvent

object LoginSuccessEvent : LoginEvent()

class LoginErrorEvent(@JvmField val exception: QuizzException) : LoginEvent()
