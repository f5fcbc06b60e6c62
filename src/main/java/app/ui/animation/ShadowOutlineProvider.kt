package app.ui.animation

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

// A rounded outline moved by (dx, dy), so that the view's shadow falls aside.
class ShadowOutlineProvider(private val radius: Float, private val dx: Int, private val dy: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(dx, dy, view.width + dx, view.height + dy, radius)
    }
}
