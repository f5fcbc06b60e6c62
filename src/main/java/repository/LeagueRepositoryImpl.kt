/*
 * Fetches the player's league division from the api and keeps it in memory, so
 * getPlayersByDivision reuses the cached one until a refresh is forced, the cache is invalidated,
 * 15 minutes pass or the division's remaining time runs out. Each call counts the division's
 * remaining time down by the time since the previous call, with cacheDate as the shared clock.
 * updateHighScore and updateCurrentPlayer edit the cached entry flagged as the current player, and
 * do nothing before the first fetch.
 */
package repository

import com.britetec.data.entity.request.JoinIronLeagueRequestData
import com.britetec.data.entity.request.PlayerByDivisionRequestData
import com.britetec.domain.entities.DivisionEntity
import com.britetec.domain.entities.PlayerEntity
import com.britetec.domain.entities.QuizzResponse
import com.britetec.domain.entities.UserEntity
import app.repository2.LeagueRepository
import network.functions.IronLeagueApi
import java.util.Date

internal class LeagueRepositoryImpl(private val api: IronLeagueApi) : LeagueRepository {

    /**
     * The next getPlayersByDivision call refetches and clears this flag.
     */
    override fun invalidateCache() {
        cacheInvalidated = true
    }

    override suspend fun getPlayersByDivision(currentPlayer: UserEntity, forceRefresh: Boolean): QuizzResponse<DivisionEntity> {
        // The cached division has ended once the time since caching passes its remaining time
        val isCacheExpired = if (!this::cachedDivision.isInitialized) false else (Date().time - cacheDate.time) >= cachedDivision.millisUntilEnd
        // cacheExpiry stays Long.MAX_VALUE until the first fetch, so the 15-minute limit only
        // applies after that.
        if (!this::cachedDivision.isInitialized || forceRefresh || cacheInvalidated || isCacheExpired || Date().time > cacheExpiry) {
            cacheInvalidated = false
            // divisionNumber!! throws a NullPointerException before any request when the player's
            // divisionNumber is null.
            val requestData = PlayerByDivisionRequestData(
                division = currentPlayer.division,
                divisionNumber = currentPlayer.divisionNumber!!,
            )
            val response = api.getPlayersByDivision(leagueKey, requestData)
            val players = response.players.map {
                PlayerEntity(
                    division = it.division,
                    divisionNumber = it.divisionNumber,
                    highScore = it.highScore,
                    nickname = it.nickname,
                    avatarId = it.avatarId,
                )
            }
            // newDivision is true only when this fetch happened because the previous division's
            // time ran out.
            val division = DivisionEntity(
                promotion = response.promotion,
                demotion = response.demotion,
                playersQuantity = response.playersQuantity,
                millisUntilEnd = response.millisUntilEnd,
                players = players,
                newDivision = isCacheExpired,
            )
            cachedDivision = division
            // Flags the first player matching both nickname and avatarId; with no match, no player
            // is flagged and the update methods do nothing.
            cachedDivision.players.firstOrNull {
                it.nickname == currentPlayer.nickname && it.avatarId == currentPlayer.avatarId
            }?.apply {
                this.currentPlayer = true
            }
            cacheDate = Date()
            // 15 * 60 * 1000 = 900000 ms after this fetch.
            cacheExpiry = Date().time + (15 * 60 * 1000)
        } else {
            // Only the call that fetched the new division reports newDivision.
            cachedDivision.newDivision = false
        }
        // Count down the remaining division time by the time passed since the last call
        cachedDivision.millisUntilEnd = cachedDivision.millisUntilEnd - (Date().time - cacheDate.time)
        // Resetting the clock means the next call subtracts only the time since now; for example,
        // with 600000 left, a call 100000 ms later leaves 500000.
        cacheDate = Date()
        return QuizzResponse(cachedDivision.copy())
    }

    override fun updateHighScore(score: Int) {
        if (!this::cachedDivision.isInitialized) {
            return
        }

        val currentPlayer = cachedDivision.players.firstOrNull { it.currentPlayer } ?: return
        // Keeps the larger score, so a stored 120 stays 120 when 90 arrives.
        val newHighScore = if (score < currentPlayer.highScore) currentPlayer.highScore else score
        currentPlayer.highScore = newHighScore
    }

    override fun updateCurrentPlayer(avatarId: Int, nickname: String) {
        if (!this::cachedDivision.isInitialized) {
            return
        }

        val currentPlayer = cachedDivision.players.firstOrNull { it.currentPlayer } ?: return
        currentPlayer.nickname = nickname
        currentPlayer.avatarId = avatarId
    }

    override suspend fun joinIronLeague(joinCode: String): QuizzResponse<Int> {
        val requestData = JoinIronLeagueRequestData(joinCode)
        val response = api.joinIronLeague(leagueKey, requestData)
        return QuizzResponse(response.divisionNumber)
    }

    private val leagueKey = "YOUR_LEAGUE_API_ID"

    private lateinit var cachedDivision: DivisionEntity

    private lateinit var cacheDate: Date

    private var cacheInvalidated = false

    private var cacheExpiry = Long.MAX_VALUE
}
