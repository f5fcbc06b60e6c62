/*
 * Single-method contract exposing an RxJava Observable of T.
 */
package stream.contracts;

import io.reactivex.Observable;

public interface ObservableProvider<T>
{
    Observable<T> observable();
}
