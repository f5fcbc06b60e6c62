/*
 * Question-screen event carrying a LessonEntity and an optional division number; the one-argument
 * constructor leaves division null. Equality compares the lesson, then the division, each with a
 * null-tolerant check, and the hash counts a null division as 0.
 */
package app.questions;

import com.britetec.domain.entities.LessonEntity;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionsLessonRetrieved extends QuestionsEvent {
    public final LessonEntity lessonEntity;
    public final Integer division;

    public QuestionsLessonRetrieved(LessonEntity lessonEntity) {
        this.lessonEntity = lessonEntity;
        // Null marks that no division was given; equals, hashCode and toString all accept it.
        this.division = null;
    }

    public QuestionsLessonRetrieved(LessonEntity lessonEntity, Integer division) {
        this.lessonEntity = lessonEntity;
        this.division = division;
    }

    public final LessonEntity getLessonEntity() {
        return lessonEntity;
    }

    public final Integer getDivision() {
        return division;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuestionsLessonRetrieved)) {
            return false;
        }
        QuestionsLessonRetrieved other = (QuestionsLessonRetrieved) o;
        LessonEntity lessonEntity = other.lessonEntity;
        if (!Intrinsics.areEqual(this.lessonEntity, lessonEntity)) {
            return false;
        }
        if (!Intrinsics.areEqual(division, other.division)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = lessonEntity.hashCode() * 31;
        Integer division = this.division;
        // For a lesson hashing to 4 with division 2, the hash is 4 * 31 + 2 = 126; with no
        // division it is 124.
        return i + (division == null ? 0 : division.hashCode());
    }

    @Override
    public final String toString() {
        return "QuestionsLessonRetrieved(lessonEntity=" + lessonEntity + ", division=" + division + ")";
    }
}
