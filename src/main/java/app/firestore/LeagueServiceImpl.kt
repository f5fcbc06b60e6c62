/*
 * Implements DivisionRepository on top of LeagueRepository and logs a tag before each forwarded
 * call. Only getDivisionCount reads local state. It needs the stored uid and returns a generic
 * error response, without calling the league repository, when no uid is stored. The other methods
 * pass their arguments straight through to the repository.
 */
package app.firestore

import com.britetec.domain.entities.DivisionEntity
import com.britetec.domain.entities.QuizzResponse
import com.britetec.domain.entities.UserEntity
import app.repository.DivisionRepository
import logging.Logger
import app.repository2.LeagueRepository
import repository.PreferencesRepository

class LeagueServiceImpl(
    private val leagueRepository: LeagueRepository,
    dataStoreRepository: PreferencesRepository
): DivisionRepository {

    private val dataStoreRepository: PreferencesRepository = dataStoreRepository

    /**
     * This compiles only if invalidateCache returns Unit, since the return value becomes the
     * result of this Unit function.
     */
    override fun clearDivisions() {
        Logger.log("League : logout")
        return leagueRepository.invalidateCache()
    }

    override suspend fun getDivisionCount(): QuizzResponse<Int> {
        Logger.log("League : joinIronLeague")
        val token = dataStoreRepository.getUid() ?: return QuizzResponse.genericError()
        return leagueRepository.joinIronLeague(token)
    }

    override suspend fun getDivision(
        user: UserEntity,
        needFresh: Boolean
    ): QuizzResponse<DivisionEntity> {
        Logger.log("League : getPlayersByDivision")
        return leagueRepository.getPlayersByDivision(user, needFresh)
    }

    /**
     * divisionNumber is passed to updateHighScore unchanged.
     */
    override fun setDivisionId(divisionNumber: Int) {
        Logger.log("League : updateCachedHighscore")
        leagueRepository.updateHighScore(divisionNumber)
    }

    override fun updateDivision(divisionId: Int, nickname: String) {
        Logger.log("League : updateCachedPlayers")
        leagueRepository.updateCurrentPlayer(divisionId, nickname)
    }
}
