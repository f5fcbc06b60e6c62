/*
 * Turns events for the league end screen into UI updates or navigation, with the same one-time
 * Event unwrapping and loading dialog hiding before branching. The retrieved user fills the title
 * and subtitle by promotion state. It also sets the topbar achievement title on promotion, the
 * division icon, the last high score and rank, the continue button and the optional avatar. It
 * then makes the cards and labels visible. A dismiss event goes back to the division screen, and
 * an error shows the exception dialog.
 */
package com.britetec.presentation.view.league

import android.content.ContextWrapper
import android.icu.text.MessageFormat
import android.text.SpannedString
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import app.cards.BoosterClickAdapter
import app.ui.animation.DefaultOptions
import app.ui.animation.navigateToDestination
import app.ui.animation.showExceptionDialog
import kf.AvatarCatalog
import com.britetec.flags.R
import events.Event
import java.util.Locale
import league.LeagueEndDismissed
import league.LeagueEndError
import league.LeagueEndUserRetrieved
import spans.getText

/**
 * rootView serves only to find the NavController; all views are reached through the fragment's
 * binding.
 */
class LeagueEndStateHandler(
    private val leagueEndFragment: LeagueEndFragment,
    private val rootView: View
) : (Any) -> Unit {

    /**
     * The argument must be an Event; already consumed content returns without any change, and the
     * loading dialog is hidden for every unwrapped event.
     */
    override fun invoke(it: Any) {
        val event = (it as Event<*>).getContentIfNotHandled() ?: return

        leagueEndFragment.hideLoadingDialog()

        when (event) {

            // Retrieve user and display UI
            is LeagueEndUserRetrieved -> {
                val user = event.user
                // The user's current division selects the name, icon and avatar used below.
                val divisionDefinition = DivisionDefinition.fromDivision(user.division)

                // Values 0, 1 and 2 select the demotion, stay and promotion texts; any other
                // value, null included, leaves the title and subtitle as they were.
                when (user.promotionState) {
                    0 -> {
                        leagueEndFragment.binding.endTitle.text = leagueEndFragment.getString(
                            R.string.leagues_end_demotion_title
                        )
                        leagueEndFragment.binding.endSubtitle.text =
                            leagueEndFragment.getString(
                                R.string.leagues_end_demotion_subtitle,
                                leagueEndFragment.getString(divisionDefinition.nameRes)
                            )
                    }
                    1 -> {
                        // Staying in the RUBY division shows the max texts in place of the stay
                        // texts.
                        if (user.division == DivisionDefinition.RUBY.id) {
                            leagueEndFragment.binding.endTitle.text =
                                leagueEndFragment.getString(R.string.leagues_end_max_title)
                            leagueEndFragment.binding.endSubtitle.text =
                                leagueEndFragment.getString(R.string.leagues_end_max_subtitle)
                        } else {
                            leagueEndFragment.binding.endTitle.text =
                                leagueEndFragment.getString(R.string.leagues_end_stay_title)
                            leagueEndFragment.binding.endSubtitle.text =
                                leagueEndFragment.getString(R.string.leagues_end_stay_subtitle)
                        }
                    }
                    2 -> {
                        leagueEndFragment.binding.endTitle.text =
                            leagueEndFragment.getString(R.string.leagues_end_promotion_title)
                        leagueEndFragment.binding.endSubtitle.text =
                            leagueEndFragment.getString(
                                R.string.leagues_end_promotion_subtitle,
                                leagueEndFragment.getString(divisionDefinition.nameRes)
                            )
                        // The topbar title is set in order: the division's achievement, then best
                        // player when the last rank was 1, then best player in ruby when the
                        // division is RUBY.
                        leagueEndFragment.getContainerActivity()
                            .setTopbarTitle(divisionDefinition.achievementRes)
                        if (user.lastRank == 1) {
                            // Set top player achievement
                            leagueEndFragment.getContainerActivity()
                                .setTopbarTitle(R.string.achievement_best_player)
                            if (user.division == DivisionDefinition.RUBY.id) {
                                leagueEndFragment.getContainerActivity()
                                    .setTopbarTitle(R.string.achievement_best_player_in_ruby)
                            }
                        }
                    }
                }

                // Set division icon
                leagueEndFragment.context?.let {
                    // Without a context the icon is left unset.
                    leagueEndFragment.binding.divisionIcon
                        .setImageDrawable(
                            ContextCompat.getDrawable(
                                it,
                                divisionDefinition.iconRes
                            )
                        )
                }

                leagueEndFragment.binding.highscoreValue.text = user.lastHighscore.toString()

                // A null lastRank sets null text. For rank 3 with an English locale, MessageFormat
                // gives "3rd" and removing "3" leaves "rd", which goes with 3 into the exponent
                // string. If the formatted text does not start with the number, removePrefix
                // leaves it whole.
                leagueEndFragment.binding.rankValue.text = user.lastRank?.let {
                    val context = leagueEndFragment.context
                    // Ordinal suffix of the rank, shown as an exponent
                    val suffix = (
                        MessageFormat("{0,ordinal}", Locale.getDefault())
                            .format(arrayOf(it)).removePrefix(it.toString())
                    )
                    if (context != null) {
                        getText(
                            context,
                            R.string.exponent,
                            it,
                            suffix
                        )
                    } else {
                        // Without a context only the plain number is shown.
                        SpannedString(it.toString())
                    }
                }

                leagueEndFragment.binding.continueButton.setOnClickListener(BoosterClickAdapter(leagueEndFragment, 6))

                // INVISIBLE keeps the avatar container's layout space, unlike GONE.
                if (event.showAvatar) {
                    leagueEndFragment.binding.fragmentLeagueAvatar.setAvatar(
                        AvatarCatalog.Avatar.fromId(divisionDefinition.avatarId),
                        false
                    )
                    leagueEndFragment.binding.avatarContainer.visibility = VISIBLE
                } else {
                    leagueEndFragment.binding.avatarContainer.visibility = INVISIBLE
                }

                // Set the visibilities
                leagueEndFragment.binding.divisionCard.visibility = VISIBLE
                // The labels become visible only after their values are set above.
                leagueEndFragment.binding.rankLabel.visibility = VISIBLE
                leagueEndFragment.binding.highscoreLabel.visibility = VISIBLE
                leagueEndFragment.binding.continueButton.visibility = VISIBLE
            }
            // Matched by equality with the shared instance rather than by type.
            LeagueEndDismissed.instance -> {
                rootView.findNavController().navigateToDestination(
                    LeagueEndFragmentDirections.actionLeagueEndFragmentToLeagueDivisionFragment()
                )
            }
            is LeagueEndError -> {
                // Unlike the division screen, every error shows the dialog, and only while the
                // fragment has a context that can be cast to ContextWrapper.
                leagueEndFragment.context?.apply {
                    showExceptionDialog(
                        this as ContextWrapper,
                        event.error,
                        DefaultOptions
                    )
                }
            }
        }
    }
}
