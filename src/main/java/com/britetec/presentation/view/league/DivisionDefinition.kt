package com.britetec.presentation.view.league

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.britetec.flags.R
import kf.AvatarCatalog

/**
 * The league's six divisions, numbered as the player's `division` (0 = iron, where a new profile starts, up to
 * 5 = ruby): the name, the Play Games achievement unlocked on reaching it, the icon, and the avatar it gives.
 */
enum class DivisionDefinition(
    @JvmField val id: Int,
    @JvmField @StringRes val nameRes: Int,
    @JvmField @StringRes val achievementRes: Int,
    @JvmField @DrawableRes val iconRes: Int,
) {
    IRON(0, R.string.league_division_iron, R.string.achievement_iron, R.drawable.ic_division_iron),
    BRONZE(1, R.string.league_division_bronze, R.string.achievement_bronze, R.drawable.ic_division_bronze),
    SILVER(2, R.string.league_division_silver, R.string.achievement_silver, R.drawable.ic_division_silver),
    GOLD(3, R.string.league_division_gold, R.string.achievement_gold, R.drawable.ic_division_gold),
    DIAMOND(4, R.string.league_division_diamond, R.string.achievement_diamond, R.drawable.ic_division_diamond),
    RUBY(5, R.string.league_division_ruby, R.string.achievement_ruby, R.drawable.ic_division_ruby);

    /** The avatar won on reaching this division (DEFAULT's id for the first one, which gives none). */
    @JvmField
    val avatarId: Int = (AvatarCatalog.Avatar.forDivision(id) ?: AvatarCatalog.Avatar.DEFAULT).id

    companion object {
        /** The division of that number. */
        @JvmStatic
        fun fromDivision(division: Int): DivisionDefinition = values()[division]
    }
}
