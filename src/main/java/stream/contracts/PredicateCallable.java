package stream.contracts;

public interface PredicateCallable<T> extends bi.h_2<T>
{
    boolean accept(final T value);
}
