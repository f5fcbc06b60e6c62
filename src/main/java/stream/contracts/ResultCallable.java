/*
 * A Callable of T with no added members; call() returns T.
 */
package stream.contracts;

import java.util.concurrent.Callable;

public interface ResultCallable<T> extends Callable<T>
{
}
