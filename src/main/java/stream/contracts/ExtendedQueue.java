/*
 * Marker interface adding nothing to SimpleQueue's four queue methods.
 */
package stream.contracts;

public interface ExtendedQueue<T> extends SimpleQueue<T>
{
}
