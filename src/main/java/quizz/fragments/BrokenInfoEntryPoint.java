/*
 * Injection hook that HiltBrokenInfoFragment calls on its component once per instance.
 */
package quizz.fragments;

public interface BrokenInfoEntryPoint {
    void injectBrokenInfoFragment();
}
