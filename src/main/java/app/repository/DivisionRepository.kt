/*
 * Contract for a user's division: the division count and a user's division come back from
 * suspending calls as QuizzResponse, while clearing, setting and updating by id are plain calls
 * with no result.
 */
package app.repository

import com.britetec.domain.entities.DivisionEntity
import com.britetec.domain.entities.QuizzResponse
import com.britetec.domain.entities.UserEntity

// Service layer: the league (implemented by app.firestore.LeagueServiceImpl)
interface DivisionRepository {
    fun clearDivisions()

    suspend fun getDivisionCount(): QuizzResponse<Int>

    suspend fun getDivision(user: UserEntity, needFresh: Boolean): QuizzResponse<DivisionEntity>

    fun setDivisionId(divisionNumber: Int)

    fun updateDivision(divisionId: Int, nickname: String)
}
