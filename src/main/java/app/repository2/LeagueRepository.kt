/*
 * Contract for the league: fetching the current player's division, optionally forcing a refresh,
 * updating the player's high score or profile, joining a league by code, and dropping the cache.
 */
package app.repository2

import com.britetec.domain.entities.DivisionEntity
import com.britetec.domain.entities.QuizzResponse
import com.britetec.domain.entities.UserEntity

// Data layer: the league server (implemented by repository.LeagueRepositoryImpl)
interface LeagueRepository {
    fun invalidateCache()

    suspend fun getPlayersByDivision(currentPlayer: UserEntity, forceRefresh: Boolean): QuizzResponse<DivisionEntity>

    fun updateHighScore(score: Int)

    fun updateCurrentPlayer(avatarId: Int, nickname: String)

    suspend fun joinIronLeague(joinCode: String): QuizzResponse<Int>
}
