// In the profile ViewModels' directory (built with them); the package is the name their first-commit import uses.
package handler

/** The profile ViewModels' name for the coroutine error handler (one class: app.ui.animation.ActionCollector). */
typealias ActionExceptionHandler = app.ui.animation.ActionCollector
