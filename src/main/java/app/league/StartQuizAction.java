package app.league;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.britetec.flags.R;
import com.britetec.presentation.view.questions.QuizzType;

/**
 * The division screen's Play button: a league quiz (QuizzType.LEAGUE; the questions screen takes the lesson of the
 * player's division, so the lesson argument is unused; the course id -3 is the league's mode, whose result the quiz's
 * end stores as the highScore). Arguments as QuestionsFragmentArgs reads them.
 */
public final class StartQuizAction implements NavDirections {
    public final QuizzType quizzType = QuizzType.LEAGUE;
    public final int courseId = -3;
    public final int lessonId = -99;
    public final int choosedStars = 1;
    public final int currentStars = 0;
    public final int missinsStarsForBadge = -1;
    public final boolean discover;
    public final boolean broken;

    public StartQuizAction(boolean discover, boolean broken) {
        this.discover = discover;
        this.broken = broken;
    }

    @Override
    public int getActionId() {
        return R.id.action_leagueDivisionFragment_to_questionsFragment;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putSerializable("quizzType", quizzType);
        result.putInt("courseId", courseId);
        result.putInt("lessonId", lessonId);
        result.putInt("choosedStars", choosedStars);
        result.putInt("currentStars", currentStars);
        result.putBoolean("discover", discover);
        result.putBoolean("broken", broken);
        result.putInt("missinsStarsForBadge", missinsStarsForBadge);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StartQuizAction)) return false;
        StartQuizAction other = (StartQuizAction) o;
        return discover == other.discover && broken == other.broken;
    }

    @Override
    public int hashCode() {
        return 31 * Boolean.hashCode(discover) + Boolean.hashCode(broken);
    }

    @Override
    public String toString() {
        return "ActionLeagueDivisionFragmentToQuestionsFragment(quizzType=" + quizzType + ", discover=" + discover
                + ", broken=" + broken + ")";
    }
}
