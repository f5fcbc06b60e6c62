/*
 * Orders reward entries by details.index, ascending; each argument must be a
 * QuestionsViewModel.RewardEntry or the cast throws ClassCastException.
 */
package app.questions2;

import com.britetec.presentation.viewmodel.questions.QuestionsViewModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class AnswerIndexComparator<T> implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        // Example: indexes 2 and 5 give a negative result, so 2 sorts first; a null index sorts
        // before any value.
        return ComparisonsKt.compareValues(((QuestionsViewModel.RewardEntry) a).details.index,
                ((QuestionsViewModel.RewardEntry) b).details.index);
    }
}
