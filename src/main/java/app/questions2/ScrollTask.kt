package app.questions2

import app.questions.QuestionEndState
import com.britetec.presentation.view.league.LeagueListState
import kotlin.jvm.internal.Ref

/** QuizEndHandler's name for LeagueScrollTask (the player's row moves to its new rank). */
class ScrollTask(
    adapter: LeagueListState, result: QuestionEndState, position: Int, offset: Int, indexOfCurrent: Ref.IntRef,
    playerLists: ArrayList<*>, fragment: QuestionEndFragment,
) : Runnable by LeagueScrollTask(adapter, result, position, offset, indexOfCurrent, playerLists, fragment)
