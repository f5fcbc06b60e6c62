/*
 * Event carrying a lesson id, the current energy, optional chosen stars and two learned-star
 * counts, with value equality, hashing and text form over all five.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

/**
 * Event to start the quiz activity.
 */
public final class HomeStartQuiz extends HomeEvent {

    public final int lessonId;
    public final int currentEnergy;
    /**
     * The only nullable field; null matches null in equals and adds 0 to the hash.
     */
    public final Integer choosedStars;
    public final int starsLearnedLesson;
    public final int starsLearnedLessonChrono;

    public HomeStartQuiz(
        final int lessonId,
        final int currentEnergy,
        final Integer choosedStars,
        final int starsLearnedLesson,
        final int starsLearnedLessonChrono) {
        this.lessonId = lessonId;
        this.currentEnergy = currentEnergy;
        this.choosedStars = choosedStars;
        this.starsLearnedLesson = starsLearnedLesson;
        this.starsLearnedLessonChrono = starsLearnedLessonChrono;
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) return true;

        if (!(o instanceof HomeStartQuiz)) return false;
        final HomeStartQuiz other = (HomeStartQuiz) o;

        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this.lessonId != other.lessonId) return false;

        if (this.currentEnergy != other.currentEnergy) return false;

        if (!Intrinsics.areEqual(this.choosedStars, other.choosedStars)) return false;

        if (this.starsLearnedLesson != other.starsLearnedLesson) return false;

        return this.starsLearnedLessonChrono == other.starsLearnedLessonChrono;
    }

    @Override
    public int hashCode() {


        // Worked hash: lessonId 3, currentEnergy 5, choosedStars null and both star counts 0 give
        // 3, then 98, 3038, 94178 and finally 2919518; int arithmetic wraps silently on overflow.
        int result = Integer.hashCode(this.lessonId);

        result = 31 * result + Integer.hashCode(this.currentEnergy);

        // A null choosedStars and an Integer 0 both add 0 here, so they hash alike while staying
        // unequal.
        result = 31 * result + (this.choosedStars == null ? 0 : this.choosedStars.hashCode());

        result = 31 * result + Integer.hashCode(this.starsLearnedLesson);

        result = 31 * result + Integer.hashCode(this.starsLearnedLessonChrono);
        return result;
    }

    @Override
    public String toString() {

        return "HomeStartQuiz(lessonId=" + this.lessonId + ", currentEnergy=" + this.currentEnergy + ", choosedStars=" + this.choosedStars + ", starsLearnedLesson=" + this.starsLearnedLesson + ", starsLearnedLessonChrono=" + this.starsLearnedLessonChrono + ")";
    }
}
