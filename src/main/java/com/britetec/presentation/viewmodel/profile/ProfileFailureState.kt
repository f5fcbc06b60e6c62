// In the profile ViewModels' directory (built with them); the package is the name their first-commit import uses.
package profilestates

/** ProfileViewModel's name for the profile failure state (one class: app.profile.state.ProfileError). */
typealias ProfileFailureState = app.profile.state.ProfileError
