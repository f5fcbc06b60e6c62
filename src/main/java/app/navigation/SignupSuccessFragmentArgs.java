/*
 * Carries the signup mode and laterMode flag for the signup success screen and rebuilds them from
 * a Bundle. fromBundle insists on a non-null signupMode, defaults laterMode to false when its key
 * is absent, and passes both to the constructor; the getters, equals, hashCode and toString read
 * the same two final fields.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.britetec.presentation.view.signup.SignupMode;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SignupSuccessFragmentArgs implements NavArgs {
    public final SignupMode signupMode;

    public final boolean laterMode;

    public SignupSuccessFragmentArgs(SignupMode signupMode, boolean laterMode) {
        this.signupMode = signupMode;
        this.laterMode = laterMode;
    }

    public final SignupMode getSignupMode() {
        return this.signupMode;
    }

    public final boolean getLaterMode() {
        return this.laterMode;
    }

    public static final SignupSuccessFragmentArgs fromBundle(Bundle bundle) {
        SignupMode signupMode;
        boolean laterMode;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before bundle.get so the stored SignupMode can be rebuilt with this app's class
        // loader.
        bundle.setClassLoader(SignupSuccessFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("signupMode")) {
            throw new IllegalArgumentException("Required argument \"signupMode\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(SignupMode.class) && !Serializable.class.isAssignableFrom(SignupMode.class)) {
            // Thrown only if SignupMode is neither Parcelable nor Serializable; an enum always
            // passes, since Java enums are Serializable.
            throw new UnsupportedOperationException(SignupMode.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        signupMode = (SignupMode) bundle.get("signupMode");
        // A key mapped to null counts as an error, so a built object never holds a null
        // signupMode.
        if (signupMode == null) {
            throw new IllegalArgumentException("Argument \"signupMode\" is marked as non-null but was passed a null value.");
        } else if (bundle.containsKey("laterMode")) {
            laterMode = bundle.getBoolean("laterMode");
            return new SignupSuccessFragmentArgs(signupMode, laterMode);
        } else {
            // No laterMode key means false.
            laterMode = false;
            return new SignupSuccessFragmentArgs(signupMode, laterMode);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignupSuccessFragmentArgs)) {
            return false;
        }
        SignupSuccessFragmentArgs signupSuccessFragmentArgs = (SignupSuccessFragmentArgs) obj;
        return this.signupMode == signupSuccessFragmentArgs.signupMode && this.laterMode == signupSuccessFragmentArgs.laterMode;
    }

    @Override
    public final int hashCode() {
        // Example: laterMode true gives 1231 + signupMode hash * 31, since Boolean.hashCode(true)
        // is 1231.
        return Boolean.hashCode(this.laterMode) + (this.signupMode.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SignupSuccessFragmentArgs(signupMode=" + this.signupMode + ", laterMode=" + this.laterMode + ")";
    }
}
