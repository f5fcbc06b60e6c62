package app.navigation

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The NavDirections of the signup screens (app/app/navigation) as their first-commit code declares them: the action
 * id as b() and the arguments as a() (R8's names of NavDirections' two members), handed on to the real members.
 */
interface SignupNavDirections : NavDirections {
    fun b(): Int

    fun a(): Bundle

    override val actionId: Int
        get() = b()

    override val arguments: Bundle
        get() = a()
}
