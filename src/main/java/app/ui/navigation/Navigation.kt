package app.ui.navigation

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation

/** The NavController of the screen this view belongs to (HomeStateHandler: rootView.navController()). */
fun View.navController(): NavController = Navigation.findNavController(this)
