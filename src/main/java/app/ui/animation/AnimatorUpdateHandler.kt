/*
 * Redraws UI on each frame of an integer ValueAnimator, picking one of two jobs by kind and
 * casting the two Any arguments to fit it. With kind 0, the animated value moves a cut-off point
 * through an ActionButtonComponent's loading label. Any other kind runs a skip-button countdown on
 * a CustomAdFragment, using an IntRef it shares with whoever created the handler. If kind and
 * argument types don't match, the first frame fails with ClassCastException.
 */
package app.ui.animation

import android.animation.ValueAnimator
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.britetec.flags.R
import com.britetec.presentation.view.components.ActionButtonComponent
import customad.CustomAdFragment
import kotlin.jvm.internal.Ref

class AnimatorUpdateHandler(
    private val kind: Int,
    private val first: Any,
    private val owner: Any,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val view = first as ActionButtonComponent
                val button = owner as ActionButtonComponent
                val segmentPosition = animation.animatedValue as Int
                // Values above 3 change nothing. For example, a value of 1 makes the span cover
                // indices 1 and 2, so only the first character stays visible; at 3 the span is
                // empty and the whole text shows. The loading string must be at least three
                // characters long for this range.
                if (segmentPosition <= 3) {
                    // Hides the trailing part of the loading text from the current position on
                    button.text = SpannableString(view.resources.getString(R.string.button_loading)).apply {
                        // With no context, no span is set and the plain string is shown.
                        view.context?.let {
                            setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        it,
                                        R.color.transparent
                                    )
                                ), segmentPosition, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    button.invalidate()
                }
            }

            else -> {
                val lastValue = first as Ref.IntRef
                val fragment = owner as CustomAdFragment
                val currentValue = animation.animatedValue as Int
                // The animator fires many frames per integer, so the text is rewritten only when
                // the value changes, and the 0 branch runs only once.
                if (currentValue != lastValue.element) {
                    lastValue.element = currentValue
                    if (currentValue != 0) {
                        fragment.binding.skipButton.setText(
                            fragment.getString(R.string.custom_ad_skip_button, currentValue.toString())
                        )
                    } else {
                        fragment.binding.skipButton.setText(fragment.getString(R.string.custom_ad_button_done))
                        fragment.binding.skipButton.activate()
                    }
                }
            }
        }
    }
}
