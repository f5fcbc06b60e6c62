package app.ui.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.viewpager2.widget.ViewPager2

// Holds the pager in a fake drag while the page-turn animation runs, then calls back.
class PagerAnimationEndListener(
    private val pager: ViewPager2,
    private val onAnimationEnd: () -> Unit,
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        pager.beginFakeDrag()
    }

    override fun onAnimationEnd(animation: Animator) {
        pager.endFakeDrag()
        onAnimationEnd()
    }
}
