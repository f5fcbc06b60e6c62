/*
 * Holds one division's promotion and demotion values, player quantity, remaining time, players and
 * a new-division flag, and parcels them by hand. writeToParcel and CREATOR.createFromParcel must
 * handle the same fields in the same order, because the parcel carries no field names. The players
 * list travels as a count followed by each PlayerEntity's own parcel form.
 */
package com.britetec.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class DivisionEntity(
        val promotion: Int = 0,
        val demotion: Int = 0,
        val playersQuantity: Int = 0,
        var millisUntilEnd: Long = 0L,
        var players: List<PlayerEntity>,
        var newDivision: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(promotion)
        parcel.writeInt(demotion)
        parcel.writeInt(playersQuantity)
        parcel.writeLong(millisUntilEnd)
        // The size prefix tells createFromParcel how many PlayerEntity records to read back before
        // the flag.
        parcel.writeInt(players.size)
        players.forEach { player ->
            player.writeToParcel(parcel, flags)
        }
        // The boolean goes as an int, 1 for true and 0 for false, and the reader treats any
        // non-zero value as true.
        parcel.writeInt(if (newDivision) 1 else 0)
    }

    /**
     * Builds a new players list from each player's own copy(), so the result does not share its
     * list with this instance.
     */
    fun copy(): DivisionEntity {
        return DivisionEntity(
                promotion,
                demotion,
                playersQuantity,
                millisUntilEnd,
                players.map { it.copy() },
                newDivision
        )
    }

    companion object CREATOR : Parcelable.Creator<DivisionEntity> {
        override fun createFromParcel(parcel: Parcel): DivisionEntity {

            val promotion = parcel.readInt()
            val demotion = parcel.readInt()
            val playersQuantity = parcel.readInt()
            val millisUntilEnd = parcel.readLong()
            val playersSize = parcel.readInt()
            val players = mutableListOf<PlayerEntity>()
            repeat(playersSize) {
                players.add(PlayerEntity.CREATOR.createFromParcel(parcel))
            }

            val newDivision = parcel.readInt() != 0

            return DivisionEntity(
                    promotion,
                    demotion,
                    playersQuantity,
                    millisUntilEnd,
                    players,
                    newDivision
            )
        }

        override fun newArray(size: Int): Array<DivisionEntity?> {
            return arrayOfNulls(size)
        }
    }
}
