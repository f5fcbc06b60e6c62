package signupevents

import com.britetec.domain.entities.Provider
import quizz.error.QuizzException

// The sign-up choice screen's events (SignupChoiceViewModel, handled by SignupChoiceStateHandler)
sealed class SignupChoiceEvent

class ShowExceptionEvent(@JvmField val exception: QuizzException) : SignupChoiceEvent()

class NavigateToSuccessEvent(@JvmField val laterMode: Boolean) : SignupChoiceEvent()

object ShowLoadingEvent : SignupChoiceEvent()

// The providers of the account to re-authenticate
class ProvidersEvent(@JvmField val providers: List<Provider>) : SignupChoiceEvent()
