/*
 * Builds the Bundle for this navigation action from two constructor flags, discover and broken,
 * plus six values fixed in the body: quizzType LESSON, courseId and lessonId -99, choosedStars 1,
 * currentStars 0 and missinsStarsForBadge -1. a() writes all eight under their own keys, and b()
 * returns the fixed resource id. equals, hashCode and toString cover the same eight fields.
 * quizzType must be Parcelable or Serializable, or a() throws.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import com.britetec.flags.R
import com.britetec.presentation.view.questions.QuizzType
import java.io.Serializable
import app.navigation.SignupNavDirections as g0_2

class HelloToQuestionsAction(
    val discover: Boolean,
    val broken: Boolean,
): g0_2 {

    override fun b(): Int = R.id.action_signupHello_to_questionsFragment

    /**
     * None of these body values are constructor parameters, so every instance carries the same six
     * values and only discover and broken vary.
     */
    val quizzType: QuizzType = QuizzType.LESSON

    val courseId: Int = -99

    val lessonId: Int = -99

    val choosedStars: Int = 1

    val currentStars: Int = 0

    val missinsStarsForBadge: Int = -1

    override fun a(): Bundle {
        val result = Bundle()
        // This check runs before any key is written. If it fails, a() throws
        // UnsupportedOperationException and no bundle is returned.
        if (Parcelable::class.java.isAssignableFrom(QuizzType::class.java)) {
            result.putParcelable("quizzType", this.quizzType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuizzType::class.java)) {
            result.putSerializable("quizzType", this.quizzType as Serializable)
        } else {
            throw UnsupportedOperationException(QuizzType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("courseId", this.courseId)
        result.putInt("lessonId", this.lessonId)
        result.putInt("choosedStars", this.choosedStars)
        result.putInt("currentStars", this.currentStars)
        // The two flags go in after the fixed ints. Order does not matter to a Bundle, which is
        // read by key, but each key string must stay unchanged for a reader to find its value.
        result.putBoolean("discover", this.discover)
        result.putBoolean("broken", this.broken)
        result.putInt("missinsStarsForBadge", this.missinsStarsForBadge)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HelloToQuestionsAction) return false
        if (this.quizzType != other.quizzType) return false
        if (this.courseId != other.courseId) return false
        if (this.lessonId != other.lessonId) return false
        if (this.choosedStars != other.choosedStars) return false
        if (this.currentStars != other.currentStars) return false
        if (this.missinsStarsForBadge != other.missinsStarsForBadge) return false
        // Only these two comparisons can differ between instances, because the six fields compared
        // above are fixed.
        if (this.discover != other.discover) return false
        if (this.broken != other.broken) return false
        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in the body's order, then the two flags, each step multiplying by 31.
        // If R is the value after missinsStarsForBadge, discover true and broken false end it at
        // 961*R + 31*1231 + 1237.
        var result = this.quizzType.hashCode()
        result = 31 * result + this.courseId.hashCode()
        result = 31 * result + this.lessonId.hashCode()
        result = 31 * result + this.choosedStars.hashCode()
        result = 31 * result + this.currentStars.hashCode()
        result = 31 * result + this.missinsStarsForBadge.hashCode()
        result = 31 * result + this.discover.hashCode()
        result = 31 * result + this.broken.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionSignupHelloToQuestionsFragment(quizzType=${this.quizzType}, courseId=${this.courseId}, lessonId=${this.lessonId}, choosedStars=${this.choosedStars}, currentStars=${this.currentStars}, missinsStarsForBadge=${this.missinsStarsForBadge}, discover=${this.discover}, broken=${this.broken})"
    }
}
