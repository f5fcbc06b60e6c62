package app.questions2

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kf.AnswerOption
import kf.AvatarCatalog
import databinding.QuestionBinding
import app.ui.animation.isSmallScreen
import app.ui.animation.matchWordSuggestions
import ui.setMargins
import base.AnswerView
import com.britetec.domain.entities.QuestionEntity
import com.britetec.domain.entities.QuestionType
import com.britetec.flags.R
import com.britetec.presentation.view.components.answer.AnswerButtonComponent
import app.ui.components.ClickHandler
import java.util.Collections

class QuestionTextButtonsFragment : ResultFragment() {


    /**
     * Set only when the question has a right answer; onResultUpdated returns early while it is
     * null.
     */
    private var questionPropertyId: Int? = null
    /**
     * Label of the right answer's avatar under the question's property; stays null when
     * rightAnswer is null.
     */
    @JvmField var correctAnswerText: String? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(
            R.layout.fragment_question_text_buttons,
            container,
            false
        )
        // setBinding stores the binding so that the binding getter at the end of the class can
        // cast it back to QuestionBinding.
        setBinding(QuestionBinding.bind(root))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val question = arguments?.getParcelable<QuestionEntity>("QUESTION_ENTITY_KEY")
        // Without an attached context or a QUESTION_ENTITY_KEY argument, no buttons are revealed
        // or configured.
        context ?: return
        question ?: return
        this.initialQuestion = question
        // rightAnswer is parsed to an avatar id. A null value skips the prompt text entirely,
        // leaving questionPropertyId and correctAnswerText null.
        question.rightAnswer?.toInt()?.let {
            questionPropertyId = question.questionPropertyId
            correctAnswerText = getString(
                (AvatarCatalog.byId(it)
                    .property(question.questionPropertyId) as AnswerOption)
                    .labels
                    .first()
                    .textRes
            )
            with(binding) {
                val name = if (question.type == QuestionType.OBFUSCATED) {
                    // matchWordSuggestions gets the correct label plus the labels of every
                    // candidate, with the false answers first and the right one last, and any null
                    // ids dropped.
                    correctAnswerText?.let { itText ->
                        matchWordSuggestions(
                            itText,
                            AvatarCatalog.byIds(
                                (question.falseAnswers.toMutableList() + question.rightAnswer)
                                    .filterNotNull()
                            )
                                .map { suggestedAvatar ->
                                    getString(
                                        (suggestedAvatar
                                            .property(question.questionPropertyId) as AnswerOption)
                                            .labels
                                            .first()
                                            .textRes
                                    )
                                }
                        )
                    }
                } else {
                    correctAnswerText
                }
                questionImagesQuestionText.text = name
            }
        }
        // All candidate ids in random order, so the right answer's position changes between
        // showings; for example, three false answers plus the right one give four entries.
        val answers = (
            buildList<Int?> {
                addAll(question.falseAnswers)
                add(question.rightAnswer)
            }
        ).shuffled()
        answerItems = mutableListOf<AnswerView>(
            binding.questionButtons1,
            binding.questionButtons2,
            binding.questionButtons3,
            binding.questionButtons4,
            binding.questionButtons5,
            binding.questionButtons6
        )

        // Reveals the first answers.size buttons, so four answers make buttons 1 to 4 visible.
        // subList needs answers.size to be at most six, the number of buttons.
        answerItems
            .subList(0, answers.size)
            .forEach {
                it.setVisibility(View.VISIBLE)
            }
        // Keeps only the visible buttons so that the loop below walks exactly the shown views, in
        // layout order.
        answerItems = (
            answerItems.filter { it.getVisibility() == View.VISIBLE }
        ).toMutableList()

        // Tighter margins only when at least four answers are shown on a small screen
        val smallQuestion = answerItems.size >= 4 && isSmallScreen(activity)

        // Small screen
        if (smallQuestion) {
            with(binding) {

                fun Float.toI() = toInt()

                questionButtons1.setMargins(
                    start = resources.getDimension(R.dimen.question_buttons_small_screen_margin).toI()
                )
                questionButtons2.setMargins(
                    start = resources.getDimension(R.dimen.question_answser_button_small_screen_spacing).toI()
                )
                questionButtons3.setMargins(
                    start = resources.getDimension(R.dimen.question_answser_button_small_screen_spacing).toI()
                )
                questionButtons4.setMargins(
                    start = resources.getDimension(R.dimen.question_answser_button_small_screen_spacing).toI()
                )
                questionButtons5.setMargins(
                    start = resources.getDimension(R.dimen.question_answser_button_small_screen_spacing).toI()
                )
                questionButtons6.setMargins(
                    start = resources.getDimension(R.dimen.question_answser_button_small_screen_spacing).toI()
                )

                questionImagesQuestionText.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP, 28f
                )
            }
        }

        // Creation
        val allProperty = answers
            .filterNotNull()
            .map { AvatarCatalog.byId(it) }
            .map { it.property(question.answerPropertyId) as AnswerOption }
        // Button i gets answers[i], and a null id at a shown position throws at the !! below.
        // allProperty holds each non-null answer's property for answerPropertyId and is passed
        // whole to every button, together with that button's index.
        val itr = answerItems.iterator()
        var i = 0
        while (itr.hasNext()) {
            val answerView = itr.next()
            val value = answers[i]!!
            val component = answerView as AnswerButtonComponent
            // Compared as nullable ids, so only buttons whose id equals rightAnswer are marked
            // right.
            val isRightAnswer = answers[i] == question.rightAnswer
            if (arguments?.getParcelable<QuestionEntity>("QUESTION_ENTITY_KEY") != null) {
                component.visibility = View.VISIBLE
                component.setup(value, isRightAnswer, allProperty, i, smallQuestion, false)
                component.setCustomClickListener { onAnswerSelected(component) }
            }
            i++
        }

        when (question.type) {
            QuestionType.GUESS_ALL -> {
                with(binding) {
                    questionButtonsChip.visibility = View.VISIBLE
                    viewModel.updateInputStatus()
                    questionButtonsChip.setup(getString(R.string.questions_chip_guessall), this@QuestionTextButtonsFragment)
                }
            }
            QuestionType.OBFUSCATED -> {
                with(binding) {
                    questionButtonsChip.visibility = View.VISIBLE
                    viewModel.updateInputStatus()
                    questionButtonsChip.setup(getString(R.string.questions_chip_obfuscated), this@QuestionTextButtonsFragment)
                }
            }
            QuestionType.ALTERNATIVE_IMAGE -> {
                with(binding) {
                    questionButtonsChip.visibility = View.VISIBLE
                    viewModel.updateInputStatus()
                    questionButtonsChip.setup(getString(R.string.questions_chip_alternative), this@QuestionTextButtonsFragment)
                }
            }
            else -> {
            }
        }

        // Reorders only the list held in answerItems; the buttons' places on screen and the
        // answers assigned to them stay as set above.
        Collections.shuffle(answerItems)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /** A text answer was chosen: checked as ClickHandler's default case does (the name shows on obfuscated questions). */
    fun onAnswerSelected(component: AnswerButtonComponent) = ClickHandler(this, component, 3).onClick(component)

    override fun isLearningMode(): Boolean {
        val question = arguments?.getParcelable<QuestionEntity>("QUESTION_ENTITY_KEY")
        return question?.type == QuestionType.OBFUSCATED
    }

    /**
     * isRight is used as an avatar id. Its label under the stored questionPropertyId replaces
     * whatever onViewCreated wrote into the prompt. Returns without change if the context, the id
     * or the property id is missing.
     */
    override fun onResultUpdated(isRight: Int?) {
        context ?: return
        isRight ?: return
        val propertyId = questionPropertyId ?: return
        (AvatarCatalog.byId(isRight)
            .property(propertyId) as AnswerOption)
            .let { correctAnswer ->
                binding.questionImagesQuestionText.text =
                    getString(correctAnswer.labels.first().textRes)
            }
    }

    /**
     * Fails with a NullPointerException while bindingHolder is null.
     */
    val binding: QuestionBinding get() = bindingHolder!! as QuestionBinding
}
