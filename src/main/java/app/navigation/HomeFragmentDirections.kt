/*
 * Builds the home screen's navigation directions. Each companion factory returns a NavDirections
 * whose actionId names a nav-graph action. Its arguments Bundle is rebuilt from the object's
 * fields on every read. The private classes only hold those fields, so callers see nothing but
 * NavDirections.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.britetec.flags.R
import com.britetec.presentation.view.profile.ProfileAction
import com.britetec.presentation.view.questions.QuizzType
import com.britetec.presentation.view.signup.SignupMode
import java.io.Serializable

/** The home screen's directions (nav_graph homeFragment's actions), as Safe Args would write them. */
class HomeFragmentDirections private constructor() {

    /**
     * The Bundle keys "action" and "signupMode" must match the profile destination's argument
     * names, or the values are not found there.
     */
    private class ActionHomeFragmentToProfileFragment(
        val action: ProfileAction,
        val mode: SignupMode
    ) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_profileFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                // putSerializable needs a Serializable, and these casts throw at runtime if the
                // passed type does not implement it.
                putSerializable("action", action as Serializable)
                putSerializable("signupMode", mode as Serializable)
            }
    }

    /**
     * Example: actionHomeFragmentToQuizFragmentId(type, 5, 12, 3, 1) yields courseId 5, lessonId
     * 12, choosedStars 3 and currentStars 1. It also sets missinsStarsForBadge 0 and discover and
     * broken false.
     */
    private class ActionHomeFragmentToQuizFragment(
        val quizzType: QuizzType,
        val courseId: Int,
        val lessonId: Int,
        val choosedStars: Int,
        val currentStars: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_questionsFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                putSerializable("quizzType", quizzType as Serializable)
                putInt("courseId", courseId)
                putInt("lessonId", lessonId)
                putInt("choosedStars", choosedStars)
                putInt("currentStars", currentStars)
                // These three arguments are fixed here rather than passed in, so every quiz
                // started from home gets the same values for them.
                putInt("missinsStarsForBadge", 0)
                putBoolean("discover", false)
                putBoolean("broken", false)
            }
    }

    private class ActionHomeFragmentToCourseUnlockedFragment(
        val courseTitle: String?,
        val courseIconId: Int,
        val maxStars: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_courseUnlockedFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                // courseTitle may be null; putString stores the null and the destination reads it
                // back as null.
                putString("courseTitle", courseTitle)
                putInt("courseIconId", courseIconId)
                putInt("maxStars", maxStars)
            }
    }

    companion object {
        /**
         * An action with no arguments; ActionOnlyNavDirections supplies an empty Bundle.
         */
        @JvmStatic
        fun actionHomeFragmentToBrokenInfoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_brokenInfoFragment)

        @JvmStatic
        fun actionHomeFragmentToProfileFragment(action: ProfileAction, mode: SignupMode): NavDirections =
            ActionHomeFragmentToProfileFragment(action, mode)

        // lessonStars: the stars chosen for the quiz; countLearned: the stars already won (QuestionsFragmentArgs)
        @JvmStatic
        fun actionHomeFragmentToQuizFragmentId(
            quizzType: QuizzType,
            courseId: Int,
            lessonId: Int,
            lessonStars: Int,
            countLearned: Int
        ): NavDirections = ActionHomeFragmentToQuizFragment(quizzType, courseId, lessonId, lessonStars, countLearned)

        /**
         * title is passed through as courseTitle and may be null; iconId becomes courseIconId.
         */
        @JvmStatic
        fun actionHomeFragmentToCourseUnlockedFragment(title: String?, iconId: Int, maxStars: Int): NavDirections =
            ActionHomeFragmentToCourseUnlockedFragment(title, iconId, maxStars)
    }
}
