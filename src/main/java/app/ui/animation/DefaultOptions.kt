package app.ui.animation

// The click action that does nothing (the `= {}` default of the dialog functions).
object DefaultOptions : () -> Unit {
    override fun invoke() {}
}
