/*
 * Injection hook that HiltSuccessBadgeFragment calls on its component once per instance.
 */
package quizz.fragments;

public interface SuccessBadgeEntryPoint {
    void injectSuccessBadgeFragment();
}
