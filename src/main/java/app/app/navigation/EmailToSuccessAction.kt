/*
 * Packs a SignupMode and a laterMode flag into a Bundle for this navigation action. Only
 * signupMode comes from the constructor; laterMode is fixed at false. b() returns the fixed
 * resource id, and a() throws if SignupMode is neither Parcelable nor Serializable.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import com.britetec.flags.R
import com.britetec.presentation.view.signup.SignupMode
import java.io.Serializable
import app.navigation.SignupNavDirections as g0_2

class EmailToSuccessAction(
    val signupMode: SignupMode,
): g0_2 {

    override fun b(): Int = R.id.action_signupEmailFragment_to_SignupSuccessFragment

    /**
     * Declared in the body rather than the constructor, so every instance holds false and writes
     * it to the bundle. Callers cannot set it.
     */
    val laterMode: Boolean = false

    override fun a(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SignupMode::class.java)) {
            result.putParcelable("signupMode", this.signupMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SignupMode::class.java)) {
            result.putSerializable("signupMode", this.signupMode as Serializable)
        } else {
            throw UnsupportedOperationException(SignupMode::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("laterMode", this.laterMode)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmailToSuccessAction) return false
        if (this.signupMode != other.signupMode) return false
        // Because laterMode is false on every instance, this check never fails. Equality therefore
        // turns on signupMode alone.
        if (this.laterMode != other.laterMode) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.signupMode.hashCode()
        // Since laterMode is always false, this step always adds 1237, giving 31*h+1237 for a
        // signupMode hash h.
        result = 31 * result + this.laterMode.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionSignupEmailFragmentToSignupSuccessFragment(signupMode=${this.signupMode}, laterMode=${this.laterMode})"
    }
}
