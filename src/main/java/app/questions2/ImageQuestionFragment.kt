/*
 * Shows a question whose answers are images, under an image of the right answer's question
 * property. onViewCreated reads the QuestionEntity from the arguments and shuffles the distinct
 * answer values. It then picks a two-slot or six-slot set of image views by count and binds each
 * shown view to one value with a FragmentClickListener. ImageMarginAction is passed to runIfAdded
 * afterwards. questionPropertyId is set only when a right answer exists and gates onResultUpdated,
 * and onAnswerClicked hands clicks on to onAnswerSelected.
 */
package app.questions2

import android.os.Bundle
import android.view.View
import com.britetec.domain.entities.QuestionEntity
import com.britetec.domain.entities.QuestionType
import com.britetec.flags.R
import com.britetec.presentation.view.components.answer.AnswerImageComponent
import app.questions2.AnswerClickListener
import kf.AnswerProperty
import kf.AvatarCatalog
import databinding.QuestionImagesBinding

class ImageQuestionFragment : ScreenFragment() {
    /**
     * Stays null until onViewCreated sees a right answer; onResultUpdated does nothing without it.
     */
    private var questionPropertyId : Int ?= null
   companion object{
       const val DEFAULT_INDEX = 0
   }
    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?, savedInstanceState: Bundle?
    ): View {
        attachBinding(QuestionImagesBinding.inflate(inflater, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View) {
        val questionEntity = arguments?.getParcelable<QuestionEntity>("QUESTION_ENTITY_KEY")
        val context = context

        // Without an entity or context nothing is bound, but the margin action at the end still
        // runs.
        if (questionEntity != null && context != null) {
            initialQuestion = questionEntity
            questionEntity.rightAnswer?.let { right->
                questionPropertyId = questionEntity.questionPropertyId
                (AvatarCatalog.find(right).property(questionEntity.questionPropertyId) as AnswerProperty).apply {
                    binding.questionButtonsImage.setItem(right.toInt(), property = this, obfuscated = questionEntity.type == QuestionType.ALTERNATIVE_IMAGE)
                }
            }
            // The set removes repeats, so false answers [2, 2] with right answer 4 give two values
            // and select the two-slot layout.
            val answerValues = buildSet<Int?> {
                addAll(questionEntity.falseAnswers)
                add(questionEntity.rightAnswer)
            }.toArrayList()
            answerValues.shuffle() // the right answer takes a random slot
            // Exactly two values use image7 and image8. Any other count uses the first n of the
            // six, and more than six makes subList throw.
            answerItems = when (answerValues.size) {
                2 -> listOf(binding.questionImagesImage7, binding.questionImagesImage8)
                else -> listOf(binding.questionImagesImage1, binding.questionImagesImage2, binding.questionImagesImage3,
                    binding.questionImagesImage4, binding.questionImagesImage5, binding.questionImagesImage6)
            }
            answerItems.subList(DEFAULT_INDEX, answerValues.size).map { it.apply { visibility = View.VISIBLE } }

            answerItems = answerItems.filter { it.visibility == View.VISIBLE }.toArrayList()
            answerItems.forEachIndexed { i, item ->
                val value = answerValues[i]
                // Each answer image shows its value's property under answerPropertyId, while the
                // question image uses questionPropertyId.
                val prop = AvatarCatalog.find(value!!.toInt()).property(questionEntity.answerPropertyId) as AnswerProperty
                // Only the view holding the right value gets isCorrect true, since the values hold
                // no repeats.
                val isRight : Boolean = value == questionEntity.rightAnswer
                (item as AnswerImageComponent).apply {
                    visibility = View.VISIBLE
                    setItem(value = value.toInt(), property = prop, isCorrect = isRight)
                    setCustomClickListener(app.profile.fragments.FragmentClickListener(this@ImageQuestionFragment, this, 1))
                }
            }

            // The question image takes no clicks; answers come only from the image views.
            binding.questionButtonsImage.disableClicks()

            // Chip visibility
            when {
                questionEntity.type == QuestionType.GUESS_ALL -> {
                    binding.questionButtonsChip.visibility = View.VISIBLE
                    viewModel.onChipShown()
                    binding.questionButtonsChip.setup(getString(R.string.questions_chip_guessall), this)
                }
                questionEntity.type == QuestionType.OBFUSCATED -> {
                    binding.questionButtonsChip.visibility = View.VISIBLE
                    viewModel.onChipShown()
                    binding.questionButtonsChip.setup(getString(R.string.questions_chip_obfuscated), this)
                }
            }
        }

        // Sits outside the entity check, so it is passed to runIfAdded even when no question was
        // bound.
        runIfAdded(ImageMarginAction(this))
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
    val binding : QuestionImagesBinding
        get() = viewBinding!! as QuestionImagesBinding

    /** An image answer was chosen (FragmentClickListener): it is checked like any answer; a guess-all question goes on until its right answer. */
    fun onAnswerClicked(component: AnswerImageComponent, guessAll: Boolean) {
        onAnswerSelected(component, guessAll)
    }

}
