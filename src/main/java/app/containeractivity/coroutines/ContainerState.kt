package app.containeractivity.coroutines

import com.britetec.domain.entities.CountdownUserEntity
import com.britetec.domain.entities.UserEntity
import quizz.error.QuizzException

/** The container activity's UI state (ContainerActivityViewModel.uiState). */
sealed class ContainerState

class ErrorState(@JvmField val exception: QuizzException) : ContainerState()

// The energy after a refill, and the millis until the next one
class CountdownState(@JvmField val user: CountdownUserEntity) : ContainerState()

// The tickets after the daily reset
class TicketsUpdate(@JvmField val user: CountdownUserEntity) : ContainerState()

// Millis until the next energy refill
class CountdownTick(@JvmField val millis: Long) : ContainerState()

// Millis until the next daily reset
class CountdownStart(@JvmField val millis: Long) : ContainerState()

class BlockerState(@JvmField val message: String) : ContainerState()

class InformationState(@JvmField val message: String) : ContainerState()

class MessageState(@JvmField val content: String) : ContainerState()

// The user whose achievements are to be sent to Play Games
class AchievementsLoaded(@JvmField val user: UserEntity) : ContainerState()

object SignupDestination : ContainerState()

object HomeDestination : ContainerState()

object UpdateRequired : ContainerState()

object AdDismissed : ContainerState()
