/*
 * Describes a navigation step to the change-infos destination that carries one profile action in
 * its argument Bundle under the key "action".
 */
package app.profile.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.britetec.flags.R
import com.britetec.presentation.view.profile.ProfileAction
import java.io.Serializable

/**
 * Leaving out the action gives ProfileAction.NONE.
 */
data class ActionProfileToChangeInfos(val action: ProfileAction = ProfileAction.NONE) :
    NavDirections {
    override val actionId: Int get() {
        return R.id.action_profileFragment_to_ChangeInfosFragment
    }

    override val arguments: Bundle get() {
        val result = Bundle()
        // The branch depends only on ProfileAction's declared class, with Parcelable checked
        // first.
        if (Parcelable::class.java.isAssignableFrom(ProfileAction::class.java)) {
            result.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProfileAction::class.java)) {
            result.putSerializable("action", this.action as Serializable)
        }
        return result
    }

    override fun toString(): String {
        return "ActionProfileFragmentToChangeInfosFragment(action=$action)"
    }
}
