/*
 * Holds the three navigation arguments for the signup email screen and rebuilds them from a
 * Bundle. fromBundle requires signupMode, reads learnedItems and gems only when their keys are
 * present, with defaults of null and 0, and hands all three to the constructor; equals, hashCode
 * and toString then work over those same final fields.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.britetec.presentation.view.signup.SignupMode;

import java.io.Serializable;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class SignupEmailFragmentArgs implements NavArgs {
    /**
     * Required, and never null once built through fromBundle; equals compares it by reference with
     * ==.
     */
    public final SignupMode signupMode;

    /**
     * Optional; null when the bundle has no learnedItems key.
     */
    public final int[] learnedItems;

    public final int gems;

    public SignupEmailFragmentArgs(SignupMode signupMode, int[] learnedItems, int gems) {
        this.signupMode = signupMode;
        this.learnedItems = learnedItems;
        this.gems = gems;
    }

    public static final SignupEmailFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before any read so that bundle.get can rebuild the stored SignupMode value with this
        // app's class loader.
        bundle.setClassLoader(SignupEmailFragmentArgs.class.getClassLoader());
        boolean containsKey = bundle.containsKey("signupMode");
        if (!containsKey) {
            throw new IllegalArgumentException("Required argument \"signupMode\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(SignupMode.class) && !Serializable.class.isAssignableFrom(SignupMode.class)) {
            // Reached only when SignupMode is neither Parcelable nor Serializable; an enum passes
            // because every Java enum is Serializable.
            throw new UnsupportedOperationException(SignupMode.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        } else {
            SignupMode signupMode = (SignupMode) bundle.get("signupMode");
            // A present key mapped to null is rejected just like a missing key, so signupMode is
            // never null in a built object.
            if (signupMode == null) {
                throw new IllegalArgumentException("Argument \"signupMode\" is marked as non-null but was passed a null value.");
            }
            int[] learnedItems = bundle.containsKey("learnedItems") ? bundle.getIntArray("learnedItems") : null;
            int gems = bundle.containsKey("gems") ? bundle.getInt("gems") : 0;
            return new SignupEmailFragmentArgs(signupMode, learnedItems, gems);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignupEmailFragmentArgs)) {
            return false;
        }
        SignupEmailFragmentArgs signupEmailFragmentArgs = (SignupEmailFragmentArgs) obj;
        return this.signupMode == signupEmailFragmentArgs.signupMode && Intrinsics.areEqual(this.learnedItems, signupEmailFragmentArgs.learnedItems) && this.gems == signupEmailFragmentArgs.gems;
    }

    @Override
    public final int hashCode() {
        int i;
        int hashCode = this.signupMode.hashCode() * 31;
        int[] iArr = this.learnedItems;
        if (iArr == null) {
            i = 0;
        } else {
            i = Arrays.hashCode(iArr);
        }
        // Example: with learnedItems null and gems 5, the result is 5 + (signupMode hash * 31 + 0)
        // * 31.
        return Integer.hashCode(this.gems) + ((hashCode + i) * 31);
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(this.learnedItems);
        return "SignupEmailFragmentArgs(signupMode=" + this.signupMode + ", learnedItems=" + arrays + ", gems=" + this.gems + ")";
    }
}
