// ActionCollector under the name BaseViewModel's first-commit lines import (package `errorhandling`; the file lives
// here because this directory is in the build).
package errorhandling

typealias CoroutineErrorHandler = app.ui.animation.ActionCollector
