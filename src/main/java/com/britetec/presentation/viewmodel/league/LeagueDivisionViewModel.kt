/*
 * Decides whether the league division screen may start a quiz, based on the cached user's ticket
 * counts. startQuiz, which onActionClick also reaches, loads the user on Dispatchers.IO in
 * viewModelScope and stores it in userEntity. It then posts a start or not-enough-tickets event
 * carrying that user. Any thrown error is reported and posted as LeagueDivisionError.
 */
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
    internal val firestoreService: UserRepository,
    internal val leagueService: DivisionRepository
) : BaseViewModel() {

    @JvmField
    val mutableUiState = MutableLiveData<Event<LeagueDivisionEvent>>()
    val uiState: MutableLiveData<Event<LeagueDivisionEvent>> = mutableUiState

    /**
     * It is assigned only inside startQuiz's coroutine, so reading it before that coroutine has
     * fetched the user throws UninitializedPropertyAccessException.
     */
    lateinit var userEntity: UserEntity

    /** The Play button (ViewClickListener): the same as startQuiz. */
    fun onActionClick() = startQuiz()

    fun startQuiz() {
        viewModelScope.launch(
            Dispatchers.IO + ActionCollector { error ->
                errorReporter().report(error)
                mutableUiState.postValue(Event(LeagueDivisionError(error)))
            }
        ) {
            userEntity = firestoreService.getCachedUser()


            // Either a regular ticket or a VIP ticket is enough, and no ticket is deducted here.
            if (userEntity.tickets > 0 || userEntity.ticketsVip > 0) {

                mutableUiState.postValue(
                    Event(
                        LeagueDivisionStartQuiz(
                            userEntity
                        )
                    )
                )
            } else {
                mutableUiState.postValue(
                    Event(
                        LeagueDivisionNotEnoughTickets(
                            userEntity
                        )
                    )
                )
            }
        }
    }

}
