/*
 * Zero-argument function returning the host activity's ViewModelStore, so a view model kept there
 * is shared with the activity and outlives this fragment.
 */
package app.questioninfo;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import app.runtime.FunctionLambda;
import app.runtime.NullChecks;
import app.functions.ZeroArgFunction;

public final class QuestionInfoGuessAllStoreSupplier extends FunctionLambda implements ZeroArgFunction {
    public final Fragment $this_viewModels;

    public QuestionInfoGuessAllStoreSupplier(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        // Valid only while attached; requireActivity throws otherwise.
        ViewModelStore store = this.$this_viewModels.requireActivity().getViewModelStore();
        NullChecks.checkExpressionNotNull(store, "requireActivity().viewModelStore");
        return store;
    }
}
