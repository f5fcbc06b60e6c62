/*
 * End-of-quiz state that holds a DivisionEntity and an integer score; it acts as a value type
 * whose equality, hash and text cover both fields.
 */
package app.questions;

import com.britetec.domain.entities.DivisionEntity;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionEndPlayersRetrieved extends QuestionEndState {
    public final DivisionEntity division;
    public final int score;

    public QuestionEndPlayersRetrieved(DivisionEntity division, int score) {
        this.division = division;
        this.score = score;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuestionEndPlayersRetrieved)) {
            return false;
        }
        QuestionEndPlayersRetrieved other = (QuestionEndPlayersRetrieved) o;
        DivisionEntity division = other.division;
        // Division is compared first with a null-tolerant check; score is compared only when the
        // divisions match.
        if (!Intrinsics.areEqual(this.division, division)) {
            return false;
        }
        return score == other.score;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 * division hash + score: a division hashing to 2 with score 10 gives 62 + 10
        // = 72.
        int i = division.hashCode() * 31;
        return Integer.hashCode(score) + i;
    }

    @Override
    public final String toString() {
        return "QuestionEndPlayersRetrieved(division=" + division + ", score=" + score + ")";
    }
}
