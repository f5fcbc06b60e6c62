/*
 * Reads and writes the profile screen's navigation argument, a serializable ProfileAction under
 * "action". A missing key falls back to NONE, as does the no-argument constructor. Equality
 * compares the enum by reference, which suffices because enum constants are singletons.
 */
package profile;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.britetec.presentation.view.profile.ProfileAction;

/** Navigation arguments of ProfileFragment: the action pending a re-authentication (key "action", default NONE). */
public final class ProfileFragmentArgs implements NavArgs {
    public final ProfileAction action;

    public ProfileFragmentArgs(ProfileAction action) {
        this.action = action;
    }

    public ProfileFragmentArgs() {
        this(ProfileAction.NONE);
    }

    public static ProfileFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ProfileFragmentArgs.class.getClassLoader());
        // Starts at NONE, so a bundle without the key yields the default.
        ProfileAction action = ProfileAction.NONE;
        if (bundle.containsKey("action")) {
            // A present key mapped to null is rejected rather than defaulted, e.g.
            // putSerializable("action", null) throws while an empty bundle gives NONE.
            action = (ProfileAction) bundle.getSerializable("action");
            if (action == null) {
                throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
            }
        }
        return new ProfileFragmentArgs(action);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("action", action);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ProfileFragmentArgs && ((ProfileFragmentArgs) obj).action == action);
    }

    @Override
    public int hashCode() {
        return action.hashCode();
    }

    @Override
    public String toString() {
        return "ProfileFragmentArgs(action=" + action + ")";
    }
}
