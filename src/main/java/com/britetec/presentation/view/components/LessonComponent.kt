package com.britetec.presentation.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.cards.BoosterClickAdapter
import app.ui.animation.springScale
import app.ui.listeners.ClickListenerAdapter
import databinding.LessonComponentBinding

// A lesson tile (home's "all learned", "all learned chrono" and "mistakes" lessons, course details'
// lessons, the quiz welcome page): icon, name, stars earned (or a chrono), and the mistakes count.
class LessonComponent(context: Context, attrs: AttributeSet?) : LessonComponentBase(context, attrs) {

    enum class LessonState { DONE, TODO, DONE_CHRONO, TODO_CHRONO }

    // The same states under the name the quiz welcome page uses (LessonComponent.Mode.DONE)
    object Mode {
        @JvmField val DONE = LessonState.DONE
        @JvmField val TODO = LessonState.TODO
        @JvmField val DONE_CHRONO = LessonState.DONE_CHRONO
        @JvmField val TODO_CHRONO = LessonState.TODO_CHRONO
    }

    lateinit var binding: LessonComponentBinding

    @JvmField
    var lessonIndex: Int? = null

    @JvmField
    var listener: LessonComponentBase.LessonListener? = null

    // The stars earned in the lesson.
    @JvmField
    var progress: Int? = null

    private var state: LessonState? = null
    private var mistakesCount: Int? = null
    private var lessonName: String? = null

    init {
        binding = LessonComponentBinding.inflate(LayoutInflater.from(context), this)
        binding.lessonButton.setOnClickListener(ClickListenerAdapter(this, 3))
        setOnClickListener(BoosterClickAdapter(this, 2))
    }

    fun bind(listener: LessonComponentBase.LessonListener?, index: Int) {
        this.listener = listener
        this.lessonIndex = index
    }

    fun setup(stars: Int?, state: LessonState, iconId: Int, lessonName: String?, mistakesCount: Int? = null) {
        this.progress = stars
        this.state = state
        this.lessonName = lessonName
        this.mistakesCount = mistakesCount
        binding.lessonIcon.setImageResource(iconId)
        binding.lessonName.text = lessonName
        binding.lessonCircle.visibility = if (mistakesCount != null) View.VISIBLE else View.GONE
        binding.lessonCircle.text = mistakesCount?.toString()
        showStars()
    }

    // The welcome page's tile: no name, optionally popping in.
    fun set(stars: Int?, state: LessonState, imageRes: Int, animated: Boolean) {
        setup(stars, state, imageRes, null)
        binding.lessonName.visibility = View.GONE
        if (animated) {
            springScale(0f, 1f)
        }
    }

    private fun showStars() {
        val chrono = isSpecial()
        val stars = progress ?: 0
        binding.lessonChrono.visibility = if (chrono && state == LessonState.DONE_CHRONO) View.VISIBLE else View.GONE
        val starViews = listOf(binding.lessonStar1, binding.lessonStar2, binding.lessonStar3)
        starViews.forEachIndexed { index, view ->
            view.visibility = if (!chrono && state == LessonState.DONE && index < stars) View.VISIBLE else View.GONE
        }
    }

    val lessonId: Int?
        get() = lessonIndex

    // The mistakes count shown in the circle (mistakes lesson), null elsewhere.
    fun getCircleValue(): Int? = mistakesCount

    fun getSubtitle(): String? = lessonName

    // A chrono lesson: the info bubble shows a chrono instead of stars.
    fun isSpecial(): Boolean = state == LessonState.DONE_CHRONO || state == LessonState.TODO_CHRONO

    // True while the tile has not been set up (too few items learned); its click passes
    // !isAvailable() as "unlocked", and home shows the "locked" dialog for such a tile.
    fun isAvailable(): Boolean = state == null

    // How far below the tile the info bubble goes: under the stars row.
    fun getVerticalOffset(): Float = binding.lessonStar2.height.toFloat()

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
