package app.profile.fragments;

import com.britetec.presentation.view.profile.ProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The delete-account dialog's confirm button: deletes the account (ProfileViewModel.deleteAccount posts LoggedOut or a ProfileError). */
public final class DeleteAccountAction extends Lambda<Unit> implements Function0<Unit> {
    public final ProfileFragment fragment;

    public DeleteAccountAction(ProfileFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        fragment.showLoadingDialog();
        fragment.getViewModel().deleteAccount();
        return Unit.INSTANCE;
    }
}
