package stream.contracts;

import io.reactivex.ObservableSource;

/**
 * Single-method contract exposing an RxJava ObservableSource of T.
 */
public interface SourceProvider<T>
{
    ObservableSource<T> source();
}
