/*
 * Shows a multiple-choice question as up to six answer buttons under an image of the right
 * answer's question property. onCreateView inflates and attaches the binding. onViewCreated then
 * reads the QuestionEntity from the arguments, merges and shuffles the answer values, shows one
 * button per value and gives each an AnswerClickListener. questionPropertyId is set there only
 * when a right answer exists, and it is what lets onResultUpdated later redraw the image for a
 * given result.
 */
package app.questions2

import android.os.Bundle
import android.view.View
import com.britetec.domain.entities.QuestionEntity
import com.britetec.domain.entities.QuestionType
import com.britetec.flags.R
import com.britetec.presentation.view.components.answer.AnswerButtonComponent
import ui.isSmallScreen
import ui.setMargins
import kf.AnswerOption
import kf.AnswerProperty
import kf.AvatarCatalog
import databinding.QuestionButtonsBinding
import java.util.Collections

class ButtonQuestionFragment : ChildComponentFragment() {
    /**
     * Set only in onViewCreated when the question has a right answer; while it is null,
     * onResultUpdated does nothing.
     */
    private var questionPropertyId : Int ?= null
    companion object{
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // The binding is inflated without being added to container; the returned root becomes the
        // fragment's view.
        attachBinding(QuestionButtonsBinding.inflate(inflater, container, false))
        return binding.root
    }

     override fun onViewCreated(view: View) {
        val questionEntity = arguments?.getParcelable<QuestionEntity>("QUESTION_ENTITY_KEY")
        val context = context

        // With no entity or no attached context, no buttons, chip or image are set up.
        if (questionEntity != null && context != null) {

            initialQuestion = questionEntity
            questionEntity.rightAnswer?.let { right->
                questionPropertyId = questionEntity.questionPropertyId
                (AvatarCatalog.find(right).property(questionEntity.questionPropertyId) as AnswerProperty).apply {
                    binding.questionButtonsImage.setItem(right.toInt(), property = this, obfuscated = questionEntity.type == QuestionType.ALTERNATIVE_IMAGE)
                }
            }
            // The set drops repeats before shuffling: false answers [3, 5, 3] and right answer 7
            // give three values in random order, and a null right answer stays as a null entry.
            val answerValues = buildSet<Int?> {
                addAll(questionEntity.falseAnswers)
                add(questionEntity.rightAnswer)
            }.toArrayList().shuffled()
            answerItems = listOf(binding.questionButtons1, binding.questionButtons2, binding.questionButtons3,
                binding.questionButtons4, binding.questionButtons5, binding.questionButtons6)
            // Shows the first answerValues.size buttons, so the question may have at most six
            // distinct values or subList throws.
            answerItems.subList(DEFAULT_INDEX, answerValues.size).map { it.apply { visibility = View.VISIBLE } }
            answerItems = answerItems.filter { it.visibility == View.VISIBLE }.toArrayList()

            // Small-screen spacing applies only with four or more buttons on a small screen.
            val isSmallScreen = answerItems.size >= 4 && isSmallScreen(requireContext())

            if (isSmallScreen){
                // The first button takes its own margin dimension, and the other five share the
                // spacing dimension.
                binding.questionButtons1.setMargins(resources.getDimension(R.dimen.question_buttons_small_screen_margin).toInt())
                binding.questionButtons2.setMargins(resources.getDimension(R.dimen.question_answser_button_small_screen_spacing).toInt())
                binding.questionButtons3.setMargins(resources.getDimension(R.dimen.question_answser_button_small_screen_spacing).toInt())
                binding.questionButtons4.setMargins(resources.getDimension(R.dimen.question_answser_button_small_screen_spacing).toInt())
                binding.questionButtons5.setMargins(resources.getDimension(R.dimen.question_answser_button_small_screen_spacing).toInt())
                binding.questionButtons6.setMargins(resources.getDimension(R.dimen.question_answser_button_small_screen_spacing).toInt())
                binding.questionButtonsImage.setMargins(topMargin = resources.getDimension(R.dimen.question_buttons_image_small_screen_margin_top).toInt(),
                    bottomMargin = resources.getDimension(R.dimen.question_buttons_image_small_screen_margin_bottom).toInt())
            }
            // One AnswerOption per non-null value, in the same shuffled order, is handed to every
            // button together with that button's index i.
            val entities = answerValues.filterNotNull().map {
                AvatarCatalog.find(it)
            }.map { it.property(questionEntity.answerPropertyId) as AnswerOption }
            answerItems.forEachIndexed { i, item ->
                val value = answerValues[i]!!.toInt()
                (item as AnswerButtonComponent).run {
                    // value is compared with the nullable rightAnswer, and since the set holds no
                    // repeats, only the button holding the right value is marked right.
                    val isRight : Boolean = value == questionEntity.rightAnswer
                    arguments?.getParcelable<QuestionEntity>("QUESTION_ENTITY_KEY")?.let {
                        visibility = View.VISIBLE
                        setup(value, isRight, entities = entities, i, isSmallScreen, it.type == QuestionType.OBFUSCATED)
                        setCustomClickListener(AnswerClickListener(this@ButtonQuestionFragment, this, it))
                    }
                }
            }
            // The image only displays the question, so its clicks are turned off and answers come
            // from the buttons alone.
            binding.questionButtonsImage.disableClicks()


            // Each of these three types makes the chip visible, reports it through
            // viewModel.onChipShown and labels it with its own string; other types leave the chip
            // as laid out.
            when(questionEntity.type) {
                QuestionType.GUESS_ALL -> {
                    binding.questionButtonsChip.visibility = View.VISIBLE
                    viewModel.onChipShown()
                    binding.questionButtonsChip.setup(getString(R.string.questions_chip_guessall), this)
                }
                QuestionType.OBFUSCATED -> {
                    binding.questionButtonsChip.visibility = View.VISIBLE
                    viewModel.onChipShown()
                    binding.questionButtonsChip.setup(getString(R.string.questions_chip_obfuscated), this)
                }
                QuestionType.ALTERNATIVE_IMAGE -> {
                    binding.questionButtonsChip.visibility = View.VISIBLE
                    viewModel.onChipShown()
                    binding.questionButtonsChip.setup(getString(R.string.questions_chip_alternative), this)
                }
                else -> {}
            }

            // Reorders only the list held in answerItems, while each button keeps the value and
            // index i it was set up with.
            Collections.shuffle(answerItems)
        }
    }

    override fun isLearningMode(): Boolean = arguments?.getParcelable<QuestionEntity>("QUESTION_ENTITY_KEY")?.type == QuestionType.OBFUSCATED

    override fun onResultUpdated(result: Int?) {
        val context = context
        val questionPropertyId = questionPropertyId

        if (result != null && context != null && questionPropertyId != null) {
            (AvatarCatalog.find(result).property( questionPropertyId) as AnswerProperty).apply {
                binding.questionButtonsImage.setItem(result.toInt(), property = this)
            }
        }
    }

    /**
     * Throws if read before onCreateView has attached the binding.
     */
    val binding: QuestionButtonsBinding
        get() = viewBinding!! as QuestionButtonsBinding

}
