// The container ViewModel's service types under the names its first-commit declaration uses (package `services`;
// the file lives here because this directory is in the build). Each name is the app.repository service it is.
package services

typealias FirestoreService = app.repository.UserRepository
typealias UtilsService = app.repository.ServerTimeRepository
typealias DataStoreService = app.repository.SettingsStore
typealias CourseService = app.repository.ContentRepository
typealias BillingService = app.repository.BillingRepository
typealias RemoteConfigService = app.repository.RemoteConfigSource
typealias PlayGamesService = app.repository.SignInLauncher
