/*
 * Joins IndexedQueue with a Reactive Streams Subscription's request and cancel.
 */
package stream.contracts;

import org.reactivestreams.Subscription;

public interface IndexedCloseableQueue<T> extends IndexedQueue<T>, Subscription
{
}
