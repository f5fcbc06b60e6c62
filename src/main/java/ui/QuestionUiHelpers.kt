@file:JvmName("QuestionUiHelpers")

package ui

import android.content.Context
import android.view.View
import app.ui.animation.isSmallScreen as animationIsSmallScreen
import app.ui.animation.setMargins as animationSetMargins

/**
 * The question pages' names for app.ui.animation.isSmallScreen and setMargins (same meaning and order; `start` is the
 * left margin, as QuestionTextButtonsFragment names it).
 */
fun isSmallScreen(context: Context?): Boolean = animationIsSmallScreen(context)

fun View.setMargins(
    bottomMargin: Int? = null,
    topMargin: Int? = null,
    leftMargin: Int? = null,
    rightMargin: Int? = null,
    start: Int? = null,
) = animationSetMargins(bottomMargin, topMargin, start ?: leftMargin, rightMargin)
