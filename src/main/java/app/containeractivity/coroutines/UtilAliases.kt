// logging.Logger and util.AppClock under the names the start-up bodies' first-commit lines import (package
// `app.util`; the file lives here because this directory is in the build).
package app.util

typealias Logger = logging.Logger
typealias AppClock = util.AppClock
