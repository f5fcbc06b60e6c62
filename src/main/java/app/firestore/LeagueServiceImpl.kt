package app.firestore

import com.britetec.domain.entities.DivisionEntity
import com.britetec.domain.entities.QuizzResponse
import com.britetec.domain.entities.UserEntity
import app.repository.DivisionRepository
import datastore.PreferencesRepositoryImpl
import logging.Logger
import repositories.LeagueRepository
import repository.PreferencesRepository

class LeagueServiceImpl(
    private val leagueRepository: LeagueRepository,
    dataStoreRepository: PreferencesRepositoryImpl
): DivisionRepository {

    private val dataStoreRepository: PreferencesRepository = dataStoreRepository

    override fun clearDivisions() {
        Logger.log("League : logout")
        return leagueRepository.logout()
    }

    override suspend fun getDivisionCount(): QuizzResponse<Int> {
        Logger.log("League : joinIronLeague")
        val token = dataStoreRepository.getItemsFromItemIds() ?: return QuizzResponse.genericError()
        return leagueRepository.joinIronLeague(token)
    }

    override suspend fun getDivision(
        user: UserEntity,
        needFresh: Boolean
    ): QuizzResponse<DivisionEntity> {
        Logger.log("League : getPlayersByDivision")
        return leagueRepository.getPlayersByDivision(user, needFresh)
    }

    override fun setDivisionId(divisionNumber: Int) {
        Logger.log("League : updateCachedHighscore")
        leagueRepository.updateCachedHighscore(divisionNumber)
    }

    override fun updateDivision(divisionId: Int, nickname: String) {
        Logger.log("League : updateCachedPlayers")
        leagueRepository.updateCachedPlayers(divisionId, nickname)
    }
}
