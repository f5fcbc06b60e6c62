/*
 * One View.OnClickListener does four jobs, chosen by kind. Kind 0 runs a dialog button's callback
 * and dismisses the dialog. Kind 1 passes a course to the adapter's listener. Kind 2 hides the
 * soft keyboard. Every other kind logs an analytics event and moves from the signup hello screen
 * to the questions screen. The casts of first and second are unchecked, so a pair that does not
 * match its kind throws ClassCastException only when the view is clicked.
 */
package app.ui.components

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.navigation.Navigation
import app.ui.animation.navigateToDestination
import com.britetec.domain.entities.AnalyticsEvent
import com.britetec.domain.entities.CourseEntity
import com.britetec.presentation.view.components.ActionDialog
import com.britetec.presentation.view.home.CoursesAdapter
import com.britetec.presentation.view.league.LeagueProfileFragment
import com.britetec.presentation.view.questions.QuizzType
import com.britetec.presentation.view.signup.SignupHelloFragment
import app.navigation.HelloToQuestionsAction

/**
 * Click listener shared by several screens; [kind] selects the action and
 * [first] / [second] carry the objects it works on.
 */
class ClickActionListener(
    val kind: Int,
    val first: Any,
    val second: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val data = first as ActionDialog.DialogButtonConf
                val dialog = second as ActionDialog
                // A null callback is skipped, but the dialog is still dismissed; the callback runs
                // while the dialog is still open.
                data.callBack?.invoke()
                dialog.dismiss()
            }
            1 -> {
                val listener = first as CoursesAdapter
                val course = second as CourseEntity
                // Nothing happens when the adapter has no listener attached.
                listener.listener?.onCourseClick(course)
            }
            2 -> {
                val profile = first as LeagueProfileFragment
                val view = second as View
                // A fragment with no context gives a null here, and the click then does nothing.
                val context = profile.context
                if (context != null) {
                    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The token comes from the view passed as second, not from the clicked view,
                    // and flag 0 asks for no special hiding behaviour.
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
            else -> {
                val fragment = first as SignupHelloFragment
                val view = second as View
                // Logs a custom "discover" event for the "signup_hello" screen before navigating.
                fragment.viewModel.logEvent(
                    event = AnalyticsEvent.CUSTOM,
                    name = "discover",
                    screen = "signup_hello"
                )
                val type = QuizzType.LESSON
                val action = HelloToQuestionsAction(true, false)
                // The NavController is found from the clicked view, so that view must sit inside a
                // navigation host.
                navigateToDestination(Navigation.findNavController(view), action)
            }
        }
    }
}

// A fragment's lazy ViewModel, logged as kind 3 writes it (event, name = the custom event, screen)
private fun Lazy<com.britetec.presentation.base.BaseViewModel>.logEvent(event: AnalyticsEvent, name: String, screen: String) =
    value.logEvent(false, event, name, null, null, screen, null, null)
