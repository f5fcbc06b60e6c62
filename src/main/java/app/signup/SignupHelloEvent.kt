package app.signup

// The hello screen's events (SignupHelloViewModel, handled by SignupHelloFragmentHandler)
sealed class SignupHelloEvent

/**
 * content is a plain Java field, read without a getter.
 */
class SignupHelloShowEvent(@JvmField val content: String) : SignupHelloEvent()
