package stream.contracts;

public interface ObservableQueue<T> extends IndexedQueue<T>, di.b_2
{
}
