/*
 * Function0 that hands SuccessBadgeFragment's view-model lazy the host activity's default
 * ViewModelProvider.Factory. The QuestionsViewModel is therefore built with the activity's
 * factory, not the fragment's.
 */
package quizz.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SuccessBadgeViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public SuccessBadgeViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when called before attach.
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        return factory;
    }
}
