/*
 * Turns events for the league division screen into updates of the fragment's views, of the
 * container activity's league topbar, or into navigation. The handler is a function object invoked
 * with an Event wrapper. It reads the content once, hides the loading dialog, then branches on the
 * event type. The data event fills the topbar, the division header, the players list and the
 * divisions strip, or opens the league end screen when a promotion state is present or the
 * division is missing. Errors open the maintenance screen for code 423 and otherwise show a
 * dialog. The other events open profile creation, show the ticket refill dialog or start a quiz.
 */
package com.britetec.presentation.view.league

import android.content.ContextWrapper
import android.view.View
import android.view.View.VISIBLE
import androidx.navigation.findNavController
import app.league.LeagueDivisionToProfileAction
import app.league.LeagueDivisionToProfileSingleTopAction
import app.league.RefillTicketsAction
import app.league.StartQuizAction
import app.ui.animation.DefaultOptions
import app.ui.animation.isSmallScreen
import app.ui.animation.navigateToDestination
import app.ui.animation.showExceptionDialog
import app.ui.components.EnergyDialog
import util.AppClock
import com.britetec.domain.entities.AnalyticsEvent
import com.britetec.flags.R
import dagger.hilt.android.internal.managers.ViewComponentManager
import events.Event
import league.LeagueDivisionDataRetrieved
import league.LeagueDivisionError
import league.LeagueDivisionGoToProfileCreation
import league.LeagueDivisionNotEnoughTickets
import league.LeagueDivisionStartQuiz
import spans.getText

/**
 * Holds the fragment whose views and view model it drives; rootView is used only to find the
 * NavController for navigation.
 */
class LeagueDivisionStateHandler(
    private val leagueDivisionFragment: LeagueDivisionFragment,
    private val rootView: View
) : (Any) -> Unit {

    /**
     * The argument must be an Event, or the cast throws ClassCastException; getContentIfNotHandled
     * yields null for content already consumed, so a redelivered event does nothing.
     */
    override fun invoke(it: Any) {
        val event = (it as Event<*>).getContentIfNotHandled() ?: return

        // Runs before the when, so the loading dialog is hidden even for event types that match no
        // branch.
        leagueDivisionFragment.hideLoadingDialog()

        when (event) {

            // Retrieve user and display UI
            is LeagueDivisionDataRetrieved -> {
                // The topbar is reset first and then fetched and filled with the user's ticket
                // data below.
                leagueDivisionFragment.getContainerActivity().resetTopbar()
                val topbar = leagueDivisionFragment.getContainerActivity().getTopbarLeague()
                val user = event.user
                val tickets = user.tickets
                val ticketsPack = user.pack
                // The mapped pack mode is stored on the topbar, and the value 2 selects the pack
                // variant of the tickets info text.
                val pack = AppClock.packMode(ticketsPack)
                val ticketsVip = user.ticketsVip

                // setGuidelinePercent takes a fraction of the parent, so on small screens the
                // guidelines sit at 15% and 50% of the topbar's height.
                if (isSmallScreen(leagueDivisionFragment.activity)) {
                    topbar.binding.guidelineTop.setGuidelinePercent(0.15f)
                    topbar.binding.guidelineBottom.setGuidelinePercent(0.5f)
                }

                topbar.packMode = pack
                // The count is both stored on the topbar and written straight into its label.
                topbar.ticketCount = tickets
                topbar.binding.ticketsCount.text = tickets.toString()
                topbar.binding.vipTicketsCount.text = ticketsVip.toString()
                topbar.binding.ticketsInfo.text = if (pack == 2) {
                    // When the topbar has no context, the let yields null and the info text is
                    // cleared.
                    topbar.context?.let { getText(it, (R.string.topbar_leagues_info_tickets_pack)) }
                } else {
                    topbar.context?.let { getText(it, (R.string.topbar_leagues_info_tickets)) }
                }
                topbar.binding.vipInfo.text = topbar.context?.let {
                    getText(
                        it,
                        (R.string.topbar_leagues_info_vip)
                    )
                }
                topbar.setInfo(null)

                topbar.binding.content.visibility = VISIBLE

                val division = event.division

                // Turn on/off main containers
                if (user.promotionState == null && division != null) {
                    // The division content is shown only when the user has no promotion state and
                    // a division exists; otherwise the else branch navigates to the end screen. In
                    // this branch the generic topbar is hidden.
                    leagueDivisionFragment.getContainerActivity().setTopbarVisible(false)
                    leagueDivisionFragment.binding.divisionContent.visibility = VISIBLE
                    leagueDivisionFragment.binding.headerCard.visibility = VISIBLE

                    // Set title
                    leagueDivisionFragment.binding.divisionTitle.text = leagueDivisionFragment.context?.getString(
                        (R.string.leagues_division_title),
                        leagueDivisionFragment.context?.getString(DivisionDefinition.fromDivision(user.division).nameRes)
                    )

                    // Set end label and last highscore label
                    val endDiv = division.millisUntilEnd / 1000
                    // endDiv is whole seconds left, endHrs the hours beyond whole days and endDays
                    // the whole days; e.g. 97,200,000 ms gives 97,200 s, 27 h, so endDays 1 and
                    // endHrs 3.
                    val endHrs = endDiv / 60 / 60 % 24
                    val endDays = endDiv / 60 / 60 / 24

                    // Picks the plural form from days and hours: 3,000,000 ms gives 0 days and 0
                    // hours and the "less" text; 1 day 3 hours gives sg_pl; 1 day with 0 or 1 hour
                    // gives sg_sg; 2 days gives pl_pl.
                    val endDivText =
                        if (endDays == 0L && endHrs == 0L) {
                            // Less than an hour
                            leagueDivisionFragment.getString(R.string.leagues_end_week_label_less)
                        } else if (endDays == 0L && endHrs == 1L) {
                            // singular hour
                            leagueDivisionFragment.getString(
                                R.string.leagues_end_week_label_hour_sg,
                                endHrs
                            )
                        } else if (endDays == 0L && endHrs > 1L) {
                            // plural hours
                            leagueDivisionFragment.getString(
                                R.string.leagues_end_week_label_hour_pl,
                                endHrs
                            )
                        } else if (endDays == 1L && endHrs <= 1L) {
                            // one day and at most one hour - singular day
                            leagueDivisionFragment.getString(
                                R.string.leagues_end_week_label_sg_sg,
                                endDays,
                                endHrs
                            )
                        } else if (endDays == 1L && endHrs > 1L) {
                            // one day and some hours - singular day
                            leagueDivisionFragment.getString(
                                R.string.leagues_end_week_label_sg_pl,
                                endDays,
                                endHrs
                            )
                        } else {
                            // more than a day
                            leagueDivisionFragment.getString(
                                R.string.leagues_end_week_label_pl_pl,
                                endDays,
                                endHrs
                            )
                        }
                    leagueDivisionFragment.binding.endWeekLabel.text = endDivText

                    // Shows the user's current high score as plain text.
                    val hs = user.highScore.toString()
                    leagueDivisionFragment.binding.highscoreValue.text = hs

                    // Set list in recycler view
                    val list = LeagueListState.LeagueItem.Factory.fromDivision(division)

                    // the position in the list where the PlayerAdapter.PlayerListItem.PromotionItem
                    // will be displayed. The adapter will display the item after
                    // `promotionPosition` item.
                    val promotionPosition = division.promotion

                    // the position in the list where the PlayerAdapter.PlayerListItem.DemotionItem
                    // will be displayed. The adapter will display the item after the item at
                    // `demotionPosition - 1` index. It moves up by one when no promotion item
                    // is added.
                    var demotionPosition = list.size + 1 - division.demotion

                    // If the adapter is already set in the recycler view, we only want to update the
                    // user's data.
                    if (leagueDivisionFragment.binding.playersList.adapter != null) {
                        // Update adapter user
                        val adapter =
                            (leagueDivisionFragment.binding.playersList.adapter as LeagueListState)
                        // An existing adapter keeps its list, including the markers inserted when
                        // it was built; only the user's data and the two marker positions are
                        // passed on.
                        adapter.update(
                            user.highScore,
                            user.avatarId,
                            promotionPosition,
                            user.nickname,
                            demotionPosition
                        )
                    } else {
                        // Create an adapter for the new division and populate the list. Add the
                        // hard-coded promotion and demotion values in the list depending on their
                        // positions.
                        if (division.promotion != 0) {
                            // add the promotion item at promotionPosition
                            list.add(promotionPosition, LeagueListState.LeagueItem.Promotion)
                        } else {
                            // Without a promotion item nothing is shifted, so the demotion index
                            // moves up one. With 20 players and demotion 5, demotionPosition is
                            // 16. With a promotion item at index 3 the list has 21 entries and the
                            // Demotion item lands at 16. Without one it lands at 15. Either way 5
                            // players follow it.
                            demotionPosition--
                        }
                        // A demotion value of 0 adds no demotion marker.
                        if (division.demotion != 0) {
                            // add the demotion item at demotionPosition
                            list.add(demotionPosition, LeagueListState.LeagueItem.Demotion)
                        }

                        // The adapter is created only on the first data event and gets the list
                        // with the markers and the user's division.
                        leagueDivisionFragment.binding.playersList.adapter =
                            LeagueListState(list, user.division)

                        // Disable nested scrolling of the players list
                        leagueDivisionFragment.binding.playersList.isNestedScrollingEnabled = false
                    }

                    // Create adapter for divisions recycler view
                    if (leagueDivisionFragment.binding.divisionsList.adapter == null) {
                        // The divisions adapter is built only once; later data events leave its
                        // states unchanged.
                        leagueDivisionFragment.binding.divisionsList.adapter =
                            DivisionsAdapter().apply {
                                // This division shadows the outer one and is the user's division
                                // index, which must be a valid index into divisionsState, or the
                                // assignment below throws.
                                val division = user.division
                                val bestDiv = user.bestDivision
                                // Each index up to bestDivision is UNLOCKED and the rest LOCKED,
                                // then the current index is set to CURRENT; with bestDivision 2
                                // and division 1 the result is UNLOCKED, CURRENT, UNLOCKED, then
                                // LOCKED.
                                divisionsState = divisionsState
                                    .mapIndexed { index, _ ->
                                        if (index <= bestDiv) {
                                            DivisionsAdapter.DivisionState.UNLOCKED
                                        } else {
                                            DivisionsAdapter.DivisionState.LOCKED
                                        }
                                    }.toMutableList()
                                divisionsState[division] = DivisionsAdapter.DivisionState.CURRENT
                            }
                        // Scrolls to the entry before the current division, clamped to 0 when the
                        // user is in the first one.
                        leagueDivisionFragment.binding.divisionsList.scrollToPosition(
                            with(user.division - 1) { if (this < 0) 0 else this }
                        )
                    }

                    leagueDivisionFragment.binding.footer.visibility = VISIBLE
                } else {
                    // A promotion state or a missing division sends the user to the league end
                    // screen.
                    rootView.findNavController().navigateToDestination(LeagueDivisionFragmentDirections.actionLeagueDivisionFragmentToLeagueEndFragment())
                }

                // Reached on both branches, so the "league_loading" key is finished whether the
                // screen was filled or left.
                leagueDivisionFragment.viewModel.finishLoading("league_loading")
            }
            is LeagueDivisionError -> {
                val error = (event).error
                // An error code of 423 leads to the maintenance screen; any other code, or none,
                // shows the exception dialog.
                if (error.errorCode?.code == 423) {
                    rootView.findNavController().navigateToDestination(
                        LeagueDivisionFragmentDirections.actionLeagueDivisionFragmentToMaintenanceFragment()
                    )
                } else {
                    // No dialog is shown while the fragment has no context; the context must be a
                    // ContextWrapper.
                    leagueDivisionFragment.context?.also {
                        showExceptionDialog(
                            it as ContextWrapper,
                            error,
                            DefaultOptions
                        )
                    }
                }
            }
            is LeagueDivisionGoToProfileCreation -> {
                val name = event.nickName
                // A null or empty nickname opens profile creation through the single-top action
                // with no name and avatar -1; otherwise the known nickname and avatar are passed.
                if (name.isNullOrEmpty()) {
                    rootView.findNavController().navigateToDestination(
                        LeagueDivisionToProfileSingleTopAction(null, -1)
                    )
                } else {
                    rootView.findNavController().navigateToDestination(
                        LeagueDivisionToProfileAction(
                            name, event.avatarId
                        )
                    )
                }
                leagueDivisionFragment.viewModel.finishLoading("league_loading")
            }
            is LeagueDivisionNotEnoughTickets -> {
                // The popup is tracked before the context check, so it is logged even when no
                // dialog can be shown.
                leagueDivisionFragment.viewModel.trackEvent(
                    analyticsEvent = AnalyticsEvent.CUSTOM,
                    customName = "refill_tickets_popup",
                    customValue = "league_division"
                )
                leagueDivisionFragment.context?.apply {
                    val user = event.user
                    val pack = user.pack
                    // The dialog's button runs RefillTicketsAction for this fragment.
                    val buttonConf = EnergyDialog.DialogButtonConf(
                        RefillTicketsAction(
                            leagueDivisionFragment
                        )
                    )
                    // The cast requires the fragment context to be a
                    // ViewComponentManager.FragmentContextWrapper, otherwise it throws.
                    val dialog = EnergyDialog(this as ViewComponentManager.FragmentContextWrapper)
                    dialog.setup(true, 0, pack, buttonConf)
                    dialog.show()
                }
                Unit
            }
            is LeagueDivisionStartQuiz -> {
                val user = event.user
                // Regular tickets are used first. With tickets 2 the topbar shows 1. With tickets
                // 0 and ticketsVip 3 it shows 2 VIP tickets. Only the displayed counts change
                // here.
                if (user.tickets > 0) {
                    leagueDivisionFragment.getContainerActivity().getTopbarLeague().setTickets(user.tickets - 1)
                } else {
                    leagueDivisionFragment.getContainerActivity().getTopbarLeague().setVip(user.ticketsVip - 1)
                }
                // The topbar counts are updated before the quiz is opened.
                rootView.findNavController().navigateToDestination(
                    StartQuizAction(
                        false,
                        false
                    )
                )
            }
        }
    }
}
