package app.profile.fragments

import androidx.navigation.NavDirections
import com.britetec.presentation.view.profile.ProfileAction

/** Change infos → sign-up choice (re-authenticate) under the name ChangeInfosObserver uses (= ActionChangeInfosToSignupChoice). */
class ChangeInfosDirections(action: ProfileAction, learnedItems: IntArray?, gems: Int) :
    NavDirections by ActionChangeInfosToSignupChoice(action, learnedItems, gems)
