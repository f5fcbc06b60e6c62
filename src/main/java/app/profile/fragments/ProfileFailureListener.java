/*
 * Reacts to a failed Play Games task by calling updatePlayGamesButton(false) on the profile
 * fragment; ProfileMenuClickListener attaches it to the achievements-intent request.
 */
package app.profile.fragments;

import com.google.android.gms.tasks.OnFailureListener;
import com.britetec.presentation.view.profile.ProfileFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileFailureListener implements OnFailureListener {
    public final ProfileFragment fragment;

    public ProfileFailureListener(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        int initialIndex = ProfileFragment.initialIndex;
        ProfileFragment profileFragment = this.fragment;
        Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        Intrinsics.checkNotNullParameter(exc, "it");
        // The exception is not inspected, so any failure leads to the same button update.
        profileFragment.updatePlayGamesButton(false);
    }
}
