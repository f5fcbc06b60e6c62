/*
 * Injection hook that HiltMaintenanceFragment calls on its component once per instance.
 */
package quizz.fragments;

public interface MaintenanceEntryPoint {
    void injectMaintenanceFragment();
}
