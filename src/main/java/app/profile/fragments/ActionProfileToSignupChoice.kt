/*
 * Describes a navigation step to the signup-choice destination in which the caller chooses the
 * signup mode, along with a profile action, an optional learned-item array and a gem count.
 * arguments packs all four into a Bundle under fixed string keys for the destination to read.
 */
package app.profile.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.britetec.flags.R
import com.britetec.presentation.view.profile.ProfileAction
import com.britetec.presentation.view.signup.SignupMode
import java.io.Serializable

/**
 * All four values are public constructor parameters with no defaults, so each must be given.
 */
data class ActionProfileToSignupChoice(
    val signupMode: SignupMode,
    val action: ProfileAction,
    val learnedItems: IntArray?,
    val gems: Int
) : NavDirections {
    override val actionId: Int get() {
        return R.id.action_profileFragment_to_SignupChoiceFragment
    }

    override val arguments: Bundle get() {
        val result = Bundle()
        // The path follows SignupMode's declared class, trying Parcelable before Serializable, so
        // every call takes the same branch; a class that is neither makes arguments throw.
        if (Parcelable::class.java.isAssignableFrom(SignupMode::class.java)) {
            result.putParcelable("signupMode", this.signupMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SignupMode::class.java)) {
            result.putSerializable("signupMode", this.signupMode as Serializable)
        } else {
            throw UnsupportedOperationException(
                SignupMode::class.java.name
                    .toString() + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // A null array goes in as a null entry under learnedItems.
        result.putIntArray("learnedItems", this.learnedItems)
        result.putInt("gems", this.gems)
        if (Parcelable::class.java.isAssignableFrom(ProfileAction::class.java)) {
            result.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProfileAction::class.java)) {
            result.putSerializable("action", this.action as Serializable)
        } else {
            throw UnsupportedOperationException(
                ProfileAction::class.java.name
                    .toString() + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    /**
     * contentToString shows the elements, e.g. [2, 4] rather than an array reference, and a null
     * array prints as null.
     */
    override fun toString(): String {
        return "ActionProfileFragmentToSignupChoiceFragment(signupMode=$signupMode, action=$action, learnedItems=" +
            learnedItems.contentToString() + ", gems=$gems)"
    }
}
