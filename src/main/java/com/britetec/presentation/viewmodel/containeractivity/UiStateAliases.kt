// The container's UI states under the names ContainerActivityViewModel's first-commit lines use (package `uistate`;
// the file lives here because this directory is in the build).
package uistate

typealias ContainerUiState = app.containeractivity.coroutines.ContainerState
typealias DailyStatesUpdated = app.containeractivity.coroutines.TicketsUpdate
typealias EnergiesUpdated = app.containeractivity.coroutines.CountdownState
