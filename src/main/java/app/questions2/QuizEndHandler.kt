package app.questions2

import android.content.ContextWrapper
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import com.britetec.flags.R
import com.britetec.presentation.view.league.LeagueListState
import app.questions.QuestionEndState
import app.questions.QuestionEndError
import app.questions.QuestionEndRewardsSent
import app.questions.QuestionEndPlayersRetrieved
import app.questions.QuestionEndDismissed
import app.questions.QuestionsPlayVictorySound
import app.questions.QuestionsRetryClicked
import app.cards.ViewClickListener
import app.ui.animation.DefaultOptions
import app.ui.animation.showExceptionDialog
import app.ui.components.ClickDispatcher
import events.Event
import androidx.core.content.ContextCompat
import kotlin.jvm.internal.Ref

/**
 * Handles the states emitted at the end of a quiz and updates the end screen accordingly.
 */
class QuizEndHandler(private val fragment: QuestionEndFragment) : (Event<QuestionEndState>) -> Unit {

    override fun invoke(event: Event<QuestionEndState>) {
        // Returns without touching the screen when the event carries no state.
        val data = event.peek() ?: return

        // If the data is an error
        if (data is QuestionEndError) {

            // If the error code is 423, the league is already over
            if (data.error.errorCode?.code == 423) {

                // Display a slightly whimsical error
                fragment.binding.title.text = fragment.getString(R.string.leagues_end_too_late_title)
                fragment.binding.subtitle.text = fragment.getString(R.string.leagues_end_too_late_subtitle)
                fragment.binding.mascot.visibility = View.VISIBLE
                fragment.binding.subtitle.visibility = View.VISIBLE
                fragment.context?.also { context ->
                    fragment.binding.mascot.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_mascot_sad)
                    )
                }

                // Let the viewModel handle the closed league
                val viewModel = fragment.viewModel
                viewModel.onLeagueClosed()
            }

            // Otherwise, display a generic notice
            else fragment.context?.let { context ->
                (context as ContextWrapper).showExceptionDialog(data.error, DefaultOptions)
            }
        }

        // If the data is the rewards of the quiz
        else if (data is QuestionEndRewardsSent) {
            fragment.animator.end()
            fragment.binding.button.also { button ->
                button.text = button.resources.getString(R.string.questions_end_button)
                button.setTextSize(TypedValue.COMPLEX_UNIT_PX, button.resources.getDimension(R.dimen.button_text_size))
                button.refresh()
                fragment.binding.button.setOnClickListener(ClickDispatcher(fragment, 8))
                fragment.getTopbar().also {
                    it.setGems(data.quizFinishedEntity.gems)
                    it.setEnergy(data.quizFinishedEntity.energy)
                    it.setProgressListener(null)
                    // The returned value is taken as the learned total after the update, so
                    // subtracting the new items gives the total before it.
                    val previousProgress = it.updateLearned(data.quizFinishedEntity.newLearnedItemsCount)
                    val newProgress = previousProgress - data.quizFinishedEntity.newLearnedItemsCount
                    // A milestone shows only when this quiz crosses it: 47 before and 52 after
                    // shows the 50 one alone; a large gain can show several at once.
                    if (newProgress < 20 && previousProgress >= 20) {
                        fragment.getContainerActivity().showAchievement(R.string.achievement_20_learned)
                    }
                    if (newProgress < 50 && previousProgress >= 50) {
                        fragment.getContainerActivity().showAchievement(R.string.achievement_50_learned)
                    }
                    if (newProgress < 100 && previousProgress >= 100) {
                        fragment.getContainerActivity().showAchievement(R.string.achievement_100_learned)
                    }
                    if (newProgress < 200 && previousProgress >= 200) {
                        fragment.getContainerActivity().showAchievement(R.string.achievement_200_learned)
                    }
                    if (newProgress < 300 && previousProgress >= 300) {
                        fragment.getContainerActivity().showAchievement(R.string.achievement_300_learned)
                    }
                }
            }
        }

        // If the data is the list of other players,
        else if (data is QuestionEndPlayersRetrieved) {

            // Process the list of players and organize them in the order we want them to be displayed
            val players = LeagueListState.LeagueItem.Factory.fromDivision(data.division)
            val promotion = data.division.promotion
            // Counted for the list after the promotion marker is in, hence the +1: with 10 players
            // and demotion 3 it is 8, which puts the marker above the last three players. The
            // promotion marker must be inserted first, and both indexes must not exceed the list
            // size or add throws.
            val demotionIndex = players.size + 1 - data.division.demotion
            players.apply {
                this.add(promotion, LeagueListState.LeagueItem.Promotion)
                this.add(demotionIndex, LeagueListState.LeagueItem.Demotion)
            }

            // The position of the current player in the list
            val myPosition = Ref.IntRef()
            myPosition.element = players.indexOfFirst {
                it is LeagueListState.LeagueItem.PlayerItem && it.player.currentPlayer }
                .takeUnless { it < 0 } ?: 0
            val me = players[myPosition.element] as LeagueListState.LeagueItem.PlayerItem

            // determine if the player did a better score than his/her highest score
            val previousScore = me.player.highScore
            val currentScore = data.score
            // A tie with the high score counts as a loss.
            val winnerScore = currentScore > previousScore

            // update the UI tells "you won"
            if (winnerScore) {
                val viewModel = fragment.viewModel
                viewModel.postEvent(Event(QuestionsPlayVictorySound(viewModel.soundEnabled)))
                fragment.binding.title.text = fragment.getString(R.string.leagues_quiz_win)
            }

            // Show "you lost" instead
            else fragment.binding.title.text = fragment.getString(R.string.leagues_quiz_loose)

            // Update the list
            val adapter = LeagueListState(players, 0)
            fragment.binding.leaderboard.adapter = adapter

            // Scroll to the players of concern
            fragment.binding.leaderboard.scrollToPosition((myPosition.element - 2).takeUnless { it < 0 } ?: 0)

            // After a while, if the player won a better score
            if (winnerScore) {

                // Show the player leaves his/her seat
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        // Runs at 500 ms, before the relocation, which is never scheduled earlier
                        // than 600 ms.
                        adapter.setResult(data)
                        fragment.setTopbarScore(data.score, 0)
                    },
                    500
                )

                // Then move the player to the new position
                val relocateMark = ScrollTask(adapter, data, promotion, demotionIndex, myPosition, players, fragment)

                // Delay grows with the score difference
                Handler(Looper.getMainLooper()).postDelayed(
                    relocateMark,
                    (currentScore - previousScore) * 75 + 100 + 500L
                )
            }

            // Then the page ends as a dismissed one (ReimburseTicketContinuation): the button and the back key lead back
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    // Same delay as the relocation and posted after it, so on a new high score it
                    // runs once the move has started; otherwise it runs on the next pass of the
                    // main loop.
                    fragment.viewModel.postEvent(Event(QuestionsRetryClicked.INSTANCE))
                    // Goes through the dismissed branch to end the animation and restore the
                    // button.
                    invoke(Event(QuestionEndDismissed.INSTANCE))
                },
                if (winnerScore) (currentScore - previousScore) * 75 + 100 + 500L else 0L
            )
        }

        // If the screen is dismissed
        else if (data == QuestionEndDismissed.INSTANCE) {

            // Stop the loading animation and enable the button
            fragment.animator.end()
            fragment.binding.button.also { button ->
                button.text = button.resources.getString(R.string.questions_end_button)
                button.setTextSize(TypedValue.COMPLEX_UNIT_PX, button.resources.getDimension(R.dimen.button_text_size))
                button.refresh()
                fragment.binding.button.setOnClickListener(ViewClickListener(fragment, 10))
            }
        }
    }
}
