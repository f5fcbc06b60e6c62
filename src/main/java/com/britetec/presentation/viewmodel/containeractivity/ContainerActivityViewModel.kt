/*
 * Gathers ad consent, starts the Mobile Ads SDK, and refreshes the user's daily states and
 * energies against server time. requestConsent fills consentInformation and can reach
 * initializeMobileAdsSdk twice: once through the consent callback and once through its own
 * canRequestAds check. adsInitialized keeps the SDK start to a single run. updateDailyStates and
 * updateEnergies each read the user and the server time on the IO dispatcher, ask FirestoreService
 * for a countdown, and post it to uiState wrapped in an Event. onTimerFinished reruns
 * updateDailyStates.
 */
package com.britetec.presentation.viewmodel.containeractivity

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.ui.animation.ActionCollector

import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

import com.britetec.presentation.base.BaseViewModel

import events.Event

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import services.BillingService
import services.CourseService
import services.DataStoreService
import services.FirestoreService
import services.PlayGamesService
import services.RemoteConfigService
import services.UtilsService

import stats.StatsService

import uistate.ContainerUiState
import uistate.DailyStatesUpdated
import uistate.EnergiesUpdated

class ContainerActivityViewModel(
    @JvmField
    val firestoreService: FirestoreService,
    @JvmField
    val utilsService: UtilsService,
    @JvmField
    val dataStoreService: DataStoreService,
    @JvmField
    val courseService: CourseService,
    @JvmField
    val billingService: BillingService,
    @JvmField
    val remoteConfigService: RemoteConfigService,
    @JvmField
    val playGamesService: PlayGamesService,
    @JvmField
    val statsService: StatsService?
) : BaseViewModel() {

    /**
     * Set only by requestConsent, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var consentInformation: ConsentInformation
    val appIdentifier: Int = 20103933

    val _uiState = MutableLiveData<Event<ContainerUiState>>()
    /**
     * The same object as _uiState, so observers see every Event that the update methods post.
     */
    val uiState: MutableLiveData<Event<ContainerUiState>> = _uiState

    /**
     * Shared by every launch of initializeMobileAdsSdk. getAndSet lets only the first caller
     * through, even when the consent callback and the canRequestAds check both fire.
     */
    val adsInitialized = AtomicBoolean(false)

    fun requestConsent(context: Activity) {
        val params: ConsentRequestParameters = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        consentInformation = UserMessagingPlatform.getConsentInformation(context)
        // The failure callback is empty, so after a failed update only the canRequestAds check
        // below can start the SDK.
        consentInformation.requestConsentInfoUpdate(context, params,
            { initializeMobileAdsSdk(context) }, { })
        // Consent may already be available from an earlier session.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk(context)
        }
    }

    // An ad event for the crash log (the callers' log and logMessage)
    fun log(message: String) = errorReporter().log(message)

    fun logMessage(message: String) = log(message)

    // The daily countdown ended (CountdownTimer)
    fun onTimerFinished() = updateDailyStates()

    fun initializeMobileAdsSdk(activity: Activity) {
        // Runs on the IO dispatcher. The lambda passed here discards its argument, while the
        // update methods route errors to errorHandler.
        viewModelScope.launch(
            Dispatchers.IO + ActionCollector { _ -> }) {
            // The Mobile Ads SDK is initialized only once.
            if (!adsInitialized.getAndSet(true)) {
                MobileAds.initialize(activity)
            }
        }
    }

    fun updateDailyStates() {
        viewModelScope.launch(
            Dispatchers.IO + ActionCollector { e ->
                errorHandler.handle(e)
            }
        ) {
            val user = firestoreService.getUser().body
            val ts = utilsService.getServerTime().body
            // A missing user or server time ends the coroutine with nothing posted, so observers
            // keep the last countdown.
            if (user == null || ts == null) return@launch
            val countdown = firestoreService.updateDailyStates(user, ts.seconds).body
            // postValue is used rather than setValue because this code runs off the main thread.
            if (countdown != null) _uiState.postValue(Event(DailyStatesUpdated(countdown)))
        }
    }

    fun updateEnergies() {
        viewModelScope.launch(
            Dispatchers.IO + ActionCollector { e ->
                errorHandler.handle(e)
            }
        ) {
            val user = firestoreService.getUser().body
            val ts = utilsService.getServerTime().body
            if (user == null || ts == null) return@launch
            // Users with pack set never get an energy update or an EnergiesUpdated event.
            if (user.pack) return@launch
            val countdown = firestoreService.updateEnergies(user, ts.seconds).body
            if (countdown != null) _uiState.postValue(Event(EnergiesUpdated(countdown)))
        }
    }
}
