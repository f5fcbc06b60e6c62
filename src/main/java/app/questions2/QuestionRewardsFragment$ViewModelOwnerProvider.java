/*
 * Each a() call returns h() of the stored fragment's e0() result, fetched again on every call.
 */
package app.questions2;

import androidx.fragment.app.Fragment;

public final class QuestionRewardsFragment$ViewModelOwnerProvider extends mj.l_2 implements lj.a_2 {
    public final Fragment $activity;

    public QuestionRewardsFragment$ViewModelOwnerProvider(Fragment activity) {
        super(0);
        this.$activity = activity;
    }

    @Override
    public final Object a() {
        return this.$activity.e0().h();
    }
}
