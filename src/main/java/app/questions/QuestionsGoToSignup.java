/*
 * Question-screen event carrying a list of Integer learned items and a gem count; equality
 * compares the lists element by element through their own equals, then the counts.
 */
package app.questions;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionsGoToSignup extends QuestionsEvent {
    public final List<Integer> learnedItems;
    public final int gems;

    public QuestionsGoToSignup(List<Integer> learnedItems, int gems) {
        // The list reference is stored as given, so if the caller later changes that list, this
        // event's equality and hash change with it.
        this.learnedItems = learnedItems;
        this.gems = gems;
    }

    public final List<Integer> getLearnedItems() {
        return learnedItems;
    }

    public final int getGems() {
        return gems;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuestionsGoToSignup)) {
            return false;
        }
        QuestionsGoToSignup other = (QuestionsGoToSignup) o;
        List<Integer> learnedItems = other.learnedItems;
        if (!Intrinsics.areEqual(this.learnedItems, learnedItems)) {
            return false;
        }
        return gems == other.gems;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 * list hash + gems: an empty list (hash 1) with 5 gems gives 31 + 5 = 36.
        int i = learnedItems.hashCode() * 31;
        return Integer.hashCode(gems) + i;
    }

    @Override
    public final String toString() {
        return "QuestionsGoToSignup(learnedItems=" + learnedItems + ", gems=" + gems + ")";
    }
}
