package app.questions2;

import java.util.Comparator;

/** QuestionRewardsFragment's name for AnswerIndexComparator (rewards by their details' index). */
public final class RewardComparator<T> implements Comparator {
    private final AnswerIndexComparator<T> comparator = new AnswerIndexComparator<>();

    @Override
    public final int compare(Object a, Object b) {
        return comparator.compare(a, b);
    }
}
