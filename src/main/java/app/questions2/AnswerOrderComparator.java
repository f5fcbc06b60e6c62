/*
 * Orders reward entries by their order field, ascending; arguments that are not
 * QuestionsViewModel.RewardEntry fail the cast with ClassCastException.
 */
package app.questions2;

import com.britetec.presentation.viewmodel.questions.QuestionsViewModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class AnswerOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Kotlin's compareValues places a null order before any non-null one, and equal orders
        // give 0.
        return ComparisonsKt.compareValues(
                ((QuestionsViewModel.RewardEntry) obj).order,
                ((QuestionsViewModel.RewardEntry) obj2).order
        );
    }
}
