/*
 * A FlowableSubscriber that also offers a boolean accept test on values.
 */
package stream.contracts;

import io.reactivex.FlowableSubscriber;

public interface PredicateCallable<T> extends FlowableSubscriber<T>
{
    boolean accept(final T value);
}
