package core;

/** A SignupMode that a screen does not know (SignupChoiceStateHandler switches on the four modes' ordinals). */
public final class UnexpectedSignupModeException extends RuntimeException {
    public UnexpectedSignupModeException() {
        super("Unexpected signup mode");
    }
}
