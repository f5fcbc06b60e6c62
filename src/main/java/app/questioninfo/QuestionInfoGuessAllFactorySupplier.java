/*
 * Zero-argument function returning the host activity's default view model factory, so view models
 * created through it follow the activity's setup.
 */
package app.questioninfo;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.runtime.FunctionLambda;
import app.runtime.NullChecks;
import app.functions.ZeroArgFunction;

public final class QuestionInfoGuessAllFactorySupplier extends FunctionLambda implements ZeroArgFunction {
    public final Fragment $this_viewModels;

    public QuestionInfoGuessAllFactorySupplier(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        // Invoke only while attached; requireActivity throws IllegalStateException otherwise.
        ViewModelProvider.Factory factory = this.$this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
        // The string passed is the Kotlin expression the value came from.
        NullChecks.checkExpressionNotNull(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
