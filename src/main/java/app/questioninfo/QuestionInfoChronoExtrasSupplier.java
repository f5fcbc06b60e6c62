/*
 * Zero-argument function that yields the host activity's creation extras, used when building an
 * activity-scoped view model.
 */
package app.questioninfo;

import androidx.fragment.app.Fragment;

import app.runtime.FunctionLambda;
import app.functions.ZeroArgFunction;

public final class QuestionInfoChronoExtrasSupplier extends FunctionLambda implements ZeroArgFunction {
    public final Fragment $this_viewModels;

    public QuestionInfoChronoExtrasSupplier(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is not attached.
        return this.$this_viewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}
