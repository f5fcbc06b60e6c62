@file:JvmName("AnswerImageItems")

package app.questions2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import android.view.View
import app.questions.QuestionEndPlayersRetrieved
import com.britetec.presentation.view.league.LeagueListState
import com.britetec.presentation.view.components.answer.AnswerButtonComponent
import com.britetec.presentation.view.components.answer.AnswerImageComponent
import kf.AnswerOption
import kf.AnswerProperty

/**
 * The question pages' calls of AnswerImageComponent.setItem, with the argument names each page uses (the item, whether
 * it is the right answer, its image property, and `obfuscated` = an alternative image of the item): the component's
 * setItem with those values (its Java form takes no argument names).
 */
fun AnswerImageComponent.setItem(
    value: Int = 0,
    isCorrect: Boolean = false,
    property: AnswerProperty? = null,
    obfuscated: Boolean = false,
    animalId: Int? = null,
    isCorrectAnswer: Boolean? = null,
    imageProperty: AnswerProperty? = null,
) = AnswerImageComponent.`setItem$default`(
    this, animalId ?: value, isCorrectAnswer ?: isCorrect, imageProperty ?: property!!, obfuscated, 0
)

/** QuestionWelcomeFragment observes with its QuestionStateObserver (a Function1): the LiveData observer around it. */
fun <T> LiveData<T>.observe(owner: LifecycleOwner, function: Function1<T, *>) =
    observe(owner, Observer<T> { function.invoke(it) })

/**
 * The text-button pages' calls of AnswerButtonComponent.setup with the answers' names as a List (the component takes an
 * ArrayList): the same setup.
 */
fun AnswerButtonComponent.setup(
    itemId: Int, isRightAnswer: Boolean, entities: List<AnswerOption>, answerOptionId: Int, isSmall: Boolean,
    matchOthers: Boolean,
) = setup(itemId, isRightAnswer, ArrayList(entities), answerOptionId, isSmall, matchOthers)

/** QuestionTextImagesFragment's two-parameter click listener of an image answer: (the component, the view clicked). */
fun AnswerImageComponent.setCustomClickListener(listener: (AnswerImageComponent, View) -> Unit) =
    setCustomClickListener(View.OnClickListener { view -> listener(this, view) })

/** QuizEndHandler's name for showing the league result: the player's new high score, animated on their row. */
fun LeagueListState.setResult(result: QuestionEndPlayersRetrieved) = setNewHighScore(result.score)
