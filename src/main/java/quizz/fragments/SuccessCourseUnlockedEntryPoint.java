/*
 * Injection hook that HiltSuccessCourseUnlockedFragment calls on its component once per instance.
 */
package quizz.fragments;

public interface SuccessCourseUnlockedEntryPoint {
    void injectSuccessCourseUnlockedFragment();
}
