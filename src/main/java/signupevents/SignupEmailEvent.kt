/*
 * The e-mail sign-up screen's events, as a sealed subtype of signup.SignupEvent. Only the
 * exception event carries data; each other event is a singleton object, so identity checks work.
 */
package signupevents

import quizz.error.QuizzException

// The e-mail sign-up screen's events (SignupEmailViewModel, handled by SignupEmailStateHandler)
sealed class SignupEmailEvent : signup.SignupEvent()

class EmailExceptionEvent(@JvmField val exception: QuizzException) : SignupEmailEvent()

object DifferentPasswordEvent : SignupEmailEvent()

object WeakPasswordEvent : SignupEmailEvent()

object InvalidEmailEvent : SignupEmailEvent()

object EmailNavigateToSuccessEvent : SignupEmailEvent()

object ShowEmailLoadingEvent : SignupEmailEvent()
