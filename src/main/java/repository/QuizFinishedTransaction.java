/*
 * Records the outcome of a finished quiz for a user inside a Firestore transaction. invoke adds
 * the gem and star deltas, merges the learned item ids without duplicates, updates the
 * failed-question list and optionally unlocks an avatar, then writes these fields in one update.
 * Depending on the course id, it next updates the high score, one of two star records, or the
 * stars of one lesson and its course. The entity is cached, and a QuizFinishedEntity with gems,
 * energy and the count of newly learned items is returned.
 */
package repository;

import com.britetec.domain.entities.CourseEntity;
import com.britetec.domain.entities.LessonEntity;
import com.britetec.domain.entities.QuestionEntity;
import com.britetec.domain.entities.QuizFinishedEntity;
import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.UserEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.Transaction;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuizFinishedTransaction extends Lambda<QuizzResponse<QuizFinishedEntity>> implements Function3<UserEntity, DocumentReference, Transaction, QuizzResponse<QuizFinishedEntity>> {
    public final int courseId;
    public final int gemsDelta;
    public final int highScore;
    public final List<Integer> learnedItemIds;
    public final int lessonId;
    public final List<QuestionEntity> questions;
    public final FirestoreRepositoryImpl repository;
    /**
     * Star value applied by this finish: the new lesson star count for regular courses and the
     * candidate value for the two star records in the special modes.
     */
    public final int requiredStars;
    public final Integer avatarId;
    public final int starsDelta;
    public final boolean wasFailed;

    public QuizFinishedTransaction(int gemsDelta, int starsDelta, boolean z, List<QuestionEntity> questions, Integer avatarId, int i, int requiredStars, int i2, FirestoreRepositoryImpl firestoreRepositoryImpl, List<Integer> list, int lessonId) {
        super(3);
        this.gemsDelta = gemsDelta;
        this.starsDelta = starsDelta;
        this.wasFailed = z;
        this.questions = questions;
        this.avatarId = avatarId;
        this.courseId = i;
        this.requiredStars = requiredStars;
        this.highScore = i2;
        this.repository = firestoreRepositoryImpl;
        this.learnedItemIds = list;
        this.lessonId = lessonId;
    }

    @Override
    public QuizzResponse<QuizFinishedEntity> invoke(UserEntity user, DocumentReference userRef, Transaction tx) {
        Intrinsics.checkNotNullParameter(userRef, "userRef");
        Intrinsics.checkNotNullParameter(tx, "transaction");
        // Size before merging, used at the end to count how many item ids were new.
        int oldCount = user.getLearnedItems().size();
        user.setGems(user.getGems() + this.gemsDelta);
        user.setStars(user.getStars() + this.starsDelta);
        List currentList = user.getLearnedItems();
        List destination2 = this.learnedItemIds;
        currentList.addAll((Collection)destination2);
        // toSet keeps first-occurrence order, so [1, 2] merged with [2, 3] becomes [1, 2, 3] and
        // the new-item count is 3 - 2 = 1.
        user.setLearnedItems(CollectionsKt.toMutableList((Collection) CollectionsKt.toList(CollectionsKt.toSet((Iterable) currentList))));
        // When the flag is set, the given questions leave the failed list. Otherwise they are
        // appended and the list is cut to its first 99 entries, so once the list is full, the
        // newly appended questions are the ones dropped.
        if (this.wasFailed) {
            user.getFailedQuestions().removeAll((Collection)this.questions);
        } else {
            user.getFailedQuestions().addAll((Collection)this.questions);
            user.setFailedQuestions(CollectionsKt.toMutableList((Collection) CollectionsKt.take((Iterable) user.getFailedQuestions(), 99)));
        }
        Integer num = this.avatarId;
        // Unlocking an avatar also grants 3 VIP tickets.
        if (num != null) {
            user.getAvatarsUnlocked().add(num);
            user.setTicketsVip(user.getTicketsVip() + 3);
        }
        int newItemsCount = user.getLearnedItems().size() - oldCount;
        // This base update is written on every path; the branches below add mode- or
        // course-specific writes to the same document.
        tx.update(userRef, "gems", user.getGems(), "learnedItems", user.getLearnedItems(), "failedQuestions", user.getFailedQuestions(), "avatarsUnlocked", user.getAvatarsUnlocked(), "ticketsVip", user.getTicketsVip(), "stars", user.getStars());
        int courseId = this.courseId;
        // Negative course ids stand for the special quiz modes.
        if (courseId == -3) {
            // The stored high score is replaced only by a strictly greater one.
            if (this.highScore > user.getHighScore()) {
                user.setHighScore(this.highScore);
                tx.update(userRef, "highScore", user.getHighScore());
            }
        } else if (courseId == -2) {
            // max keeps the stored record from dropping when a run earns fewer stars.
            user.setStarsLearnedLessonChrono(Math.max(user.getStarsLearnedLessonChrono(), this.requiredStars));
            tx.update(userRef, "starsLearnedLessonChrono", user.getStarsLearnedLessonChrono());
        } else if (courseId == -1) {
            user.setStarsLearnedLesson(Math.max(user.getStarsLearnedLesson(), this.requiredStars));
            tx.update(userRef, "starsLearnedLesson", user.getStarsLearnedLesson());
        } else {
            CourseEntity course = null;
            for (CourseEntity candidate : user.getCourses()) {
                if (candidate.getCourseId() == courseId) {
                    course = candidate;
                    break;
                }
            }
            if (course != null) {
                List<LessonEntity> lessons = course.getLessons();
                if (lessons != null) {
                    LessonEntity lesson = null;
                    for (LessonEntity candidate : lessons) {
                        if (candidate.getLessonId() == this.lessonId) {
                            lesson = candidate;
                            break;
                        }
                    }
                    // An update happens when the lesson has fewer stars than requiredStars, or
                    // when it is broken and requiredStars is 3. A missing course, lessons list or
                    // lesson skips the course write entirely.
                    if (lesson != null && (lesson.getStars() < this.requiredStars || lesson.getBroken() && this.requiredStars == 3)) {
                        if (!lesson.getBroken()) {
                            CourseEntity courseToUpdate = null;
                            for (CourseEntity candidate : user.getCourses()) {
                                if (candidate.getCourseId() == courseId) {
                                    courseToUpdate = candidate;
                                    break;
                                }
                            }
                            Intrinsics.checkNotNull(courseToUpdate);
                            // The course total grows by the lesson's gain: a lesson at 1 star with
                            // requiredStars 3 in a course at 10 gives a course at 12 and a lesson
                            // at 3.
                            courseToUpdate.setStars(this.requiredStars - lesson.getStars() + courseToUpdate.getStars());
                            lesson.setStars(this.requiredStars);
                        } else {
                            // A broken lesson only loses the broken flag and keeps its stars, e.g.
                            // a broken lesson at 1 star with requiredStars 2 stays at 1.
                            lesson.setBroken(false);
                        }
                        Iterable<CourseEntity> courses = user.getCourses();
                        ArrayList list = new ArrayList();
                        for (CourseEntity courseEntity : courses) {
                            // The whole course list is converted and rewritten, not just the
                            // changed course.
                            list.add(FirestoreRepositoryImpl.toFirestoreEntity(courseEntity));
                        }
                        tx.update(userRef, "courses", list);
                    }
                }
            }
        }
        this.repository.cachedUser = user;
        UserEntity userEntity2 = this.repository.cachedUser;
        if (userEntity2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cachedUser");
            throw null;
        }
        int gems = userEntity2.getGems();
        UserEntity userEntity3 = this.repository.cachedUser;
        if (userEntity3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cachedUser");
            throw null;
        }
        // Gems and energy are read from the entity just cached, so they already include this
        // finish's gem delta.
        QuizFinishedEntity quizFinishedEntity = new QuizFinishedEntity(gems, userEntity3.getCurrentEnergy(), newItemsCount);
        return new QuizzResponse<>(quizFinishedEntity, null, null, 6, null);
    }
}
