package com.britetec.presentation.viewmodel.league;

import androidx.lifecycle.MutableLiveData;

import com.britetec.domain.entities.UserEntity;
import com.britetec.presentation.base.BaseViewModel;

import app.repository.UserRepository;
import app.repository.DivisionRepository;

import events.Event;

import league.LeagueEndEvent;

/**
 * ViewModel for the League End screen.
 *
 * @property firestoreService Service for Firebase Firestore operations.
 * @property leagueService Service for league-related operations.
 */
public final class LeagueEndViewModel extends BaseViewModel {

    public final UserRepository firestoreService;
    public final DivisionRepository leagueService;

    /**
     * Null until setUserEntity or a direct write sets it. getUserEntity returns null before then.
     */
    public UserEntity user;

    public final MutableLiveData<Event<LeagueEndEvent>> mutableLeagueEnd = new MutableLiveData<>();

    /**
     * The same object as mutableLeagueEnd, so a post to either name reaches observers of both.
     */
    public final MutableLiveData<Event<LeagueEndEvent>> leagueEnd = mutableLeagueEnd;

    // The same user under the name the end-of-week bodies use (league/EndInitContinuation.kt, NavigateToDivisions)
    public UserEntity getUserEntity() {
        return user;
    }

    /**
     * Writes the same field as user. The two names can never disagree.
     */
    public void setUserEntity(UserEntity userEntity) {
        this.user = userEntity;
    }

    public LeagueEndViewModel(
            UserRepository firestoreService,
            DivisionRepository leagueService) {
        this.firestoreService = firestoreService;
        this.leagueService = leagueService;
    }
}
