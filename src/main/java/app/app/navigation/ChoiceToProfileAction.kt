/*
 * Carries a single ProfileAction, defaulting to NONE, for this navigation action. a() stores it in
 * a fresh Bundle under "action", and b() returns the fixed resource id. Equality and hashing
 * depend only on that value, and toString prints it inside the action's full name.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import com.britetec.flags.R
import com.britetec.presentation.view.profile.ProfileAction
import java.io.Serializable
import app.navigation.SignupNavDirections as g0_2

class ChoiceToProfileAction(
    val action: ProfileAction = ProfileAction.NONE,
): g0_2 {

    override fun b(): Int = R.id.action_signupChoiceFragment_to_profileFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun a(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a class implementing both is stored with
        // putParcelable. With neither interface, nothing is written and an empty bundle is
        // returned.
        if (Parcelable::class.java.isAssignableFrom(ProfileAction::class.java)) {
            result.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProfileAction::class.java)) {
            result.putSerializable("action", this.action as Serializable)
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChoiceToProfileAction) return false
        return this.action == other.action
    }

    override fun hashCode(): Int {
        return this.action.hashCode()
    }

    override fun toString(): String {
        return "ActionSignupChoiceFragmentToProfileFragment(action=${this.action})"
    }
}
