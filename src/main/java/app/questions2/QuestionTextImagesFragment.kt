/*
 * Shows a question as a text prompt above a set of image answers, with everything read from the
 * QuestionEntity in the fragment arguments. onCreateView must attach the binding before
 * onViewCreated runs loadQuestion, since every later step reads views through binding.
 * loadQuestion resolves the right answer's text through Animals to fill the prompt, assigns the
 * answer options to image components and sets up the chip. onResultUpdated later swaps the prompt
 * for the text of another animal. A tap on an image is passed to ActionClickListener.
 */
package app.questions2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.animals.Animals
import app.animals.ImageProperty
import app.animals.TextProperty
import base.AnswerView
import app.ui.animation.matchWordSuggestions
import databinding.QuestionTextImagesBinding
import app.ui.components.ActionClickListener
import com.britetec.domain.entities.QuestionEntity
import com.britetec.domain.entities.QuestionType
import com.britetec.flags.R
import com.britetec.presentation.view.components.answer.AnswerImageComponent

class QuestionTextImagesFragment : ProgressFragment() {
    /**
     * Set only when the right answer converts to an id; until then onResultUpdated leaves the
     * prompt unchanged.
     */
    private var questionPropertyId: Int? = null
    @JvmField var rightAnswerText: String? = null

    /**
     * Throws if viewBinding is null, so it is valid only after attachBinding.
     */
    val binding: QuestionTextImagesBinding
        get() = viewBinding!! as QuestionTextImagesBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        attachBinding(QuestionTextImagesBinding.inflate(inflater, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View) {
        loadQuestion()
        runIfAdded(InitialQuestionAction(this))
    }

    /**
     * Reads the arguments again on every call, so it returns false when the entity is missing.
     */
    override fun isLearningMode(): Boolean =
        arguments?.getParcelable<QuestionEntity>("QUESTION_ENTITY_KEY")?.type == QuestionType.OBFUSCATED

    override fun onResultUpdated(questionResultId: Int?) {
        val propertyId = questionPropertyId
        val c = context
        if (questionResultId != null && c != null && propertyId != null) {
            // The cast throws if the property is not a TextProperty, and first() throws if its
            // text list is empty.
            val resultProperty = Animals.loadAnimal(questionResultId)[propertyId] as TextProperty
            binding.questionImagesQuestionText.text = getString(resultProperty.text.first().resId)
        }
    }

    private fun loadQuestion() {
        val q = arguments?.getParcelable<QuestionEntity>("QUESTION_ENTITY_KEY")
        val c = context
        if (q != null && c != null) {
            initialQuestion = q
            // When this is null, both the prompt text and questionPropertyId stay unset, but the
            // image answers are still built.
            val rightAnswerId = q.rightAnswer?.toInt()
            if (rightAnswerId != null) {
                questionPropertyId = q.questionPropertyId
                rightAnswerText = getString(
                    (Animals.loadAnimal(rightAnswerId)[q.questionPropertyId] as TextProperty).text.first().resId
                )
                binding.questionImagesQuestionText.text = if (q.type == QuestionType.OBFUSCATED) {
                    val rightAnswer = rightAnswerText
                    rightAnswer?.let {
                        // For false answers [3, 5] and right answer 9, the three animals are
                        // loaded in shuffled order and their texts become the suggestion words for
                        // the right answer.
                        val options = Animals.loadAnimals(
                            q.falseAnswers.toMutableList().plus(q.rightAnswer).shuffled()
                        )
                        val words = options.map { option ->
                            getString((option[q.questionPropertyId] as TextProperty).text.first().resId)
                        }
                        rightAnswer.matchWordSuggestions(words)
                    }
                } else {
                    rightAnswerText
                }
            }

            // This is a second, separate shuffle, so the image order does not follow the order of
            // the suggestion words.
            val answerOptions = buildList<Int?> {
                addAll(q.falseAnswers)
                add(q.rightAnswer)
            }.shuffled().toMutableList()

            // Exactly two options use image views 7 and 8. Any other count uses views 1 to 6, and
            // subList throws if there are more than six options.
            val viewItems = if (answerOptions.size == 2) {
                listOf<AnswerView>(
                    binding.questionImagesImage7,
                    binding.questionImagesImage8
                )
            } else {
                listOf<AnswerView>(
                    binding.questionImagesImage1,
                    binding.questionImagesImage2,
                    binding.questionImagesImage3,
                    binding.questionImagesImage4,
                    binding.questionImagesImage5,
                    binding.questionImagesImage6
                )
            }

            // Show one view per answer, then keep every visible view in random order
            answerItems = viewItems
            // map is run only for its side effect. Views beyond the sublist keep their current
            // visibility, and the filter keeps any of them that are already visible.
            answerItems
                .subList(0, answerOptions.size)
                .map { it.visibility = View.VISIBLE }
            answerItems = answerItems
                .filter { it.visibility == View.VISIBLE }
                .shuffled()
                .toMutableList()

            // The shuffled view at position i gets option i. The !! throws on a null option id.
            answerItems.forEachIndexed { index, viewItem ->
                val option = Animals.loadAnimal(answerOptions[index]!!.toInt())
                val data = option[q.answerPropertyId] as ImageProperty
                val component = viewItem as AnswerImageComponent
                component
                    .also {
                        it.visibility = View.VISIBLE
                        it.setItem(
                            animalId = answerOptions[index]!!.toInt(),
                            isCorrectAnswer = answerOptions[index] == q.rightAnswer,
                            imageProperty = data
                        )
                    }.setCustomClickListener { _, clickedView ->
                        onAnswerClicked(view = clickedView)
                    }
            }

            when {
                (q.type == QuestionType.GUESS_ALL) -> {
                    // Question types other than these two leave the chip alone and do not call
                    // controller().play().
                    binding.questionImagesChip.isVisible = true
                    controller().play()
                    binding.questionImagesChip.setup(getString(R.string.questions_chip_guessall), this)
                }

                (q.type == QuestionType.OBFUSCATED) -> {
                    binding.questionImagesChip.isVisible = true
                    controller().play()
                    binding.questionImagesChip.setup(getString(R.string.questions_chip_obfuscated), this)
                }
            }
        }
    }

    /** An image answer was chosen: checked as ActionClickListener case 4 does (the name shows on obfuscated questions). */
    fun onAnswerClicked(view: View) {
        // Walks up the parents from the tapped view until it reaches an AnswerImageComponent. If
        // none is found, the tap is ignored.
        var component: View? = view
        while (component != null && component !is AnswerImageComponent) component = component.parent as? View
        if (component != null) ActionClickListener(4, this, component).onClick(view)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
