package home.actions

import android.content.Context
import android.content.ContextWrapper
import android.text.SpannableStringBuilder
import app.home.HomeEvent
import app.ui.animation.showActionDialog
import app.ui.animation.showErrorDialog
import com.britetec.presentation.view.components.PromoComponent
import com.britetec.presentation.view.components.ActionDialog
import com.britetec.presentation.view.components.BoosterComponent
import com.britetec.presentation.view.components.ImageDialog
import com.britetec.presentation.view.home.HomeFragment
import quizz.error.QuizzException

// The calls of HomeStateHandler under the names and named arguments it uses, each delegating to the one real member.

// The home actions are Java lambdas typed Function0 (raw): Kotlin sees them as Function0<*>; each returns Unit
@Suppress("UNCHECKED_CAST")
private fun Function0<*>.asAction(): () -> Unit = this as () -> Unit

typealias HomeEnergyDialogAction = EnergyDialogAction

fun HomeEnergyDialogRetryAction(homeFragment: HomeFragment, homeEnergy: HomeEvent): () -> Unit =
    EnergyDialogRetryAction(homeFragment, homeEnergy).asAction()

fun PromoComponent.startCountdown(animationAsset: Int, text: String, timeSeconds: Long, onClick: Function0<*>) =
    startCountdown(animationAsset, text, timeSeconds, onClick.asAction())

/** BoosterComponent.setup: the booster's duration (minutes), the cooldown left (seconds), the click action. */
fun BoosterComponent.startCountdown(actionBooster: Int, endCountdownTime: Int, actionAfter: Function0<*>) =
    setup(actionBooster, endCountdownTime, actionAfter.asAction())

fun BoosterComponent.setTimer(timer: Int) = setCooldown(timer)

fun ImageDialog.showContent(title: String, price: Int, imageId: Int, locked: Boolean, button: Array<ImageDialog.DialogButtonConf>) =
    showContent(title, price, imageId, locked, *button)

fun showMessageDialog(
    context: Context?,
    title: String,
    content: String?,
    image: SpannableStringBuilder?,
    buttons: Array<ActionDialog.DialogButtonConf>
) = showActionDialog(context, title, content, image, *buttons)

fun showExceptionDialog(context: ContextWrapper, exception: QuizzException, options: () -> Unit) =
    context.showErrorDialog(exception, options)
