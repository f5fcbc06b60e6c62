package com.britetec.presentation.viewmodel.league;

import androidx.lifecycle.MutableLiveData;

import com.britetec.presentation.base.BaseViewModel;

import app.repository.UserRepository;
import app.repository.DivisionRepository;

import events.Event;

import league.LeagueProfileEvent;

/**
 * ViewModel for the League Profile screen.
 *
 * @property firestoreService Service for Firebase Firestore operations.
 * @property leagueService Service for league-related operations.
 */
public final class LeagueProfileViewModel extends BaseViewModel {

    public final UserRepository firestoreService;
    public final DivisionRepository leagueService;

    /**
     * The only event stream here. There is no separate read-only alias, so observers and posters
     * share this one object.
     */
    public final MutableLiveData<Event<LeagueProfileEvent>> leagueProfile = new MutableLiveData<>();

    /**
     * Only stores the repositories. Nothing is loaded at construction.
     */
    public LeagueProfileViewModel(
            UserRepository firestoreService,
            DivisionRepository leagueService) {
        this.firestoreService = firestoreService;
        this.leagueService = leagueService;
    }
}
