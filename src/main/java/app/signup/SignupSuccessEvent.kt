package app.signup

// The sign-up success screen's events (SignupSuccessViewModel, handled by SignupSuccessFragmentHandler)
sealed class SignupSuccessEvent

// A message for the error dialog
class SignupSuccessShowEvent(@JvmField val content: String) : SignupSuccessEvent()
