/*
 * Turns one-shot home-screen events into screen updates, dialogs and navigation for a
 * HomeFragment. Each Event is unwrapped once and dispatched on its HomeEvent subtype; every branch
 * works only through the fragment (binding, topbar, viewModel, adapter, containerActivity) and
 * through the rootView's nav controller. HomeUserRetrieved does the bulk of the work: it starts
 * timers, fills the top bar, review-lesson cards, promos and course list, logs analytics, then may
 * redirect. HomeCourseBought reads homeFragment.adapter, which the HomeUserRetrieved branch
 * assigns the first time it fills the course list. Most branches call hideLoading so that any
 * spinner shown before the request is cleared.
 */
package home.actions

import android.content.ContextWrapper
import android.view.View
import kf.AvatarCatalog.BackgroundImageCatalog as AvatarItem
import kf.AvatarCatalog.BadgeCatalog
import util.AppClock
import app.container.callbacks.CountdownTimer
import app.home.HomeBoosterReset
import app.home.HomeCourseBought
import app.home.HomeError
import app.home.HomeEvent
import app.home.HomeNotEnoughEnergy
import app.home.HomeNotEnoughGemsPopup
import app.home.HomeSendAchievements
import app.home.HomeStartQuiz
import app.home.HomeUnlockPopup
import app.home.HomeUpgradeAccount
import app.home.HomeUserRetrieved
import app.navigation.HomeFragmentDirections
import app.ui.animation.DefaultOptions
import app.ui.animation.isSmallScreen
import app.ui.animation.navigateToDestination
import app.ui.animation.setBottomPadding
import app.ui.components.AutoRefillDialog
import app.ui.components.EnergyDialog
import app.ui.navigation.navController
import events.Event
import com.britetec.domain.entities.AnalyticsEvent
import com.britetec.flags.R
import com.britetec.presentation.view.components.ActionButtonComponent
import com.britetec.presentation.view.components.ActionDialog
import com.britetec.presentation.view.components.ImageDialog
import com.britetec.presentation.view.components.LessonComponent.LessonState
import com.britetec.presentation.view.home.CourseAdapter
import com.britetec.presentation.view.home.HomeFragment
import com.britetec.presentation.view.profile.ProfileAction
import com.britetec.presentation.view.questions.QuizzType
import com.britetec.presentation.view.signup.SignupMode
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

/**
 * Acts as a plain function of Event<HomeEvent>, so an instance can be passed wherever an event
 * observer lambda is expected; it keeps no state of its own beyond the fragment and root view it
 * was built with.
 */
class HomeStateHandler(
    private val homeFragment: HomeFragment,
    private val rootView: View
) : (Event<HomeEvent>) -> Unit {
    /**
     * Handles a single event delivery; branches are independent, and an event subtype not listed
     * here falls through without effect.
     */
    override fun invoke(event: Event<HomeEvent>) {
        // getContentIfNotHandled yields the content only the first time; on a repeat delivery it
        // is null, and since no `is` check matches null, the when below does nothing.
        val action = event.getContentIfNotHandled()
        when (action) {
            is HomeUserRetrieved -> {
                // Timer and pack state live on the container activity, so they outlast this
                // fragment's view.
                with(homeFragment.containerActivity) {
                    pack = action.userEntity.pack
                    // Start energy timer if any
                    action.countDownTimeEnergy?.let {
                        // The energy timer is (re)started on every user refresh that carries a
                        // countdown, so the latest server value wins.
                        startEnergyTimer(it.toLong())
                    }
                    // Start total daily timer if any
                    action.countDownTimeDaily?.let {
                        // The daily timer is guarded by an activity flag: only the first refresh
                        // with a daily countdown starts it, and later refreshes leave the running
                        // timer alone.
                        if (!isDailyTimerStarted) {
                            isDailyTimerStarted = true
                            // The started timer is kept in dailyTimer on the activity, which lets
                            // it be reached after this handler returns.
                            dailyTimer = CountdownTimer(it.toLong(), this).start()
                        }
                    }
                }

                // Top bar gets learned-item count, current energy, the pack's maximum energy from
                // AppClock, gems, and a small-screen flag.
                homeFragment.topbar.update(
                    action.userEntity.learnedItems.size,
                    action.userEntity.currentEnergy,
                    AppClock.maxEnergyFor(action.userEntity.pack),
                    action.userEntity.gems,
                    homeFragment.activity.isSmallScreen()
                )
                // Energy is also pushed to the activity together with the pack, separately from
                // the top bar update above.
                homeFragment.containerActivity.apply {
                    updateEnergy(action.userEntity.currentEnergy, action.userEntity.pack)
                }
                // Review lessons unlock at 15 learned items: with 14 the two empty placeholders
                // are shown instead, with 15 the three lesson cards appear.
                if (action.userEntity.learnedItems.size >= 15) {
                    homeFragment.binding.also {
                        it.lessonStars.visibility = View.VISIBLE
                        it.lessonChrono.visibility = View.VISIBLE
                        it.lessonMistakes.visibility = View.VISIBLE
                        it.lessonStars.setup(
                            action.userEntity.starsLearnedLesson,
                            if (action.userEntity.starsLearnedLesson > 0) LessonState.DONE else LessonState.TODO,
                            R.drawable.ic_mascot,
                            homeFragment.getString(R.string.home_lesson_all_text)
                        )

                        // Same rule as the stars card but with the chrono states, e.g. 2 stars
                        // gives DONE_CHRONO.
                        it.lessonChrono.setup(
                            action.userEntity.starsLearnedLessonChrono,
                            if (action.userEntity.starsLearnedLessonChrono > 0) LessonState.DONE_CHRONO else LessonState.TODO_CHRONO,
                            R.drawable.ic_mascot,
                            homeFragment.getString(R.string.home_lesson_all_text)
                        )

                        it.lessonMistakes.setup(
                            null,
                            state = if (action.userEntity.failedQuestions.size == 0) LessonState.DONE else LessonState.TODO,
                            mistakesCount = action.userEntity.failedQuestions.size,
                            lessonName = homeFragment.getString(R.string.home_lesson_mistakes_text),
                            iconId = if (action.userEntity.failedQuestions.size == 0) R.drawable.ic_mascot else R.drawable.ic_mascot_sad
                        )

                        // Placeholders are hidden because the real cards were just made visible.
                        it.emptyLessonsView.visibility = View.GONE
                        it.emptyChronoView.visibility = View.GONE
                        // Initialize and show starter promo countdown if needed
                        val countdownValue = action.countDownTimeStarter
                        // Starter promo takes precedence; the pack promo below is only considered
                        // when the starter countdown is null or not positive.
                        if (countdownValue != null && countdownValue > 0) {
                            // Show promo starter view with countdown
                            it.promoStarter.visibility = View.VISIBLE
                            // The course list gets extra bottom padding whenever the promo view is
                            // shown.
                            it.homeCoursesRv.setBottomPadding(
                                homeFragment.resources.getDimension(R.dimen.home_promo_padding_bottom).toInt())

                            // The literal "85" is formatted into the shop_macaron string; the pack
                            // promo uses "50" in the same view.
                            it.promoStarter.startCountdown(
                                R.raw.starter_mascot,
                                homeFragment.getString(R.string.shop_macaron, "85"),
                                countdownValue,
                                HomePromoStarterAction(homeFragment)
                            )
                        } else {
                            // Initialize and show pack promo countdown if needed
                            val countdownPack = action.countDownPromoPack
                            // Both promos share the promoStarter view, so at most one of them is
                            // ever started per refresh.
                            if (countdownPack != null && countdownPack > 0) {
                                // Show promo pack view with countdown
                                it.promoStarter.visibility = View.VISIBLE
                                it.homeCoursesRv.setBottomPadding(
                                    homeFragment.resources.getDimension(R.dimen.home_promo_padding_bottom).toInt())
                                it.promoStarter.startCountdown(
                                    R.raw.pack_mascot,
                                    homeFragment.getString(R.string.shop_macaron, "50"),
                                    countdownPack,
                                    HomePromoPackAction(homeFragment)
                                )
                            }
                        }
                    // Init booster promo
                    action.boosterDuration
                        .takeIf { it != 0 }
                        ?.let { duration ->
                            it.boosterPromo.visibility = View.VISIBLE
                            // Shown only when boosterDuration is not 0; the end time comes from
                            // boosterTimer and BoosterResetClickAction is handed over as the
                            // action to run afterwards. This block sits inside the 15-item branch,
                            // so users below the threshold never see it.
                            it.boosterPromo.startCountdown(
                                actionBooster = duration,
                                endCountdownTime = action.boosterTimer,
                                actionAfter = BoosterResetClickAction(homeFragment),
                            )
                        }
                    }
                } else {
                    // Below the threshold only the placeholders are made visible; cards, promos
                    // and booster are left as they were.
                    homeFragment.binding.also {
                        it.emptyLessonsView.visibility = View.VISIBLE
                        it.emptyChronoView.visibility = View.VISIBLE
                    }
                }

                // An existing adapter is reused by swapping its list and refreshing everything,
                // which keeps scroll position and avoids rebinding the RecyclerView.
                action.userEntity.courses.let { courses ->
                    if (homeFragment.binding.homeCoursesRv.adapter != null) {
                        (homeFragment.binding.homeCoursesRv.adapter as CourseAdapter).apply {
                            this.courses = courses
                            notifyDataSetChanged()
                        }
                    } else {
                        // Only set when the adapter is first created; the adapter is also stored
                        // on the fragment so later events (course bought) can reach it.
                        homeFragment.binding.homeCoursesRv.isNestedScrollingEnabled = false
                        homeFragment.adapter = CourseAdapter(courses, homeFragment)
                        homeFragment.binding.homeCoursesRv.adapter = homeFragment.adapter
                    }
                }

                // Log user info for analytics
                homeFragment.viewModel.trackEvent(
                    screen = "home",
                    event = AnalyticsEvent.CUSTOM,
                    idEvent = "login_successful",
                    notifyBackend = true,
                    params = *arrayOf(
                        "signup" to action.signup,
                        "pack" to action.userEntity.pack,
                        "gems" to action.userEntity.gems,
                        "learnedItems" to action.userEntity.learnedItems.size,
                        "failedQuestions" to action.userEntity.failedQuestions.size,
                        "currentEnergy" to action.userEntity.currentEnergy
                    )
                )

                // Nullable flags are compared to true, so null counts as false; the broken-info
                // screen takes precedence and the new-quizzes dialog is skipped when both are set.
                if (action.firstTimeBroken == true) {
                    val direction = HomeFragmentDirections.actionHomeFragmentToBrokenInfoFragment()
                    rootView.navController().navigateToDestination(direction)
                } else if (action.showNewQuizzesInfo == true) {
                    // A single button with a null action, so it only closes the dialog.
                    showMessageDialog(
                        context = homeFragment.context,
                        title = homeFragment.getString(R.string.new_quizzes_title),
                        content = homeFragment.getString(R.string.new_quizzes_content),
                        image = null,
                        buttons = arrayOf(
                            ActionDialog.DialogButtonConf(
                                homeFragment.getString(R.string.new_quizzes_button),
                                ActionButtonComponent.ButtonStyle.NORMAL,
                                null
                            )
                        )
                    )
                }

                // Promo is visible when the user has no division number, or when a promotion state
                // is present.
                homeFragment.containerActivity.setPromoVisible(action.userEntity.divisionNumber == null || action.userEntity.promotionState != null)

                // Loading ends after all of the UI above is populated, under the "home_loading"
                // key.
                homeFragment.hideLoading()
                homeFragment.viewModel.endLoading("home_loading")
            }

            is HomeUpgradeAccount -> {
                // Upgrading routes to the profile screen in sign-up mode with no extra profile
                // action.
                homeFragment.hideLoading()
                // ProfileAction.NONE keeps the profile screen from triggering anything on arrival
                // beyond the sign-up form.
                val direction = HomeFragmentDirections.actionHomeFragmentToProfileFragment(
                    action = ProfileAction.NONE,
                    mode = SignupMode.SIGN_UP
                )
                rootView.navController().navigateToDestination(direction)
            }

            is HomeError -> {
                homeFragment.hideLoading()
                // If the fragment is detached its context is null and no error dialog is shown;
                // otherwise the context is passed on as a ContextWrapper.
                homeFragment.context?.let {
                    showExceptionDialog(
                        context = it as ContextWrapper,
                        exception = action.error,
                        options = DefaultOptions
                    )
                }
            }

            is HomeStartQuiz -> {
                // Starting a quiz consumes energy, so the top bar is set to the value reported
                // with the event.
                homeFragment.hideLoading()
                homeFragment.topbar.setEnergy(action.currentEnergy)
                // Energy timer restarts at the fixed value 2700000, independent of the countdown
                // sent with HomeUserRetrieved.
                homeFragment.containerActivity.startEnergyTimer(2700000L)
                // The quiz type is picked by matching lessonId against the cards' lesson indices:
                // the stars card gives ALL_LEARNED with courseId -1 and the chosen stars (default
                // 1); the chrono card gives ALL_LEARNED_CHRONO with courseId -2; anything else
                // goes to MISTAKES, also with courseId -2 and no stars.
                if (action.lessonId == homeFragment.binding.lessonStars.lessonIndex) {
                    val direction = HomeFragmentDirections.actionHomeFragmentToQuizFragmentId(
                        quizzType = QuizzType.ALL_LEARNED,
                        courseId = -1,
                        lessonId = action.lessonId,
                        lessonStars = action.choosedStars ?: 1,
                        countLearned = action.starsLearnedLesson
                    )
                    rootView.navController().navigateToDestination(direction)
                } else if (action.lessonId == homeFragment.binding.lessonChrono.lessonIndex) {
                    val direction = HomeFragmentDirections.actionHomeFragmentToQuizFragmentId(
                        quizzType = QuizzType.ALL_LEARNED_CHRONO,
                        courseId = -2,
                        lessonId = action.lessonId,
                        lessonStars = 0,
                        countLearned = action.starsLearnedLessonChrono
                    )
                    rootView.navController().navigateToDestination(direction)
                } else {
                    val direction = HomeFragmentDirections.actionHomeFragmentToQuizFragmentId(
                        quizzType = QuizzType.MISTAKES,
                        courseId = -2,
                        lessonId = action.lessonId,
                        lessonStars = 0,
                        countLearned = 0
                    )
                    rootView.navController().navigateToDestination(direction)
                }
            }

            is HomeBoosterReset -> {
                // Only the booster view's timer is changed; visibility is left as the last user
                // refresh set it.
                homeFragment.binding.boosterPromo.setTimer(action.timer)
            }

            is HomeNotEnoughEnergy -> {
                // autoAd selects the auto-refill dialog and the "refill_auto_popup" event;
                // otherwise the manual dialog and "refill_popup" are used.
                if (action.autoAd) {
                    // Show automatic energy refill dialog
                    homeFragment.viewModel.trackEvent(
                        screen = "home",
                        event = AnalyticsEvent.CUSTOM,
                        idEvent = "refill_auto_popup"
                    )
                    homeFragment.context?.let {
                        // The dialog constructor takes Hilt's FragmentContextWrapper, which is the
                        // context type a Hilt-injected fragment supplies.
                        AutoRefillDialog(it as FragmentContextWrapper).apply {
                            // The countdown is started before show(), and HomeEnergyDialogAction
                            // receives the whole event.
                            startCountdown(
                                HomeEnergyDialogAction(homeFragment, action)
                            )
                            show()
                        }
                    }
                } else {
                    // Show manual energy refill dialog
                    homeFragment.viewModel.trackEvent(
                        screen = "home",
                        event = AnalyticsEvent.CUSTOM,
                        idEvent = "refill_popup"
                    )
                    homeFragment.context?.let {
                        EnergyDialog(it as FragmentContextWrapper).apply {
                            // Remaining seconds are read from the top bar's running countdown, so
                            // the dialog matches what is displayed; the retry button carries the
                            // event for a later attempt.
                            updateContent(
                                false,
                                homeFragment.topbar.getSecondsEnergyRemaining(),
                                action.pack,
                                EnergyDialog.DialogButtonConf(
                                    HomeEnergyDialogRetryAction(
                                        homeFragment = homeFragment,
                                        homeEnergy = action
                                    )
                                )
                            )
                            show()
                        }
                    }
                }
                // Called after either dialog is built, or when there is no context and no dialog
                // appears.
                homeFragment.hideLoading()
            }

            is HomeCourseBought -> {
                homeFragment.hideLoading()
                val courseAdapter = homeFragment.adapter
                // The course is found by id in the adapter's own list and flagged unlocked in
                // place, so no new list has to be set.
                val boughtCourse = courseAdapter.courses.find { it.courseId == action.course.courseId }
                boughtCourse?.unlocked = true
                // List index is mapped to an adapter position by adding one from index 4 on: index
                // 3 refreshes position 3, index 4 refreshes position 5. When no course matched,
                // indexOf returns -1 and nothing is refreshed.
                courseAdapter.courses.indexOf(boughtCourse).takeIf { it >= 0 }?.let { courseAdapter.notifyItemRangeChanged(if (it >= 4) it + 1 else it, 1, null) }
                // The price is deducted from the shown gems as a negative increase; e.g. a price
                // of 30 lowers the displayed gems by 30.
                homeFragment.topbar.increaseGems(-action.course.price)
                // The unlocked screen gets the badge title looked up by courseId, the first lesson
                // icon and the course's max stars.
                val direction = HomeFragmentDirections.actionHomeFragmentToCourseUnlockedFragment(
                    homeFragment.getString(BadgeCatalog.find(action.course.courseId).titleRes),
                    action.course.firstLessonIconId,
                    action.course.maxStars
                )
                rootView.navController().navigateToDestination(direction)
            }

            is HomeNotEnoughGemsPopup -> {
                homeFragment.hideLoading()
                // The locked course id is logged as the event value before the dialog opens.
                homeFragment.viewModel.trackEvent(
                    screen = "home",
                    event = AnalyticsEvent.CUSTOM,
                    idEvent = "course_locked_not_enough_gems",
                    value = action.course.courseId
                )
                homeFragment.context?.let {
                    ImageDialog(it as FragmentContextWrapper).apply {
                        // locked = true; the second button runs BannerDismissAction, while the
                        // close button has no action.
                        showContent(
                            title = homeFragment.getString(BadgeCatalog.find(action.course.courseId).titleRes),
                            price = action.course.price,
                            imageId = AvatarItem.find(action.course.imageId).imageRes,
                            locked = true,
                            button = arrayOf(
                                ImageDialog.DialogButtonConf(
                                    homeFragment.getString(R.string.home_popup_close),
                                    ActionButtonComponent.ButtonStyle.OUTLINE,
                                    null
                                ), ImageDialog.DialogButtonConf(
                                    homeFragment.getString(R.string.image_dialog_not_enough_gems_button),
                                    ActionButtonComponent.ButtonStyle.NORMAL,
                                    BannerDismissAction(
                                        homeFragment
                                    )
                                )
                            )
                        )
                        show()
                    }
                }
            }

            is HomeUnlockPopup -> {
                homeFragment.hideLoading()
                homeFragment.viewModel.trackEvent(
                    screen = "home",
                    event = AnalyticsEvent.CUSTOM,
                    idEvent = "course_locked",
                    value = action.course.courseId
                )
                homeFragment.context?.let {
                    ImageDialog(it as FragmentContextWrapper).apply {
                        // Same dialog as the not-enough-gems case but with locked = false and an
                        // unlock button whose CourseOpenAction receives the event.
                        showContent(
                            title = homeFragment.getString(BadgeCatalog.find(action.course.courseId).titleRes),
                            price = action.course.price,
                            imageId = AvatarItem.find(action.course.imageId).imageRes,
                            locked = false,
                            button = arrayOf(
                                ImageDialog.DialogButtonConf(
                                    homeFragment.getString(R.string.home_popup_close),
                                    ActionButtonComponent.ButtonStyle.OUTLINE,
                                    null
                                ), ImageDialog.DialogButtonConf(
                                    homeFragment.getString(R.string.home_popup_unlock),
                                    ActionButtonComponent.ButtonStyle.NORMAL,
                                    CourseOpenAction(
                                        homeFragment,
                                        action
                                    )
                                )
                            )
                        )
                        show()
                    }
                }
            }

            is HomeSendAchievements -> {
                // The user entity is handed to the activity, which sends the achievements; nothing
                // on this screen changes.
                homeFragment.containerActivity.sendAchievements(action.userEntity)
            }

        }
    }
}
