/*
 * Question-screen event carrying a course id and a badge count for a badge achievement. It acts as
 * a value type whose equals checks courseId first and then badgesCount, and whose text lists both.
 */
package app.questions;

public final class QuestionsUnlockBadgeAchievement extends QuestionsEvent {
    public final int courseId;
    public final int badgesCount;

    /**
     * No range check is made: any int, including zero or a negative number, is stored.
     */
    public QuestionsUnlockBadgeAchievement(int courseId, int badgesCount) {
        this.courseId = courseId;
        this.badgesCount = badgesCount;
    }

    public final int getCourseId() {
        return courseId;
    }

    public final int getBadgesCount() {
        return badgesCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuestionsUnlockBadgeAchievement)) {
            return false;
        }
        QuestionsUnlockBadgeAchievement other = (QuestionsUnlockBadgeAchievement) o;
        int courseId = other.courseId;
        if (this.courseId != courseId) {
            return false;
        }
        return badgesCount == other.badgesCount;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 * courseId + badgesCount, so course 2 with 3 badges gives 62 + 3 = 65; large
        // values wrap around in int arithmetic.
        int i = Integer.hashCode(courseId) * 31;
        return Integer.hashCode(badgesCount) + i;
    }

    @Override
    public final String toString() {
        return "QuestionsUnlockBadgeAchievement(courseId=" + courseId + ", badgesCount=" + badgesCount + ")";
    }
}
