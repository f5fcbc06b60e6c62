/*
 * End-of-quiz state that wraps one QuizFinishedEntity; two states are equal when their entities
 * are equal under a null-tolerant comparison, and the hash and text come straight from the entity.
 */
package app.questions;

import com.britetec.domain.entities.QuizFinishedEntity;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionEndRewardsSent extends QuestionEndState {
    public final QuizFinishedEntity quizFinishedEntity;

    public QuestionEndRewardsSent(QuizFinishedEntity quizFinishedEntity) {
        this.quizFinishedEntity = quizFinishedEntity;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuestionEndRewardsSent)) {
            return false;
        }
        QuestionEndRewardsSent other = (QuestionEndRewardsSent) o;
        if (!Intrinsics.areEqual(quizFinishedEntity, other.quizFinishedEntity)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Reuses the entity's own hash so that states which are equal also hash alike.
        return quizFinishedEntity.hashCode();
    }

    @Override
    public final String toString() {
        return "QuestionEndRewardsSent(quizFinishedEntity=" + quizFinishedEntity + ")";
    }
}
