package com.britetec.presentation.viewmodel.containeractivity

import android.app.Activity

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

import app.repository.BillingRepository
import app.repository.ContentRepository
import app.repository.SettingsStore
import app.repository.UserRepository
import app.repository.SignInLauncher
import app.repository.RemoteConfigSource
import app.repository.ServerTimeRepository

import config.Environment

import app.containeractivity.coroutines.ContainerState
import app.containeractivity.coroutines.CountdownState
import app.containeractivity.coroutines.TicketsUpdate

class ContainerActivityViewModel(
    @JvmField val firestoreService: UserRepository,
    @JvmField val utilsService: ServerTimeRepository,
    @JvmField val dataStoreService: SettingsStore,
    @JvmField val courseService: ContentRepository,
    @JvmField val billingService: BillingRepository,
    @JvmField val remoteConfigService: RemoteConfigSource,
    @JvmField val playGamesService: SignInLauncher,
    @JvmField val statsService: Environment?
) : BaseViewModel() {

    lateinit var consentInformation: ConsentInformation
    val appIdentifier: Int = 20103933

    val _uiState = MutableLiveData<Event<ContainerState>>()
    val uiState: MutableLiveData<Event<ContainerState>> = _uiState

    val adsInitialized = AtomicBoolean(false)

    fun requestConsent(context: Activity) {
        val params: ConsentRequestParameters = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        consentInformation = UserMessagingPlatform.getConsentInformation(context)
        consentInformation.requestConsentInfoUpdate(context, params,
            { initializeMobileAdsSdk(context) }, { })
        // Consent may already be available from an earlier session.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk(context)
        }
    }

    // An ad event for the crash log (the callers' log and logMessage)
    fun log(message: String) = errorReporter().log(message)

    fun initializeMobileAdsSdk(activity: Activity) {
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
                errorReporter().report(e)
            }
        ) {
            val user = firestoreService.getUser().body
            val ts = utilsService.getServerTime().body
            if (user == null || ts == null) return@launch
            val countdown = firestoreService.updateDailyStates(user, ts.seconds).body
            if (countdown != null) _uiState.postValue(Event(TicketsUpdate(countdown)))
        }
    }

    fun updateEnergies() {
        viewModelScope.launch(
            Dispatchers.IO + ActionCollector { e ->
                errorReporter().report(e)
            }
        ) {
            val user = firestoreService.getUser().body
            val ts = utilsService.getServerTime().body
            if (user == null || ts == null) return@launch
            if (user.pack) return@launch
            val countdown = firestoreService.updateEnergies(user, ts.seconds).body
            if (countdown != null) _uiState.postValue(Event(CountdownState(countdown)))
        }
    }
}
