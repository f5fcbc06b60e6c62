package signup

// The e-mail sign-up screen's event type as SignupEmailViewModel names it; its events are signupevents.SignupEmailEvent
abstract class SignupEvent
