/*
 * Drives the topbar energy text from a ValueAnimator. On every frame it first checks whether
 * energy equals maxEnergy; if so, it cancels the animator and shows the max-energy string.
 * Otherwise, for animated values of 3 or less, it rebuilds the loading string and makes the
 * characters from that value up to index 3 transparent. Values above 3 leave the text unchanged.
 */
package app.ui.components

import android.animation.ValueAnimator
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.britetec.flags.R
import com.britetec.presentation.view.components.TopbarLeagueComponent

class TopbarEnergyAnimationListener(
    val topbar: TopbarLeagueComponent,
    val animator: ValueAnimator
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The animator must run integer values, or this cast throws.
        val animatedValue = valueAnimator.animatedValue as Int
        if (topbar.energy == topbar.maxEnergy) {
            // The animator is cancelled only if it is running, and the max text is set either way.
            animator.apply { if (isRunning) cancel() }
            topbar.binding.text.text = topbar.context.getString(R.string.topbar_energy_max)
        } else if (animatedValue <= 3) {
            // Hide the trailing characters of the loading text to animate it
            val txt = SpannableString(topbar.resources.getString(R.string.button_loading))
            topbar.context?.let {
                // For example, a value of 1 hides indices 1 and 2, while 0 hides the first three
                // characters.
                txt.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(it, R.color.transparent)),
                    animatedValue, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            topbar.binding.text.text = txt
            // The text view is redrawn right away, so each frame shows the new span.
            topbar.binding.text.invalidate()
        }
    }
}
