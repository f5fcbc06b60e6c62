package app.ui.animation

// The click action that does nothing (the `= {}` default of the dialog functions).
object DefaultOptions : () -> Unit {
    override fun invoke() {}

    // The same object under the Java callers' other names (DefaultOptions.instance, DefaultOptions.DEFAULT)
    @JvmField
    val instance: DefaultOptions = this

    @JvmField
    val DEFAULT: DefaultOptions = this
}

// The same no-op action under the name SignupEmailStateHandler and ChangeInfosObserver use (ErrorToastStyle.DEFAULT)
object ErrorToastStyle : () -> Unit {
    override fun invoke() {}

    @JvmField
    val DEFAULT: ErrorToastStyle = this

    @JvmField
    val instance: ErrorToastStyle = this
}
