package app.profile.fragments

import androidx.navigation.NavDirections
import com.britetec.presentation.view.profile.ProfileAction

/** Profile → change infos under the name ProfileInfoSoundClickListener uses (the same as ActionProfileToChangeInfos). */
class ProfileToInfosDirections(action: ProfileAction) : NavDirections by ActionProfileToChangeInfos(action)
