package com.britetec.presentation.viewmodel.league;

import androidx.lifecycle.MutableLiveData;

import com.britetec.presentation.base.BaseViewModel;

import events.Event;

import league.LeagueRulesEvent;

/**
 * ViewModel for the League Rules screen.
 * It uses a mutable LiveData to hold the league rules event, which can be observed by the UI.
 */
public final class LeagueRulesViewModel extends BaseViewModel {

    // LiveData to hold the league rules events
    public final MutableLiveData<Event<LeagueRulesEvent>> leagueRules = new MutableLiveData<>();
}
