/*
 * Single-method contract whose scheduler() returns a k_2 value.
 */
package stream.contracts;

import ni.k_2;

public interface SchedulerProvider<T>
{
    k_2 scheduler();
}
