/*
 * Carries the arguments for the navigation action from the course details screen to the questions
 * screen. The constructor stores seven values. getActionId names the nav graph action, and
 * getArguments builds a new Bundle on each call that sets the quiz type to LESSON alongside the
 * stored values. equals, hashCode and toString cover exactly those seven fields, so two instances
 * with the same values compare equal; the quiz type is not a field and plays no part.
 */
package actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.britetec.flags.R;
import com.britetec.presentation.view.questions.QuizzType;

/**
 * Course details → quiz (nav_graph action_courseDetailsFragment_to_questionsFragment, QuizzType.LESSON), as Safe
 * Args would write it: the arguments of QuestionsFragmentArgs.
 */
public final class QuizStartDirections implements NavDirections {
    public final int lessonId;
    public final int courseId;
    public final int choosedStars;
    public final int currentStars;
    public final int missinsStarsForBadge;
    public final boolean discover;
    public final boolean broken;

    public QuizStartDirections(int lessonId, int courseId, int choosedStars, int currentStars, int missinsStarsForBadge,
                               boolean discover, boolean broken) {
        this.lessonId = lessonId;
        this.courseId = courseId;
        this.choosedStars = choosedStars;
        this.currentStars = currentStars;
        this.missinsStarsForBadge = missinsStarsForBadge;
        this.discover = discover;
        this.broken = broken;
    }

    @Override
    public int getActionId() {
        return R.id.action_courseDetailsFragment_to_questionsFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The quiz type is fixed here rather than passed in, so every navigation through this
        // class opens a lesson quiz. The keys below must match the argument names the questions
        // screen reads back.
        bundle.putSerializable("quizzType", QuizzType.LESSON);
        bundle.putInt("courseId", courseId);
        bundle.putInt("lessonId", lessonId);
        bundle.putInt("choosedStars", choosedStars);
        bundle.putInt("currentStars", currentStars);
        bundle.putInt("missinsStarsForBadge", missinsStarsForBadge);
        bundle.putBoolean("discover", discover);
        bundle.putBoolean("broken", broken);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuizStartDirections)) return false;
        QuizStartDirections o = (QuizStartDirections) other;
        return lessonId == o.lessonId && courseId == o.courseId && choosedStars == o.choosedStars
                && currentStars == o.currentStars && missinsStarsForBadge == o.missinsStarsForBadge
                && discover == o.discover && broken == o.broken;
    }

    @Override
    public int hashCode() {
        // Fields are combined in the same order equals compares them, so equal objects give equal
        // hashes; for example lessonId 2 and courseId 3 give 31*2+3 = 65 after the second step.
        int result = Integer.hashCode(lessonId);
        result = 31 * result + Integer.hashCode(courseId);
        result = 31 * result + Integer.hashCode(choosedStars);
        result = 31 * result + Integer.hashCode(currentStars);
        result = 31 * result + Integer.hashCode(missinsStarsForBadge);
        result = 31 * result + Boolean.hashCode(discover);
        return 31 * result + Boolean.hashCode(broken);
    }

    @Override
    public String toString() {
        // The label names the navigation action rather than this class, so logs show
        // ActionCourseDetailsFragmentToQuestionsFragment.
        return "ActionCourseDetailsFragmentToQuestionsFragment(lessonId=" + lessonId + ", courseId=" + courseId
                + ", choosedStars=" + choosedStars + ", currentStars=" + currentStars + ", missinsStarsForBadge="
                + missinsStarsForBadge + ", discover=" + discover + ", broken=" + broken + ")";
    }
}
