/*
 * Carries the signup-choice screen's navigation arguments and rebuilds them from a Bundle.
 * fromBundle requires signupMode and action to be present and non-null, throwing
 * IllegalArgumentException otherwise. It treats learnedItems and gems as optional, with defaults
 * of null and 0. hashCode and toString read all four fields.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.britetec.presentation.view.profile.ProfileAction;
import com.britetec.presentation.view.signup.SignupMode;

import java.io.Serializable;
import java.util.Arrays;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class SignupChoiceFragmentArgs implements NavArgs {
    public final SignupMode signupMode;
    public final ProfileAction action;
    /**
     * This is null when the bundle has no learnedItems key.
     */
    public final int[] learnedItems;
    public final int gems;

    public SignupChoiceFragmentArgs(SignupMode signupMode, ProfileAction action, int[] learnedItems, int gems) {
        this.signupMode = signupMode;
        this.action = action;
        this.learnedItems = learnedItems;
        this.gems = gems;
    }

    public static final SignupChoiceFragmentArgs fromBundle(Bundle bundle) {
        // Setting the class loader first lets the bundle unmarshal the app's own Parcelable or
        // Serializable classes stored in it.
        bundle.setClassLoader(SignupChoiceFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("signupMode")) {
            throw new IllegalArgumentException("Required argument \"signupMode\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(SignupMode.class) && !Serializable.class.isAssignableFrom(SignupMode.class)) {
            throw new UnsupportedOperationException(SignupMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            SignupMode signupMode = (SignupMode) bundle.get("signupMode");
            if (signupMode == null) {
                throw new IllegalArgumentException("Argument \"signupMode\" is marked as non-null but was passed a null value.");
            }
            // A missing key gives null rather than an error.
            int[] learnedItems = bundle.containsKey("learnedItems") ? bundle.getIntArray("learnedItems") : null;

            // getInt would also return 0 for a missing key; the containsKey test makes that
            // default visible.
            int gems = bundle.containsKey("gems") ? bundle.getInt("gems") : 0;

            // action is checked only after the optional values are read. A bundle missing both
            // required keys therefore reports signupMode.
            if (!bundle.containsKey("action")) {
                throw new IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue");
            } else if (!Parcelable.class.isAssignableFrom(ProfileAction.class) && !Serializable.class.isAssignableFrom(ProfileAction.class)) {
                throw new UnsupportedOperationException(ProfileAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                ProfileAction action = (ProfileAction) bundle.get("action");
                if (action == null) {
                    throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
                }
                return new SignupChoiceFragmentArgs(signupMode, action, learnedItems, gems);
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SignupChoiceFragmentArgs)) {
            return false;
        } else {
            SignupChoiceFragmentArgs other = (SignupChoiceFragmentArgs) o;
            // signupMode is an enum, so identity comparison matches value equality.
            if (this.signupMode != other.signupMode) {
                return false;
            } else if (this.action != other.action) {
                return false;
            } else if (!Intrinsics.areEqual(this.learnedItems, other.learnedItems)) {
                return false;
            } else {
                return this.gems == other.gems;
            }
        }
    }

    @Override
    public final int hashCode() {
        // This is a 31-based fold. With field hashes a, b, c and d, the result is
        // ((a*31+b)*31+c)*31+d in wrapping int arithmetic. A null signupMode or action can only
        // come through the constructor, and it would throw here.
        int result = this.signupMode.hashCode();
        result = result * 31 + this.action.hashCode();
        // A null array adds 0. Otherwise the hash depends on the elements, so arrays with the same
        // contents hash alike.
        result = result * 31 + (this.learnedItems == null ? 0 : Arrays.hashCode(this.learnedItems));
        result = result * 31 + Integer.hashCode(this.gems);
        return result;
    }

    @Override
    public final String toString() {
        // This prints "null" for a null array and otherwise the elements, for example [3, 7].
        String items = Arrays.toString(this.learnedItems);
        return "SignupChoiceFragmentArgs(signupMode=" + this.signupMode + ", action=" + this.action + ", " + "learnedItems=" + items + ", gems=" + this.gems + ')';
    }
}
