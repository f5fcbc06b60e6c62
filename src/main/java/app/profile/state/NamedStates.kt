// Built with app/profile/state: the named-argument forms of two Java states, as ProfileInit and ProfileCreateAccount
// call them (Kotlin allows no named arguments on a Java constructor). They import these functions.
package app.profile.state.named

import com.britetec.domain.entities.Provider
import com.britetec.domain.entities.ProviderEntity

fun ProfileInfo(
    userName: String?,
    userMail: String?,
    providerIds: List<Provider>,
    playGames: Boolean,
    provider: ProviderEntity?,
): app.profile.state.ProfileInfo = app.profile.state.ProfileInfo(userName, userMail, providerIds, playGames, provider)

fun ProfileLoaded(gems: Int, learnedItems: List<Int>): app.profile.state.ProfileLoaded =
    app.profile.state.ProfileLoaded(gems, learnedItems)
