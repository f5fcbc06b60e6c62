/*
 * Carries the one navigation argument of the change-infos screen: a ProfileAction stored in a
 * Bundle under the key "action". An instance comes from a direct action, from the no-argument
 * constructor (which uses ProfileAction.NONE), or from fromBundle. Equality, hashing and the text
 * form all depend on that single value.
 */
package app.profile.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.britetec.presentation.view.profile.ProfileAction;

import java.io.Serializable;

public final class ChangeInfosFragmentArgs implements NavArgs {
    /**
     * Never reassigned after construction, and hashCode dereferences it, so it must not be null.
     */
    public final ProfileAction action;

    public ChangeInfosFragmentArgs(ProfileAction action) {
        this.action = action;
    }

    public ChangeInfosFragmentArgs() {
        this(ProfileAction.NONE);
    }

    public static final ChangeInfosFragmentArgs fromBundle(Bundle bundle) {
        // Set before reading so the bundle can rebuild the stored value with the app's class
        // loader.
        bundle.setClassLoader(ChangeInfosFragmentArgs.class.getClassLoader());
        ProfileAction action;
        if (bundle.containsKey("action")) {
            // Passes whenever ProfileAction is Parcelable or Serializable; any Java enum is
            // Serializable.
            if (!Parcelable.class.isAssignableFrom(ProfileAction.class) && !Serializable.class.isAssignableFrom(ProfileAction.class)) {
                throw new UnsupportedOperationException(ProfileAction.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            action = (ProfileAction) bundle.get("action");
            if (action == null) {
                throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
            }
        } else {
            // A missing key is not an error and falls back to NONE, while a key that is present
            // but holds null throws above.
            action = ProfileAction.NONE;
        }
        return new ChangeInfosFragmentArgs(action);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ChangeInfosFragmentArgs)) return false;
        ChangeInfosFragmentArgs other = (ChangeInfosFragmentArgs) obj;
        return this.action == other.action;
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode();
    }

    @Override
    public final String toString() {
        return "ChangeInfosFragmentArgs(action=" + this.action + ")";
    }
}
