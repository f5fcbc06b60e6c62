package com.britetec.presentation.view.activities;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.britetec.domain.entities.UserEntity;
import com.britetec.flags.R;
import com.britetec.presentation.view.components.TopbarComponent;
import com.britetec.presentation.view.components.TopbarLeagueComponent;
import com.britetec.presentation.viewmodel.containeractivity.ContainerActivityViewModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.games.PlayGames;
import com.google.android.ump.ConsentInformation;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import app.base.LoadingDialogFragment;
import app.container.callbacks.ContainerInitListener;
import app.container.callbacks.FunctionObserverWrapper;
import app.container.callbacks.InjectableContainerActivity;
import app.container.callbacks.RewardedAdLoadCallback;
import app.containeractivity.coroutines.CheckTimersAction;
import app.containeractivity.coroutines.InitAchievementsAction;
import app.containeractivity.coroutines.InitAppCheckAction;
import app.containeractivity.coroutines.UnlockAchievementAction;
import app.ui.animation.ActionCollector;
import databinding.ActivityContainerBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * The app's single activity: it hosts the navigation graph (nav_graph), the three top bars (main, cards, league),
 * the bottom navigation and the splash, shows the rewarded and interstitial ads, unlocks the Play Games
 * achievements and starts the work of the app's start (consent, remote config, timers, achievements).
 */
public final class ContainerActivity extends InjectableContainerActivity {

    /** Read by the companion classes' class-init artefacts only. */
    public static final int REQUEST_CODE = 0;

    /** The place a rewarded video is watched from (analytics suffix "video_..._" + value). */
    public enum ContainerSource {
        BOOSTER("booster"),
        ENERGY("energy"),
        CARD1("card1"),
        CARD2("card2"),
        TICKET("ticket");

        public final String value;

        ContainerSource(String value) {
            this.value = value;
        }
    }

    /** The promotion shown between two quizzes instead of an interstitial (ordinal 1 = pack, 2 = starter). */
    public enum AdType {
        NONE,
        PACK,
        STARTER
    }

    // Destinations whose chrome the activity shows (the others are full screen)
    private static final Set<Integer> MAIN_TOPBAR = new HashSet<>(Arrays.asList(
            R.id.homeFragment, R.id.courseDetailsFragment, R.id.profileFragment, R.id.cardScratchFragment,
            R.id.shopFragment));
    private static final Set<Integer> BOTTOM_BAR = new HashSet<>(Arrays.asList(
            R.id.homeFragment, R.id.courseDetailsFragment, R.id.profileFragment, R.id.cardsFragment,
            R.id.cardScratchFragment, R.id.leagueDivisionFragment));

    public ActivityContainerBinding binding;

    /** True until the first home screen after the launch has been set up. */
    public boolean freshLaunch = true;
    /** No interstitials for the players who own the pack. */
    public boolean adsDisabled;
    /** The player owns the pack. */
    public boolean pack;
    /** Quizzes played since the last interstitial. */
    public int interstitialCounter;
    public InterstitialAd interstitialAd;
    public AdType pendingAdType = AdType.NONE;
    /** Pack promotions shown instead of an interstitial (at most the remote config's custom-ad quantity). */
    public int packCounter;
    public LoadingDialogFragment currentDialog;
    public boolean isSplashLoading = true;
    /** The daily-reset countdown. */
    public boolean countdownStarted;
    public CountDownTimer countdownTimer;
    /** The energy-refill countdown. */
    public boolean isCountdownActive;
    public CountDownTimer energyTimer;
    /** Whether the remote config was ready when the start-up fetch completed. */
    public boolean remoteConfigValue;

    private final ViewModelLazy<ContainerActivityViewModel> viewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(ContainerActivityViewModel.class),
            new ContainerActivityComponentActivitySupplier(this),
            new ContainerActivityDefaultFactorySupplier(this),
            new ContainerActivityCreationExtrasSupplier(this));

    private final StateObserver stateObserver = new StateObserver();

    public final ContainerActivityViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ContainerActivityViewModel model = getViewModel();
        model.startTrace("splash_loading");
        model.getUiState().observe(this, new FunctionObserverWrapper(0, new ContainerActivityStateHandler(this)));
        model.requestConsent(this);
        model.remoteConfigService.initializeRemoteConfig().addOnCompleteListener(new ContainerInitListener(this));
        launch(new InitAppCheckAction(model));
        // Play Games signs the player in by itself at start: once it has, the achievements are sent
        PlayGames.getGamesSignInClient(this).isAuthenticated().addOnCompleteListener(task -> {
            if (task.isSuccessful() && task.getResult().isAuthenticated()) {
                launch(new InitAchievementsAction(model));
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        stateObserver.attach(this);
    }

    /** Back in the app: the energy refill and the daily reset are checked against the player and the server time. */
    @Override
    protected void onResume() {
        super.onResume();
        launch(new CheckTimersAction(getViewModel()));
    }

    /** Runs a start-up coroutine body in the ViewModel's scope; its failures are reported. */
    private void launch(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        ContainerActivityViewModel model = getViewModel();
        CoroutineContext context = Dispatchers.getIO().plus(new ActionCollector(e -> {
            model.errorReporter().report(e);
            return Unit.INSTANCE;
        }));
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), context, CoroutineStart.DEFAULT, block);
    }

    public final NavController getNavController() {
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getNavController();
    }

    // ---- ads

    /**
     * Loads and shows a rewarded video. {@code auto}: the automatic video of the debug refill ("video_auto_*").
     * onDismissed runs when the video is closed, onRewarded when the reward is earned, onFailed(noFill) when no
     * video could be loaded or shown.
     */
    public final void showRewardedVideo(boolean auto, ContainerSource source, Function0<Unit> onDismissed,
                                        Function0<Unit> onRewarded, Function1<? super Boolean, Unit> onFailed) {
        String adUnitId = getString(R.string.admob_rewarded);
        AdRequest request = new AdRequest.Builder().build();
        if (auto) {
            RewardedAd.load(this, adUnitId, request, new RewardedAdLoadCallback(this, onFailed, onDismissed, onRewarded));
        } else {
            RewardedAd.load(this, adUnitId, request,
                    new ContainerActivityRewardedAdCallback(this, source, onFailed, onDismissed, onRewarded));
        }
    }

    /** A rewarded video could not be watched: tells the player (noFill = no video available right now). */
    public final void handleVideoResult(boolean noFill) {
        Toast.makeText(this, noFill ? R.string.video_no_fill : R.string.video_error, Toast.LENGTH_LONG).show();
    }

    /** The consent form may be shown again from the profile (privacy options). */
    public final boolean isConsentRequired() {
        ConsentInformation info = getViewModel().consentInformation;
        return info != null && info.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    // ---- achievements

    public final void unlockAchievement(int achievementRes) {
        ContainerActivityViewModel model = getViewModel();
        CoroutineContext context = Dispatchers.getMain().plus(new ActionCollector(e -> {
            model.errorReporter().report(e);
            return Unit.INSTANCE;
        }));
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), context, CoroutineStart.DEFAULT,
                new UnlockAchievementAction(model, getString(achievementRes), this));
    }

    /** Unlocks the progress achievements the player has reached. */
    public final void sendAchievements(UserEntity user) {
        int learned = user.getLearnedItems().size();
        if (learned >= 20) unlockAchievement(R.string.achievement_20_learned);
        if (learned >= 50) unlockAchievement(R.string.achievement_50_learned);
        if (learned >= 100) unlockAchievement(R.string.achievement_100_learned);
        if (learned >= 200) unlockAchievement(R.string.achievement_200_learned);
        if (learned >= 300) unlockAchievement(R.string.achievement_300_learned);
        if (user.getDivisionNumber() != null) unlockAchievement(R.string.achievement_iron);
    }

    // ---- navigation and chrome

    public final void openShop() {
        getNavController().navigate(R.id.shopFragment);
    }

    public final TopbarComponent getTopbar() {
        return binding.topbar;
    }

    public final TopbarLeagueComponent getTopbarLeague() {
        return binding.topbarLeague;
    }

    /** The energy countdown label. */
    public final TopbarComponent getCountdownView() {
        return binding.topbar;
    }

    /** The league tickets display. */
    public final TopbarLeagueComponent getTicketsView() {
        return binding.topbarLeague;
    }

    public final StateObserver getStateObserver() {
        return stateObserver;
    }

    public final void updateEnergyDisplay(int energy, boolean pack) {
        this.pack = pack;
        this.adsDisabled = pack;
        binding.topbar.setEnergy(energy);
    }

    /** Starts the energy-refill countdown (one at a time). */
    public final void startCountdown(long millis) {
        if (!isCountdownActive) {
            isCountdownActive = true;
            energyTimer = new ContainerActivityCountdownTimer(millis, this).start();
        }
    }

    /** Shows the top bar of the current screen (main, cards or league), or none. */
    public final void refreshTopbar() {
        Integer id = currentDestinationId();
        hideSplashIfLoaded();
        if (id != null && id == R.id.cardsFragment) {
            showCardsTopbar();
        } else if (id != null && id == R.id.leagueDivisionFragment) {
            binding.topbar.setVisibility(View.GONE);
            binding.topbarCards.setVisibility(View.GONE);
            binding.topbarLeague.setVisibility(View.VISIBLE);
        } else {
            binding.topbar.setVisibility(id != null && MAIN_TOPBAR.contains(id) ? View.VISIBLE : View.GONE);
            binding.topbarCards.setVisibility(View.GONE);
            binding.topbarLeague.setVisibility(View.GONE);
        }
    }

    /** Shows the bottom navigation on the screens that have it, with the current tab selected. */
    public final void refreshBottomBar() {
        Integer id = currentDestinationId();
        hideSplashIfLoaded();
        binding.bottomNavigation.setVisibility(id != null && BOTTOM_BAR.contains(id) ? View.VISIBLE : View.GONE);
    }

    public final void showCardsTopbar() {
        binding.topbar.setVisibility(View.GONE);
        binding.topbarLeague.setVisibility(View.GONE);
        binding.topbarCards.setVisibility(View.VISIBLE);
    }

    public final void hideNavigation() {
        binding.bottomNavigation.setVisibility(View.GONE);
    }

    public final void hideBottomBar() {
        binding.bottomNavigation.setVisibility(View.GONE);
    }

    public final void hideToolbar() {
        binding.topbar.setVisibility(View.GONE);
        binding.topbarCards.setVisibility(View.GONE);
        binding.topbarLeague.setVisibility(View.GONE);
    }

    public final void setTopbarVisible(boolean visible) {
        binding.topbar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void hideSplash() {
        isSplashLoading = false;
        binding.splash.setVisibility(View.GONE);
    }

    /** A screen is set up: the splash goes, the chrome follows the screen. */
    public final void prepareScreen() {
        hideSplashIfLoaded();
        refreshTopbar();
        refreshBottomBar();
    }

    /** A screen comes back from the back stack: its chrome is shown again. */
    public final void applyClosedState() {
        refreshTopbar();
        refreshBottomBar();
    }

    /** The home screen is set up: the next home load is no longer the launch's. */
    public final void resetScreenState() {
        freshLaunch = false;
        hideSplashIfLoaded();
    }

    /** A full-screen page (league profile, rules) is shown: the chrome follows the screen. */
    public final void onScreenShown() {
        refreshTopbar();
        refreshBottomBar();
    }

    /** The league promotion badge on the league tab. */
    public final void setPromoVisible(boolean visible) {
        binding.bottomNavigation.getOrCreateBadge(R.id.leagueDivisionFragment).setVisible(visible);
    }

    public final void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    // ---- the callers' other names for the members above (first-commit lines), each delegating to the one member

    public final void loadUserData(boolean auto, ContainerSource source, Function0 onDismissed, Function0 onRewarded,
                                   Function1 onFailed) {
        showRewardedVideo(auto, source, onDismissed, onRewarded, onFailed);
    }

    public final void openContainer(boolean auto, ContainerSource source, Function0 onDismissed, Function0 onRewarded,
                                    Function1 onFailed) {
        showRewardedVideo(auto, source, onDismissed, onRewarded, onFailed);
    }

    public final void setNavigationBarVisible(boolean noFill) {
        handleVideoResult(noFill);
    }

    public final void updatePremium(boolean noFill) {
        handleVideoResult(noFill);
    }

    public final void notifyResult(boolean noFill) {
        handleVideoResult(noFill);
    }

    public final void showAchievement(int achievementRes) {
        unlockAchievement(achievementRes);
    }

    public final void setTopbarTitle(int achievementRes) {
        unlockAchievement(achievementRes);
    }

    public final void openPaywall() {
        openShop();
    }

    public final void showHelp() {
        openShop();
    }

    public final void handleTopbarAction() {
        openShop();
    }

    public final void updateEnergy(int energy, boolean pack) {
        updateEnergyDisplay(energy, pack);
    }

    /** BaseFragment.getEnergyController() is this activity: updateEnergyState / startRefillCountdown. */
    public final void updateEnergyState(int energy, boolean pack) {
        updateEnergyDisplay(energy, pack);
    }

    public final void startEnergyTimer(long millis) {
        startCountdown(millis);
    }

    public final void startRefillCountdown(long millis) {
        startCountdown(millis);
    }

    public final void setupToolbar() {
        refreshTopbar();
    }

    public final void updateToolbar() {
        refreshTopbar();
    }

    public final void showTopbar() {
        refreshTopbar();
    }

    public final void setupTopbar() {
        refreshTopbar();
    }

    public final void updateTopbar() {
        refreshTopbar();
    }

    public final void resetTopbar() {
        refreshTopbar();
    }

    public final void setupBottomNavigation() {
        refreshBottomBar();
    }

    public final void setupBottomBar() {
        refreshBottomBar();
    }

    public final void updateBottomBar() {
        refreshBottomBar();
    }

    public final void updateNavigation() {
        refreshBottomBar();
    }

    public final void refreshBars() {
        refreshBottomBar();
    }

    /** Kotlin `isDailyTimerStarted` (HomeStateHandler) = countdownStarted. */
    public final boolean isDailyTimerStarted() {
        return countdownStarted;
    }

    public final void setDailyTimerStarted(boolean started) {
        countdownStarted = started;
    }

    /** Kotlin `dailyTimer` (HomeStateHandler) = countdownTimer. */
    public final CountDownTimer getDailyTimer() {
        return countdownTimer;
    }

    public final void setDailyTimer(CountDownTimer timer) {
        countdownTimer = timer;
    }

    private void hideSplashIfLoaded() {
        if (!isSplashLoading) {
            binding.splash.setVisibility(View.GONE);
        }
    }

    private Integer currentDestinationId() {
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if (host == null) {
            return null;
        }
        NavDestination destination = host.getNavController().getCurrentDestination();
        return destination == null ? null : destination.getId();
    }

    /**
     * Follows the navigation: the bottom navigation drives the graph's tabs, and each new screen gets its chrome
     * (top bar, bottom bar, splash).
     */
    public static final class StateObserver {
        private boolean attached;

        public final void attach(ContainerActivity activity) {
            if (attached) {
                return;
            }
            NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment);
            if (host == null) {
                return;
            }
            attached = true;
            NavController navController = host.getNavController();
            navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
                if (controller.getGraph().findNode(R.id.homeFragment) != null
                        && activity.binding.bottomNavigation.getTag() == null) {
                    activity.binding.bottomNavigation.setTag(Boolean.TRUE);
                    NavigationUI.setupWithNavController(activity.binding.bottomNavigation, controller);
                }
                // the promo shown between two quizzes (pack or starter, see currentDialog) closes once its
                // choice has left the quiz
                if (activity.currentDialog != null && destination.getId() != R.id.questionsFragment) {
                    activity.currentDialog.dismiss();
                    activity.currentDialog = null;
                }
                // a start destination is set only once the start is known: the splash goes
                activity.hideSplash();
                activity.refreshTopbar();
                activity.refreshBottomBar();
            });
        }
    }
}
