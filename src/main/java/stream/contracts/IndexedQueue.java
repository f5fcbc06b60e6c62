/*
 * Extends SimpleQueue with peekAt, which maps an index to an int.
 */
package stream.contracts;

public interface IndexedQueue<T> extends SimpleQueue<T>
{
    int peekAt(final int index);
}
