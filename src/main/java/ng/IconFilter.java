/*
 * Singleton predicate keeping only AnswerProperty answers, so IconMapper's cast in the next step
 * cannot fail; a null answer is dropped because instanceof is false for null.
 */
package ng;

import kf.Answer;
import kf.AnswerProperty;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Credits details pipeline, step 1: the item's image properties only. */
public final class IconFilter extends Lambda<Boolean> implements Function1<Answer, Boolean> {
    public static final IconFilter INSTANCE = new IconFilter();

    private IconFilter() {
        super(1);
    }

    @Override
    public Boolean invoke(Answer answer) {
        return answer instanceof AnswerProperty;
    }
}
