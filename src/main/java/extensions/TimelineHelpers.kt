/*
 * Kotlin wrappers: formatDuration widens seconds to Long for the app formatter, and
 * animateSpringTo forwards to springScale with the end callback passed by name.
 */
@file:JvmName("TimelineHelpers")

package extensions

import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import app.ui.animation.springScale

// UiHelpersKt's formatDuration and springScale under the names TimelineComponent imports them by
fun formatDuration(seconds: Int): String = app.ui.animation.formatDuration(seconds.toLong())

/**
 * The default end callback ignores all four arguments, so callers may leave it out.
 */
fun animateSpringTo(
    view: View,
    startValue: Float,
    finalValue: Float,
    onEndAction: (DynamicAnimation<*>, Boolean, Float, Float) -> Unit = { _, _, _, _ -> },
) = view.springScale(startValue, finalValue, onAnimationEndListener = onEndAction)
