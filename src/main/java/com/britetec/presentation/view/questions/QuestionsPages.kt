package com.britetec.presentation.view.questions

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.questioninfo.QuestionInfoAlternativeFragment
import app.questioninfo.QuestionInfoChronoFragment
import app.questioninfo.QuestionInfoFragment
import app.questioninfo.QuestionInfoGuessAllFragment
import app.questions.QuestionsSkipClicked
import app.questions2.ButtonQuestionFragment
import app.questions2.ImageQuestionFragment
import app.questions2.QuestionEndFragment
import app.questions2.QuestionRewardsFragment
import app.questions2.QuestionTextButtonsFragment
import app.questions2.QuestionTextImagesFragment
import app.questions2.QuestionWelcomeFragment
import com.britetec.domain.entities.LessonType
import com.britetec.domain.entities.QuestionEntity
import com.britetec.domain.entities.QuestionType
import com.britetec.presentation.viewmodel.questions.QuestionsViewModel
import com.britetec.presentation.viewmodel.questions.QuestionsViewModel.QuizStage
import events.Event
import quizz.fragments.SuccessBadgeFragment

/**
 * The pages of a quiz, for QuestionsFragment.QuestionsPagerAdapter.createFragment. The pager never swipes: the
 * state observer turns to the next page (start, answer, info read, end, continue), so each page is made when it
 * is turned to, from the state of the quiz at that time:
 * 0 the welcome page; then the lesson's pages: a question-type info page before the first question of its type
 * (chrono before a chrono lesson's first question), unless the player has read it before, and one page per question; once the quiz is over (it may
 * end before its last question: lives or time run out), the end page, the badge page if the quiz won a badge,
 * and the rewards page.
 */
object QuestionsPages {

    private sealed class Page {
        class Question(val question: QuestionEntity) : Page()
        object ChronoInfo : Page()
        object GuessAllInfo : Page()
        object AlternativeInfo : Page()
        object ObfuscatedInfo : Page()
    }

    // Images: the flag (1) and the map (2); texts: the name (0) and the capital (3)
    private fun isImage(propertyId: Int) = propertyId == 1 || propertyId == 2

    private fun lessonPages(vm: QuestionsViewModel): List<Page> {
        val pages = mutableListOf<Page>()
        val infos = mutableSetOf<Page>()
        if (vm.lessonEntity.type == LessonType.CHRONO && !vm.chronoInfoShown) pages.add(Page.ChronoInfo)
        for (question in vm.lessonEntity.questions) {
            val info = when {
                question.type == QuestionType.GUESS_ALL && !vm.guessAllInfoShown -> Page.GuessAllInfo
                question.type == QuestionType.ALTERNATIVE_IMAGE && !vm.alternativeInfoShown -> Page.AlternativeInfo
                question.type == QuestionType.OBFUSCATED && !vm.obfuscatedInfoShown -> Page.ObfuscatedInfo
                else -> null
            }
            if (info != null && infos.add(info)) pages.add(info)
            pages.add(Page.Question(question))
        }
        return pages
    }

    @JvmStatic
    fun count(vm: QuestionsViewModel): Int = 1 + lessonPages(vm).size + 3

    @JvmStatic
    fun create(vm: QuestionsViewModel, position: Int): Fragment {
        if (position == 0) return welcome(vm)
        val over = vm.stage == QuizStage.END_VICTORY || vm.stage == QuizStage.END_DEFEAT
        val pages = lessonPages(vm)
        if (!over && position - 1 < pages.size) {
            return when (val page = pages[position - 1]) {
                is Page.Question -> question(page.question)
                else -> {
                    // An info page: the timer waits until it is read (QuestionsDismissDialog starts it again)
                    vm.sendEvent(Event(QuestionsSkipClicked.INSTANCE))
                    when (page) {
                        Page.ChronoInfo -> QuestionInfoChronoFragment()
                        Page.GuessAllInfo -> QuestionInfoGuessAllFragment()
                        Page.AlternativeInfo -> QuestionInfoAlternativeFragment()
                        else -> QuestionInfoFragment()
                    }
                }
            }
        }
        if (vm.endPage < 0 || position < vm.endPage) vm.endPage = position
        val badge = vm.badgeAvatarId
        return when (position - vm.endPage) {
            0 -> end(vm)
            1 -> if (badge != null) badge(badge) else rewards(vm)
            else -> rewards(vm)
        }
    }

    private fun welcome(vm: QuestionsViewModel) = QuestionWelcomeFragment().apply {
        arguments = Bundle().apply {
            putSerializable("QUESTION_WELCOME_QUIZ_TYPE_KEY", vm.quizzType)
            putInt("QUESTION_WELCOME_LESSON_ID_KEY", vm.lessonEntity.lessonId)
            putSerializable("QUESTION_WELCOME_TYPE_KEY", vm.lessonEntity.type)
            putInt("QUESTION_WELCOME_IMAGE_KEY", vm.lessonEntity.imageId)
            putBoolean("QUESTION_WELCOME_DISCOVER_KEY", vm.isFirstQuiz)
            putSerializable("QUESTION_WELCOME_STARS", vm.starCount)
        }
    }

    private fun question(question: QuestionEntity): Fragment {
        val fragment = when {
            isImage(question.questionPropertyId) && !isImage(question.answerPropertyId) -> ButtonQuestionFragment()
            isImage(question.questionPropertyId) -> ImageQuestionFragment()
            !isImage(question.answerPropertyId) -> QuestionTextButtonsFragment()
            else -> QuestionTextImagesFragment()
        }
        fragment.arguments = Bundle().apply { putParcelable("QUESTION_ENTITY_KEY", question) }
        return fragment
    }

    private fun end(vm: QuestionsViewModel) = QuestionEndFragment().apply {
        arguments = Bundle().apply {
            putInt("STARS_RESULT_KEY", vm.resultStars)
            putBoolean("ALL_LEARNED_KEY", vm.quizzType == QuizzType.ALL_LEARNED)
            putBoolean("LEAGUE_KEY", vm.lessonEntity.type == LessonType.LEAGUE)
            putBoolean("CHRONO_KEY", vm.lessonEntity.type == LessonType.CHRONO)
            if (vm.lessonEntity.type == LessonType.MISTAKES) {
                putInt("MISTAKES_CORRECTED_KEY", vm.correctQuestions.count { it !in vm.wrongQuestions })
            }
        }
    }

    private fun badge(avatarId: Int) = SuccessBadgeFragment().apply {
        arguments = Bundle().apply { putInt("AVATAR_ID_KEY", avatarId) }
    }

    private fun rewards(vm: QuestionsViewModel) = QuestionRewardsFragment().apply {
        val user = vm.userOrNull()
        arguments = Bundle().apply {
            putIntArray("LEARNED_ITEMS_KEY", vm.learnedItems.toIntArray())
            putParcelableArray("REWARDS_KEY", vm.rewards.toTypedArray())
            putInt("TOTAL_GEMS_KEY", user?.gems ?: 0)
            putInt("TOTAL_ITEMS_KEY", user?.learnedItems?.size ?: 0)
            putInt("TOTAL_ENERGY_KEY", user?.currentEnergy ?: 0)
            putInt("TOTAL_STARS_KEY", user?.courses?.sumOf { it.stars } ?: 0)
            putBoolean("PACK", vm.pack)
            putBoolean("SOUND_ON_KEY", vm.soundEnabled)
        }
    }
}
