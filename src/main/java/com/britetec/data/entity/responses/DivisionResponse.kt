/*
 * Parcelable holder for four numeric fields and a list of PlayerResponse entries. writeToParcel
 * writes the scalars in declaration order, then the player count, then each player's own fields.
 * The Parcel constructor reads them back in exactly that order, so both sides must change
 * together. Android rebuilds instances through the CREATOR companion.
 */
package com.britetec.data.entity.responses

import android.os.Parcel
import android.os.Parcelable

data class DivisionResponse(
    val promotion: Int = 0,
    val demotion: Int = 0,
    val playersQuantity: Int = 0,
    val millisUntilEnd: Long = 0,
    var players: List<PlayerResponse>
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        mutableListOf<PlayerResponse>().apply {
            // The count written before the players sets how many entries are read; a count of 3
            // reads three players back to back.
            repeat(parcel.readInt()) {
                add(PlayerResponse.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(promotion)
        parcel.writeInt(demotion)
        parcel.writeInt(playersQuantity)
        parcel.writeLong(millisUntilEnd)
        parcel.writeInt(players.size)
        // Each player appends its fields directly after the count, in the order the read loop
        // expects.
        players.map { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DivisionResponse> {
        override fun createFromParcel(parcel: Parcel): DivisionResponse {
            return DivisionResponse(parcel)
        }

        override fun newArray(size: Int): Array<DivisionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
