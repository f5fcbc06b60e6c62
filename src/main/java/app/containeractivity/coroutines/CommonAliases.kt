// events.Event under the name the start-up bodies' first-commit lines import (package `app.common`; the file lives
// here because this directory is in the build).
package app.common

typealias Event<T> = events.Event<T>
