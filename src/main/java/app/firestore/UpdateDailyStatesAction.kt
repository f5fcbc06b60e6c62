/*
 * A suspend function object that writes value under key through updateEnergyDate when invoked,
 * ignoring the scope it receives.
 */
package app.firestore

import kotlinx.coroutines.CoroutineScope

class UpdateDailyStatesAction(
    private val firestoreServiceImpl: FirestoreServiceImpl,
    private val key: String,
    private val value: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        firestoreServiceImpl.firestoreRepository.updateEnergyDate(key, value)
    }
}
