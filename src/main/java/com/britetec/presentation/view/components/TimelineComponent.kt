/*
 * Shows quiz progress as a row of step markers with a countdown clock and up to three star
 * markers, then switches to a score and league view. showTimeline builds the steps and sets the
 * time, and startTimer runs a one-second countdown that reports expiry through the listener.
 * registerError marks the step at errorIndex as wrong and either takes ten seconds off the clock
 * or counts toward mistakeLimit. A nonzero timer selects the timed path in both registerError and
 * startTimer.
 */
package com.britetec.presentation.view.components

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.britetec.flags.R
import com.britetec.presentation.view.league.League
import databinding.TimelineViewBinding
import extensions.animateSpringTo
import extensions.formatDuration

class TimelineComponent(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    interface TimelineListener {
        fun onTimerFinished()
    }

    // The quiz screen passes its ViewModel as the listener (QuestionsStateObserver)
    fun setListener(viewModel: com.britetec.presentation.viewmodel.questions.QuestionsViewModel) {
        // Wraps the ViewModel so timer expiry from onFinish reaches its onTimerFinished.
        listener = object : TimelineListener {
            override fun onTimerFinished() = viewModel.onTimerFinished()
        }
    }

    @JvmField
    val binding: TimelineViewBinding

    @JvmField var running = false
    @JvmField var errorIndex: Int = 0
    var errorCount: Int = 0
    @JvmField
    var score = 0

    fun getScore(): Int = score
    var timer = 0
    @JvmField var countDownTimer: CountDownTimer? = null
    @JvmField val stepIds = ArrayList<Int>()

    /**
     * Private alias for mistakeLimit, read by the untimed path of registerError.
     */
    private var maxErrors: Int
        get() = mistakeLimit
        set(value) {
            mistakeLimit = value
        }
    @JvmField var positions: List<Int> = emptyList()
    var listener: TimelineListener? = null


    init {
        inflate(context, R.layout.component_timeline, this)
        // The layout is inflated into this view before binding, so the bound views are this
        // component's children.
        binding = TimelineViewBinding.bind(this)
    }

    private fun setTime(time: Int) {
        // timer holds one second more than the text shows, so time 30 displays 30 and startTimer
        // counts down 31 seconds; time -1 leaves timer at 0, turning off the timed path, and any
        // negative time displays zero.
        timer = time + 1
        binding.timelineTimer.text = if (time < 0) formatDuration(0) else formatDuration(time)
    }

    /**
     * Returns true when the error ends the round: in timed mode when the penalty leaves timer at 1
     * or less, otherwise when errorCount reaches mistakeLimit.
     */
    fun registerError() : Boolean {
        running = true

        if (stepIds.isNotEmpty())
            // errorIndex must be a valid index into stepIds whenever steps were built.
            findViewById<ImageView>(stepIds[errorIndex]).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.shape_timeline_error))

        errorCount++

        if (timer != 0) {
            // The timer text turns red and springs, going back to dark when the animation ends.
            binding.timelineTimer.setTextColor(ContextCompat.getColor(context, R.color.error))
            animateSpringTo(binding.timelineTimer, 0.8f, 1.0f, onEndAction = { _, _, _, _ ->
                binding.timelineTimer.setTextColor(ContextCompat.getColor(context, R.color.dark))
            })

            // The countdown is cancelled first so it cannot keep overwriting timer; startTimer
            // then restarts with what is left, e.g. 25 becomes 15.
            countDownTimer?.cancel()
            // a wrong answer costs ten seconds in timed mode
            timer -= 10

            // With timer at 11 or less the penalty leaves at most 1, so onFinish is called
            // directly to show zero and notify the listener.
            if(timer <=1 ){
                countDownTimer?.onFinish()
                return true; }else {
                startTimer()
            }
        } else {
            // Only the first three errors have a mark to animate; later errors still count.
            when (errorCount) {
                1 -> animateSpringTo(binding.timelineError1, 0.85f, 1.1f)
                2 -> animateSpringTo(binding.timelineError2, 0.85f, 1.1f)
                3 -> animateSpringTo(binding.timelineError3, 0.85f, 1.1f)
            }
            // With the default mistakeLimit of 3, the third error returns true.
            if (errorCount >= maxErrors) {
              return true
            }
        }
        return false
    }

    /**
     * Appends to stepIds without clearing it, so a second call adds to the earlier steps; number
     * must be at least 1, since the single-step branch reads steps[0].
     */
    private fun buildSteps(number: Int) {
        val set = ConstraintSet()
        val container = binding.timelineContainer
        set.clone(binding.timelineContainer)
        set.clone(container)

        val steps = stepIds

        for (i in 1..number) {
            val step = ImageView(context)
            step.id = generateViewId()
            // Only the first step created while stepIds is still empty gets the current-step
            // drawable.
            step.setImageDrawable(ContextCompat.getDrawable(context,
                if (steps.isEmpty()) R.drawable.shape_timeline_current else R.drawable.shape_timeline_empty
            ))

            // Inserting at child index 0 reverses child order relative to stepIds, so the chain
            // and lookups go by stepIds.
            container.addView(step, 0)

            set.connect(step.id, ConstraintSet.TOP, container.id, ConstraintSet.TOP, 0)
            set.connect(step.id, ConstraintSet.BOTTOM, container.id, ConstraintSet.BOTTOM, 0)

            steps.add(step.id)
        }
        if (number > 1) {
            // The steps form a spread chain; widths are then set to 0 so each stretches to an
            // equal share, with a margin before every step but the first.
            set.createHorizontalChain(ConstraintSet.PARENT_ID, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, steps.toIntArray(), null, ConstraintSet.CHAIN_SPREAD)
            set.applyTo(container)
            steps.forEachIndexed { i, it ->
                val step = findViewById<ImageView>(it)
                step?.layoutParams?.width = 0

                if (i != 0) (findViewById<ImageView>(it)?.layoutParams as ConstraintLayout.LayoutParams).marginStart = resources.getDimension(
                    R.dimen.timeline_step_margin
                ).toInt()
            }
        } else {
            // A single step is pinned to both container edges and stretched across it.
            val step = findViewById<ImageView>(steps[0])
            set.connect(step.id, ConstraintSet.START, container.id, ConstraintSet.START, 0)
            set.connect(step.id, ConstraintSet.END, container.id, ConstraintSet.END, 0)
            set.applyTo(container)
            step.layoutParams.width = 0
        }
    }

    // buildSteps under the name the quiz screen calls
    fun initSteps(number: Int) = buildSteps(number)

    // maxErrors under the name the quiz screen writes as a field
    @JvmField
    var mistakeLimit = 3

    /**
     * Only positions 0 to 2 have a star; anything else gives null, which the ?. in showTimeline
     * skips.
     */
    fun getStarView(position: Int) = when (position) {
        0 -> binding.timelineStarChrono1
        1 -> binding.timelineStarChrono2
        2 -> binding.timelineStarChrono3
        else -> null
    }

    fun showTimeline(number: Int, time: Int, positions: List<Int>) {
        this.positions = positions
        buildSteps(number)

        binding.timelineContainer.visibility = VISIBLE
        binding.timelineClock.visibility = VISIBLE
        binding.timelineTimer.visibility = VISIBLE
        binding.timelineStarChrono1.visibility = VISIBLE
        binding.timelineStarChrono2.visibility = VISIBLE
        binding.timelineStarChrono3.visibility = VISIBLE
        binding.timelineLeagueScore.visibility = GONE
        binding.timelineLeagueRank.visibility = GONE
        binding.timelineLeagueIcon.visibility = GONE

        setTime(time)

        val screenWidth = resources.displayMetrics.widthPixels
        val margin = resources.getDimension(R.dimen.timeline_side_margin)
        val spacing = resources.getDimension(R.dimen.timeline_step_margin)
        // Solves number*width + (number-1)*spacing = screenWidth - 2*margin; e.g. 1080, margin 32,
        // spacing 8 and 10 steps give 94.4, and a star over step 3 lands at 4 + 102.4*3 = 311.2.
        val width = (screenWidth + spacing - 2 * margin) / number - spacing

        // place each star above the step it belongs to
        positions.forEachIndexed { i, it ->
            getStarView(i)?.x = spacing/2 + (width + spacing) * it
        }
    }

    /**
     * score is shown as it stands; nothing here changes it.
     */
    fun showResult(time: Int, league: Int) {
        binding.timelineLeagueRank.setImageDrawable(ContextCompat.getDrawable(context, League.fromId(league).icon))

        binding.timelineContainer.visibility = GONE
        binding.timelineClock.visibility = VISIBLE
        binding.timelineTimer.visibility = VISIBLE
        binding.timelineStarChrono1.visibility = GONE
        binding.timelineStarChrono2.visibility = GONE
        binding.timelineStarChrono3.visibility = GONE
        binding.timelineLeagueScore.visibility = VISIBLE
        binding.timelineLeagueRank.visibility = VISIBLE
        binding.timelineLeagueIcon.visibility = VISIBLE
        binding.timelineLeagueScore.text = score.toString()

        setTime(time)
    }

    /**
     * Does nothing when timer is 0 and does not cancel an existing countdown; registerError
     * cancels before calling it.
     */
    fun startTimer() {
        if (timer != 0) {
            countDownTimer = object : CountDownTimer((timer * 1000).toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Whole seconds left, rounded down, so the display and any later penalty use
                    // the same value.
                    timer = (millisUntilFinished / 1000).toInt()
                    binding.timelineTimer.text = formatDuration(if (timer < 0) 0 else timer)
                }

                // registerError also calls this directly, so the listener hears of expiry on both
                // paths.
                override fun onFinish() {
                    binding.timelineTimer.text = formatDuration(0)
                    listener?.onTimerFinished()

                    }
                }.start()
            }
        }
    }
