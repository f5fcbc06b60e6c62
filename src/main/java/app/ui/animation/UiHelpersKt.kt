/*
 * Holds shared UI helpers and, alongside them, forwarding functions that expose them under other
 * names and signatures. Error and action dialogs are built with ActionDialog, and an empty message
 * falls back to resource strings. goToNextPage moves a ViewPager2 by running a ValueAnimator whose
 * frames PagerScrollListener turns into fake drags, while PagerAnimationEndListener receives the
 * end callback. Other helpers format durations, test screen height against a dp resource, navigate
 * through the back stack, build letter-hiding abbreviations for word hints, copy touch events, and
 * set margins, drawable sizes and spring scaling on views.
 */
@file:JvmName("UiHelpersKt")

package app.ui.animation

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.content.ContextWrapper
import android.text.SpannableStringBuilder
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.viewpager2.widget.ViewPager2
import com.britetec.flags.R
import com.britetec.presentation.view.components.ActionButtonComponent.ButtonStyle
import com.britetec.presentation.view.components.ActionDialog
import com.britetec.presentation.view.components.ActionDialog.DialogButtonConf
import quizz.error.QuizzException
import kotlin.jvm.internal.Ref

/**
 * Builds a dialog with a fixed title, no subtitle, the message (or a generic one when it is null
 * or empty) and a single NORMAL-style button that runs clickAction.
 */
fun ContextWrapper.showErrorDialog(message: String?, clickAction: () -> Unit) {
    ActionDialog(this).run {
        show(
            this@showErrorDialog.getString(R.string.error_dialog_title),
            null,
            if (message.isNullOrEmpty()) this@showErrorDialog.getString(R.string.error_dialog_generic_message) else message,
            null,
            DialogButtonConf(
                this@showErrorDialog.getString(R.string.error_dialog_button),
                ButtonStyle.NORMAL
            ) {
                clickAction()
            }
        )
        // The argument-less show() follows the call that fills the dialog, in the same order as in
        // showActionDialog.
        show()
    }
}

/**
 * Picks the message by precedence: the exception's string resource first, then its own message
 * when errorMessage is non-empty, and otherwise the generic text chosen by the String overload.
 */
fun ContextWrapper.showErrorDialog(quizzException: QuizzException, clickAction: () -> Unit) {
    val messageResId = quizzException.messageResId
    when {
        messageResId != null -> showErrorDialog(getString(messageResId), clickAction)
        quizzException.errorMessage.isNotEmpty() -> showErrorDialog(quizzException.message, clickAction)
        else -> showErrorDialog(null, clickAction)
    }
}

// showActionDialog under the Java callers' names, with Kotlin's default-argument mask last (defaults are null)
fun showMessageDialog(
    context: Context?, title: String, message: String?, spannableMessage: CharSequence?,
    buttons: Array<DialogButtonConf>, mask: Int,
) = showActionDialog(context, title, message, spannableMessage?.let { SpannableStringBuilder(it) }, *buttons)

// ... and with the buttons written as MessageDialog.DialogButtonConf (CardsStateHandler)
fun showMessageDialog(
    context: Context?, title: String, message: String?, spannableMessage: CharSequence?,
    buttons: Array<com.britetec.presentation.view.components.MessageDialog.DialogButtonConf>, mask: Int,
) = showMessageDialog(context, title, message, spannableMessage, buttons.map { it.toActionDialogConf() }.toTypedArray(), mask)

fun showDialog(
    context: Context?, title: String, message: String?, spannableMessage: CharSequence?,
    buttons: Array<ActionDialog.Button>, mask: Int,
) = showMessageDialog(context, title, message, spannableMessage, buttons.map { it.conf }.toTypedArray(), mask)

// showErrorDialog(QuizzException) under the name other callers use: as an extension (Java: the context first) ...
fun ContextWrapper.showExceptionDialog(quizzException: QuizzException, clickAction: () -> Unit) =
    showErrorDialog(quizzException, clickAction)

// ... and as a plain function, for the Kotlin callers that pass the context first
@JvmName("showExceptionDialogFor")
fun showExceptionDialog(context: ContextWrapper, quizzException: QuizzException, clickAction: () -> Unit) =
    context.showErrorDialog(quizzException, clickAction)

/**
 * A null context shows nothing and reports nothing. The dialog gets no subtitle, and the buttons
 * are passed through in order.
 */
fun showActionDialog(
    context: Context?,
    title: String,
    message: String? = null,
    spannableMessage: SpannableStringBuilder? = null,
    vararg buttons: DialogButtonConf,
) {
    if (context != null) {
        ActionDialog(context).run {
            show(title, null, message, spannableMessage, *buttons)
            show()
        }
    }
}

/**
 * Splits the value into 3600-unit and 60-unit parts. For example, 3725 gives minutes=1,
 * remaining=125, seconds=2, remainder=5, producing "1:02:05", and 125 gives "2:05".
 */
fun formatDuration(duration: Long): String = buildString {
    val minutes = duration / 3600
    val remaining = duration - minutes * 3600
    val seconds = remaining / 60
    val remainder = remaining - seconds * 60
    // When the largest part is zero, only two fields are written; the leading field is never
    // zero-padded, while later fields get a leading 0 below 10.
    if (minutes == 0L) {
        append(seconds)
        append(":")
        append(if (remainder < 10) "0" else "")
        append(remainder)
    } else {
        append(minutes)
        append(":")
        append(if (seconds < 10) "0" else "")
        append(seconds)
        append(":")
        append(if (remainder < 10) "0" else "")
        append(remainder)
    }
}

/**
 * Animates an integer from 0 to scrollValue, and each frame's change is fake-dragged in the
 * negative direction, so the total drag is -scrollValue. The default is the pager's width when
 * called, which is 0 before layout, so in that case nothing moves.
 */
@JvmOverloads
fun ViewPager2.goToNextPage(
    duration: Long = 500,
    interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
    scrollValue: Int = width,
    onAnimationEnd: () -> Unit = { },
) {
    ValueAnimator.ofInt(0, scrollValue).apply {
        // Starts at 0 to match the animation's first value, so the first delta is measured from 0.
        val previousValue = Ref.IntRef()
        addUpdateListener(
            PagerScrollListener(previousValue, this@goToNextPage)
        )
        addListener(
            PagerAnimationEndListener(this@goToNextPage, onAnimationEnd)
        )
        this.interpolator = interpolator
        this.duration = duration
        start()
    }
}

val FragmentActivity?.isSmallScreen: Boolean
    get() {
        // Converts the height to dp with densityDpi/160. For example, 1920 px at 480 dpi is 640
        // dp, which is then compared with small_screen_height_dp. A null activity gives false.
        val heightPixels = this?.resources?.displayMetrics?.heightPixels
        val densityDpi = this?.resources?.displayMetrics?.densityDpi
        return if (heightPixels != null && densityDpi != null) {
            heightPixels / (densityDpi / 160f) < (this?.resources?.getInteger(R.integer.small_screen_height_dp) ?: 0)
        } else {
            false
        }
    }

// The same test for the callers that pass any Context (Java: UiHelpersKt.isSmallScreen(ctx); Kotlin: isSmallScreen(ctx))
fun isSmallScreen(context: Context?): Boolean {
    // Uses the same test as the property, but divides by density directly. A null context or
    // missing metrics give false.
    val metrics = context?.resources?.displayMetrics ?: return false
    return metrics.heightPixels / metrics.density < context.resources.getInteger(R.integer.small_screen_height_dp)
}

// ... and for the Kotlin callers that call it on an activity: activity.isSmallScreen()
@JvmName("isSmallScreenOf")
fun FragmentActivity?.isSmallScreen(): Boolean = isSmallScreen(this as Context?)

// Navigates directly when the current destination knows the action, otherwise pops back to
// the closest back stack entry that does and retries from there.
fun NavController.navigateToDestination(destination: NavDirections) {
    // Null when the current destination has no action with this id, which makes the back stack
    // search below run.
    val destinationNode = currentDestination?.getAction(destination.actionId)?.destinationId
    if (destinationNode == null)
        currentBackStack.value
            .findLast { it.destination.getAction(destination.actionId)?.destinationId != null }
            ?.let {
                // findLast chooses the most recent entry that knows the action; it is popped to
                // non-inclusively, so it becomes current and the recursive call normally takes the
                // navigate branch. If no entry matches or the pop fails, nothing happens.
                if (popBackStack(
                        it.destination.id,
                        inclusive = false,
                        saveState = false
                    )
                ) navigateToDestination(destination)
            }
    else
        navigate(
            destination.actionId,
            destination.arguments,
            null
        )
}

// Keeps the first letter of every word, letters after '-', '-' and '\'' and the letters at the
// given positions (counted over all letters of the phrase); every other letter becomes '.'.
fun abbreviate(phrase: String, lastSyllablePositions: List<Int>): String {
    // Counts every character of every non-empty word, including '-' and '\'', and is incremented
    // before the test, so syllableIndex - 1 is the zero-based position. For example,
    // abbreviate("ab cd", [3]) gives "a .  c d": characters are separated by one space and words
    // by two.
    var syllableIndex = 0
    return phrase
        .split(" ")
        .filter { it.isNotEmpty() }
        .joinToString("  ") { word ->
            word.mapIndexed { index, char ->
                ++syllableIndex
                when {
                    index == 0 -> char
                    // A letter directly after a hyphen is kept, like a word's first letter.
                    word[index - 1] == '-' -> char
                    '-' == char -> char
                    '\'' == char -> char
                    lastSyllablePositions.contains(syllableIndex - 1) -> char
                    else -> '.'
                }
            }.joinToString(" ")
        }
}

// Abbreviates the phrase, additionally revealing the first letter that differs from every
// candidate which would otherwise get the same abbreviation.
fun abbreviateAmong(phrase: String, candidates: ArrayList<String>): String {
    // Candidates are compared only when their first character and length match. For each one that
    // abbreviates the same way, the reveal position is the common prefix length minus its spaces,
    // which matches abbreviate's space-free count. For example, "cat" against "cot" has prefix
    // "c", so position 1 is revealed and the result is "c a .". The phrase itself in the list
    // yields a position past its last character, which reveals nothing.
    val abbreviated = abbreviate(phrase, emptyList())
    val revealedPositions = candidates
        .filter { it.first() == phrase.first() && it.length == phrase.length }
        .map { Pair(it.commonPrefixWith(phrase), abbreviate(it, emptyList())) }
        .filter { it.second == abbreviated }
        .map { it.first.length - it.first.count { char -> char == ' ' } }
    return if (revealedPositions.isNotEmpty()) abbreviate(phrase, revealedPositions) else abbreviated
}

/**
 * Returns a new event with every field of the receiver except the coordinates, which come from the
 * array; the array needs pointerCount entries. The event comes from MotionEvent.obtain, so the
 * caller owns it, and the receiver is left unchanged.
 */
fun MotionEvent.withPointerCoords(pointerCoords: Array<MotionEvent.PointerCoords>): MotionEvent {
    return MotionEvent.obtain(
        downTime,
        eventTime,
        action,
        pointerCount,
        (0 until pointerCount)
            .map {
                MotionEvent.PointerProperties().apply {
                    this@withPointerCoords.getPointerProperties(it, this)
                }
            }.toTypedArray(),
        pointerCoords,
        metaState,
        buttonState,
        xPrecision,
        yPrecision,
        deviceId,
        edgeFlags,
        source,
        flags
    )
}

/**
 * Multiplies by display density, for example 16f at density 2.0 gives 32f.
 */
fun Float.asDp(context: Context): Float = this * context.resources.displayMetrics.density

// asDp under the Java callers' name
fun dpToPx(value: Float, context: Context): Float = value.asDp(context)

// formatDuration under another caller name
fun formatSeconds(duration: Long): String = formatDuration(duration)

// goToNextPage / navigateToDestination / abbreviateAmong / setMargins under the Java callers' names
// (the trailing int is Kotlin's default-argument mask: the defaults apply)
fun animatePagerScroll(pager: ViewPager2, onAnimationEnd: (() -> Unit)?, mask: Int) =
    pager.goToNextPage(onAnimationEnd = onAnimationEnd ?: {})

fun navigate(navController: NavController, destination: NavDirections) =
    navController.navigateToDestination(destination)

@JvmName("navigateToDestinationOf")
fun navigateToDestination(navController: NavController, destination: NavDirections) =
    navController.navigateToDestination(destination)

/**
 * Copies the list into an ArrayList, so the caller's list is never modified.
 */
fun matchWordSuggestions(phrase: String, candidates: List<String>): String = abbreviateAmong(phrase, ArrayList(candidates))

@JvmName("matchWordSuggestionsOf")
fun String.matchWordSuggestions(candidates: List<String>): String = abbreviateAmong(this, ArrayList(candidates))

// showErrorDialog(String) under the name the signup handlers use (UiHelpersKt.show(ctx, message, action))
fun ContextWrapper.show(message: String?, clickAction: () -> Unit) = showErrorDialog(message, clickAction)

fun setMargins(view: View, bottom: Int?, top: Int?, left: Int?, right: Int?, mask: Int) =
    view.setMargins(bottom, top, left, right)

// The same under the name CoursesAdapter calls (UiHelpersKt.setMargins$default(view, b, t, l, r, mask))
@JvmName("setMargins\$default")
fun setMarginsWithMask(view: View, bottom: Int?, top: Int?, left: Int?, right: Int?, mask: Int) =
    view.setMargins(bottom, top, left, right)

/**
 * Forwards to the five-argument overload, where null sizes leave drawables unchanged.
 */
fun setDrawables(view: android.widget.TextView, left: Int?, top: Int?, right: Int?, bottom: Int?, mask: Int) =
    setDrawables(view, left, top, right, bottom)

@JvmOverloads
fun View.setMargins(bottom: Int? = null, top: Int? = null, left: Int? = null, right: Int? = null) {
    // Casts the existing params, so the view must sit in a ConstraintLayout or a
    // ClassCastException follows. Fields are changed in place, and null arguments keep their
    // current margin.
    val params = layoutParams as ConstraintLayout.LayoutParams
    bottom?.let { params.bottomMargin = it }
    top?.let { params.topMargin = it }
    left?.let { params.leftMargin = it }
    right?.let { params.rightMargin = it }
}

fun ViewGroup.setBottomPadding(bottom: Int?) {
    // Left, top and right padding are always reset to 0, and a null bottom also becomes 0.
    setPadding(0, 0, 0, bottom ?: 0)
}

// Sizes a TextView's compound drawables (start, top, end, bottom) to the given px squares; null leaves one as is.
@JvmOverloads
fun setDrawables(view: android.widget.TextView, left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val drawables = view.compoundDrawablesRelative
    listOf(left, top, right, bottom).forEachIndexed { index, size ->
        val drawable = drawables[index]
        if (drawable != null && size != null) {
            // A missing drawable or a null size keeps that drawable's current bounds.
            drawable.setBounds(0, 0, size, size)
        }
    }
    // setCompoundDrawablesRelative applies each drawable's own bounds, so setting them again is
    // what makes the new sizes take effect.
    view.setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3])
}

fun View.springScale(
    startValue: Float,
    finalValue: Float,
    dampingRatio: Float = 0.2f,
    stiffness: Float = 200f,
    onAnimationEndListener: (DynamicAnimation<*>, Boolean, Float, Float) -> Unit = { _, _, _, _ -> },
) {
    // Forces full opacity so a view that was faded out is visible while it scales.
    alpha = 1f
    // Both axes share one spring. A damping ratio below 1, like the default 0.2, overshoots and
    // oscillates before settling.
    val force = SpringForce().apply {
        this.dampingRatio = dampingRatio
        this.stiffness = stiffness
    }
    val scaleXAnimation = SpringAnimation(this, DynamicAnimation.SCALE_X).apply {
        spring = force
        setStartValue(startValue)
    }
    val scaleYAnimation = SpringAnimation(this, DynamicAnimation.SCALE_Y).apply {
        spring = force
        setStartValue(startValue)
    }
    // animateToFinalPosition sets the spring's target and starts each animation from the start
    // value set above.
    scaleXAnimation.animateToFinalPosition(finalValue)
    scaleYAnimation.animateToFinalPosition(finalValue)
    // Only the X animation reports its end; the Y animation, with the same spring and start value,
    // has no listener.
    scaleXAnimation.addEndListener(onAnimationEndListener)
}
