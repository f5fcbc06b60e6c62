/*
 * Joins IndexedQueue with RxJava Disposable's dispose and isDisposed methods.
 */
package stream.contracts;

import io.reactivex.disposables.Disposable;

public interface ObservableQueue<T> extends IndexedQueue<T>, Disposable
{
}
