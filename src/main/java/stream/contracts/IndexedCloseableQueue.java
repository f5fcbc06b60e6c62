package stream.contracts;

public interface IndexedCloseableQueue<T> extends IndexedQueue<T>, wk.c_2
{
}
