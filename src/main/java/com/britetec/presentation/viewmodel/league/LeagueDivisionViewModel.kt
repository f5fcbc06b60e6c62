package com.britetec.presentation.viewmodel.league

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.britetec.domain.entities.UserEntity
import com.britetec.presentation.base.BaseViewModel
import events.Event
import app.ui.animation.ActionCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import league.LeagueDivisionError
import league.LeagueDivisionEvent
import league.LeagueDivisionNotEnoughTickets
import league.LeagueDivisionStartQuiz
import app.repository.DivisionRepository
import app.repository.UserRepository

class LeagueDivisionViewModel(
    private val firestoreService: UserRepository,
    private val leagueService: DivisionRepository
) : BaseViewModel() {

    private val mutableUiState = MutableLiveData<Event<LeagueDivisionEvent>>()
    val uiState: MutableLiveData<Event<LeagueDivisionEvent>> = mutableUiState

    private lateinit var userEntity: UserEntity
    fun startQuiz() {
        viewModelScope.launch(
            Dispatchers.IO + ActionCollector { error ->
                errorReporter().report(error)
                mutableUiState.postValue(Event(LeagueDivisionError(error)))
            }
        ) {
            userEntity = firestoreService.getCachedUser()


            if (userEntity.tickets > 0 || userEntity.ticketsVip > 0) {

                mutableUiState.postValue(
                    Event(
                        LeagueDivisionStartQuiz(
                            userEntity = userEntity
                        )
                    )
                )
            } else {
                mutableUiState.postValue(
                    Event(
                        LeagueDivisionNotEnoughTickets(
                            userEntity = userEntity
                        )
                    )
                )
            }
        }
    }

}
