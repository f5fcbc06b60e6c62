/*
 * Function0 that gives SuccessBadgeFragment's view-model lazy the activity's ViewModelStore. This
 * scopes the QuestionsViewModel to the activity rather than to the fragment.
 */
package quizz.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SuccessBadgeViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public SuccessBadgeViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Calling this before attach makes requireActivity throw IllegalStateException.
        ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
        return store;
    }
}
