package com.britetec.presentation.view.league

import android.view.View
import app.ui.components.ClickActionListener

/** app.ui.components.ClickActionListener under the name LeagueProfileFragment uses (kind 2: a tap outside the nickname hides the keyboard). */
class ProfileClickHandler(kind: Int, first: Any, second: Any) : View.OnClickListener by ClickActionListener(kind, first, second)
