package com.britetec.presentation.view.league

import androidx.annotation.DrawableRes

// A division's icon under the name TimelineComponent reads it by (League.fromId(division).icon) = DivisionDefinition.
// One class, delegating.
class League private constructor(@JvmField @DrawableRes val icon: Int) {
    companion object {
        /**
         * Each call builds a new League holding only the division's icon resource.
         */
        @JvmStatic
        fun fromId(id: Int): League = League(DivisionDefinition.fromDivision(id).iconRes)
    }
}
