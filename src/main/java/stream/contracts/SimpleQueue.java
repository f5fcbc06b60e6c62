/*
 * Minimal queue contract of offer, poll, clear and isEmpty, extended here.
 */
package stream.contracts;

public interface SimpleQueue<T>
{
    void clear();
    
    boolean isEmpty();
    
    boolean offer(final T value);
    
    T poll();
}
