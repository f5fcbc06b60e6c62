package app.profile.state

import com.britetec.presentation.viewmodel.profile.ChangeInfosViewModel
import events.Event
import kotlinx.coroutines.CoroutineScope

/**
 * Exactly one event is posted per call: loaded with the user, or failure with code 0 when the body
 * is null.
 */
suspend fun ChangeInfosViewModel.init() {
    val user = authService.getCurrentUser().body
    if (user != null) {
        results.postValue(Event(ChangeInfosLoadedState(user)))
    } else {
        results.postValue(Event(ChangeInfosFailureState(0)))
    }
}

// The change-infos screen's load, launched by ChangeInfosFragment
class ChangeInfosInit(private val vm: ChangeInfosViewModel) : suspend (CoroutineScope) -> Unit {
    // ChangeInfosFragment's call, with the trailing null of the coroutine it once was
    constructor(vm: ChangeInfosViewModel, completion: Any?) : this(vm)

    /**
     * The scope argument is not used; the load runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = vm.init()
}
