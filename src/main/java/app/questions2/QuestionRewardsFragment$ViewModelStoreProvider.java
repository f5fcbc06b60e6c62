/*
 * Supplies a ViewModelStore on demand: each a() call takes the fragment stored at construction,
 * calls e0() on it and returns l() of that result, uncached.
 */
package app.questions2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

public final class QuestionRewardsFragment$ViewModelStoreProvider extends mj.l_2 implements lj.a_2 {
    public final Fragment $activity;

    public QuestionRewardsFragment$ViewModelStoreProvider(Fragment activity) {
        super(0);
        this.$activity = activity;
    }

    @Override
    public final Object a() {
        ViewModelStore viewModelStore = this.$activity.e0().l();
        return viewModelStore;
    }
}
