/*
 * Prepares the screen shown before a quiz starts. While the quiz loads, the start button cycles
 * through one to four dots. The state of the shared QuestionsViewModel is passed to a
 * QuestionStateObserver built with this fragment. The title, lesson picture and tip are all chosen
 * from the fragment arguments, and the quiz type key decides most branches. The binding is created
 * in onCreateView and the animator in onViewCreated, then onDestroyView ends that animator, so
 * both view steps must run before destruction.
 */
package app.questions2

import android.animation.ValueAnimator
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.data.LessonData.FallbackCatalog
import app.data.LessonData.LessonCatalog
import databinding.QuestionWelcomeBinding
import com.britetec.domain.entities.LessonType
import com.britetec.flags.R
import com.britetec.presentation.view.components.LessonComponent
import app.data.LessonData.LeagueLessonCatalog
import com.britetec.presentation.view.questions.QuizzType
import com.britetec.presentation.viewmodel.questions.QuestionsViewModel

class QuestionWelcomeFragment : AbstractBindingFragment() {

    /**
     * Scoped to the host activity, so the same QuestionsViewModel instance is shared with the
     * activity and with any fragment that requests it the same way.
     */
    private val viewModel: QuestionsViewModel by activityViewModels()

    /**
     * Assigned in onViewCreated and ended in onDestroyView; being lateinit, reading it before
     * onViewCreated throws.
     */
    lateinit var animator: ValueAnimator

    companion object {
        const val DEFAULT_VALUE = 0 // the click listeners' name
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // setupBinding stores the inflated binding in the base class, and the binding property
        // below reads it back from there.
        setupBinding(QuestionWelcomeBinding.inflate(inflater, container, false))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the endlessly repeating animator so its listener no longer writes dots into the
        // button of a destroyed view.
        animator.end()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // prepare button loading animation
        val button = binding.questionWelcomeButton
        with(button) {
            // Switches to the loading text size, since the button shows only dots until the quiz
            // is ready.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.button_text_size_loading))
            // Values run from 1 to 4 over 1200 ms and restart forever. At value 3 the listener
            // sets the text to "...", so the button acts as a loading indicator rather than a
            // label.
            val valueAnimator = ValueAnimator.ofInt(1, 4)
            valueAnimator.repeatCount = ValueAnimator.INFINITE
            valueAnimator.duration = 1200
            valueAnimator.addUpdateListener { animation ->
                val dots = ".".repeat(animation.animatedValue as Int)
                setText(dots)
            }
            valueAnimator.start()
            animator = valueAnimator

            // observe the quiz state
            viewModel.state.observe(viewLifecycleOwner, QuestionStateObserver(this@QuestionWelcomeFragment))
        }

        // update UI with selected lesson
        arguments?.let {
            with(binding) {
                // Branches are tried in order on the quiz type argument. Both ALL_LEARNED variants
                // share one title, and any other value, including a missing key, falls through to
                // the lesson catalog lookup.
                questionWelcomeTitle.setText(when {
                    arguments?.getSerializable("QUESTION_WELCOME_QUIZ_TYPE_KEY") == QuizzType.MISTAKES -> getString(R.string.home_lesson_mistakes_text)
                    arguments?.getSerializable("QUESTION_WELCOME_QUIZ_TYPE_KEY") == QuizzType.ALL_LEARNED -> getString(R.string.home_lesson_all_text)
                    arguments?.getSerializable("QUESTION_WELCOME_QUIZ_TYPE_KEY") == QuizzType.ALL_LEARNED_CHRONO -> getString(R.string.home_lesson_all_text)
                    arguments?.getSerializable("QUESTION_WELCOME_QUIZ_TYPE_KEY") == QuizzType.LEAGUE -> {
                        // getInt returns 0 when the lesson id key is absent, so the lookup then
                        // receives 0.
                        val league = LeagueLessonCatalog.lookup(it.getInt("QUESTION_WELCOME_LESSON_ID_KEY"))
                        getString(R.string.leagues_welcome, getString(league.title))
                    }
                    else -> {
                        val lesson = LessonCatalog.lookup(it.getInt("QUESTION_WELCOME_LESSON_ID_KEY"))
                        getString(lesson.title)
                    }
                })
                // The non-null cast requires this argument to be present and to be a LessonType;
                // otherwise it throws.
                val type = it.getSerializable("QUESTION_WELCOME_TYPE_KEY") as LessonType
                val imageResource = it.getInt("QUESTION_WELCOME_IMAGE_KEY", 0)
                // fall back to a known image when the stored resource no longer exists
                val lessonImage = try {
                    // The drawable is loaded only to test that the id still resolves, and the id
                    // itself is kept. With no context the test is skipped and the id is used
                    // unchecked.
                    context?.let { context -> ContextCompat.getDrawable(context, imageResource) }
                    imageResource
                } catch (e: Resources.NotFoundException) {
                    // Reached when the stored id no longer resolves; the catalog supplies a
                    // replacement image for it.
                    FallbackCatalog.lookup(imageResource).image
                }
                // CHRONO lessons get the chrono variant of the done mode, and every other type
                // gets DONE.
                val mode = if ((type == LessonType.CHRONO)) {
                    LessonComponent.Mode.DONE_CHRONO
                } else {
                    LessonComponent.Mode.DONE
                }
                questionWelcomeLesson.set(null, mode, lessonImage, animated = true)
            }
        }

        // random tip
        binding.questionWelcomeText.text = if (arguments?.getBoolean("QUESTION_WELCOME_DISCOVER_KEY") == true) {
            // The discover flag is checked first and overrides every quiz type.
            resources.getText(R.string.questions_welcome_tip_discover)
        } else {
            // ALL_LEARNED gets this tip only when the stars argument equals 1, while
            // ALL_LEARNED_CHRONO always gets it. For example, ALL_LEARNED with 2 stars matches
            // none of the next branches either and ends in the general list. With no arguments,
            // every comparison fails and the general list is used as well.
            if ((arguments?.getSerializable("QUESTION_WELCOME_QUIZ_TYPE_KEY") == QuizzType.ALL_LEARNED
                        && (arguments?.getSerializable("QUESTION_WELCOME_STARS") as Any?) == 1)
                || arguments?.getSerializable("QUESTION_WELCOME_QUIZ_TYPE_KEY") == QuizzType.ALL_LEARNED_CHRONO) {
                resources.getText(R.string.questions_welcome_tip_all_learned)
            } else if (arguments?.getSerializable("QUESTION_WELCOME_QUIZ_TYPE_KEY") == QuizzType.MISTAKES) {
                resources.getText(R.string.questions_welcome_tip_mistakes)
            } else if (arguments?.getSerializable("QUESTION_WELCOME_QUIZ_TYPE_KEY") == QuizzType.LEAGUE) {
                val tips = listOf(
                    R.string.questions_welcome_league_tip_1,
                    R.string.questions_welcome_league_tip_2,
                    R.string.questions_welcome_league_tip_3,
                    R.string.questions_welcome_league_tip_4,
                    R.string.questions_welcome_league_tip_5,
                    R.string.questions_welcome_league_tip_6,
                    R.string.questions_welcome_league_tip_7,
                    R.string.questions_welcome_league_tip_8
                    )
                // shuffled().first() picks one of the eight league tips at random each time the
                // view is created.
                resources.getText(tips.shuffled().first())
            } else {
                val tips = listOf(
                    R.string.questions_welcome_tip_1,
                    R.string.questions_welcome_tip_2,
                    R.string.questions_welcome_tip_3,
                    R.string.questions_welcome_tip_4,
                    R.string.questions_welcome_tip_5,
                    R.string.questions_welcome_tip_6,
                    R.string.questions_welcome_tip_7,
                    R.string.questions_welcome_tip_8,
                    R.string.questions_welcome_tip_9,
                    R.string.questions_welcome_tip_10,
                    R.string.questions_welcome_tip_11,
                    R.string.questions_welcome_tip_12,
                    R.string.questions_welcome_tip_13,
                    R.string.questions_welcome_tip_14,
                    R.string.questions_welcome_tip_15,
                    R.string.questions_welcome_tip_16,
                    R.string.questions_welcome_tip_17
                )
                // Same random pick, made here over the 17 general tips.
                resources.getText(tips.shuffled().first())
            }
        }
    }

    /**
     * Valid only after setupBinding has run; the !! throws while viewBinding is null, and the cast
     * expects a QuestionWelcomeBinding.
     */
    val binding: QuestionWelcomeBinding
        get() = viewBinding!! as QuestionWelcomeBinding

}
