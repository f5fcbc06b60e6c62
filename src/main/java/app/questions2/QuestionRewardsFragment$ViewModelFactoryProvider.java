/*
 * Supplies a ViewModelProvider.Factory on demand: each a() call asks the fragment given at
 * construction for e0() and returns g() of that result, with nothing cached between calls.
 */
package app.questions2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class QuestionRewardsFragment$ViewModelFactoryProvider extends mj.l_2 implements lj.a_2 {
    public final Fragment $activity;

    public QuestionRewardsFragment$ViewModelFactoryProvider(Fragment activity) {
        super(0);
        this.$activity = activity;
    }

    @Override
    public final Object a() {
        ViewModelProvider.Factory factory = this.$activity.e0().g();
        return factory;
    }
}
