/*
 * Turns an integer animation into ViewPager2 fake drags: each frame drags by the negative change
 * since the previous frame, which is held in the shared IntRef.
 */
package app.ui.animation

import android.animation.ValueAnimator
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref

class PagerScrollListener(
    private val previousValue: Ref.IntRef,
    private val pager: ViewPager2,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Int
        val markerScale: Float = -(progress - previousValue.element).toFloat()
        pager.fakeDragBy(markerScale)
        previousValue.element = progress
    }
}
