package com.britetec.presentation.view.league

import android.view.View
import androidx.lifecycle.Observer
import app.container.callbacks.FunctionObserverWrapper

// Names the league screens' first-commit code uses for shared classes (one class each, delegating):

/** app.container.callbacks.FunctionObserverWrapper (LeagueDivisionFragment, LeagueProfileFragment). */
class FunctionObserver(kind: Int, function: Function1<*, *>) : Observer<Any?> by FunctionObserverWrapper(kind, function)

/** app.container.callbacks.FunctionObserverWrapper (LeagueEndFragment, LeagueRulesFragment). */
class ObserverAdapter(kind: Int, function: Function1<*, *>) : Observer<Any?> by FunctionObserverWrapper(kind, function)

/** LeagueStateObserver, the league profile's event handler (LeagueProfileFragment). */
class LeagueProfileStateHandler(rootView: View, fragment: LeagueProfileFragment) : (Any?) -> Any? by LeagueStateObserver(rootView, fragment)
