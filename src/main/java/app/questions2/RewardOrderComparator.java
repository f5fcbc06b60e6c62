package app.questions2;

import java.util.Comparator;

/** QuestionRewardsFragment's name for AnswerOrderComparator (rewards in their order). */
public final class RewardOrderComparator<T> implements Comparator {
    private final AnswerOrderComparator<T> comparator = new AnswerOrderComparator<>();

    @Override
    public final int compare(Object a, Object b) {
        return comparator.compare(a, b);
    }
}
