// The container ViewModel's environment under the name its first-commit declaration uses (package `stats`; the file
// lives here because this directory is in the build): compared `== Environment.PROD` by ScreenClickDispatcher.
package stats

typealias StatsService = config.Environment
