/*
 * Holds a SignupMode and a ProfileAction and writes both into a Bundle through a(), while b()
 * gives the fixed resource id for this action. equals, hashCode and toString use both values, in
 * constructor order.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import com.britetec.flags.R
import com.britetec.presentation.view.profile.ProfileAction
import com.britetec.presentation.view.signup.SignupMode
import java.io.Serializable
import app.navigation.SignupNavDirections as g0_2

class ChoiceToLoginAction(
    val signupMode: SignupMode,
    val action: ProfileAction,
): g0_2 {

    override fun b(): Int = R.id.action_signupChoiceFragment_to_loginFragment

    override fun a(): Bundle {
        val result = Bundle()
        // SignupMode is written first. If its class is neither Parcelable nor Serializable, a()
        // throws before returning, so the local bundle is never handed out.
        if (Parcelable::class.java.isAssignableFrom(SignupMode::class.java)) {
            result.putParcelable("signupMode", this.signupMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SignupMode::class.java)) {
            result.putSerializable("signupMode", this.signupMode as Serializable)
        } else {
            throw UnsupportedOperationException(SignupMode::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike signupMode, ProfileAction has no else branch: if its class implements neither
        // interface, the "action" key is simply absent from the result.
        if (Parcelable::class.java.isAssignableFrom(ProfileAction::class.java)) {
            result.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProfileAction::class.java)) {
            result.putSerializable("action", this.action as Serializable)
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChoiceToLoginAction) return false
        if (this.signupMode != other.signupMode) return false
        if (this.action != other.action) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.signupMode.hashCode()
        // This uses the usual multiply-by-31 combination. For example, a signupMode hash of 3 and
        // an action hash of 7 give 31*3+7 = 100.
        result = 31 * result + this.action.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionSignupChoiceFragmentToLoginFragment(signupMode=${this.signupMode}, action=${this.action})"
    }
}
