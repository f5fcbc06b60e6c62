/*
 * Holds one player's division, optional division number, score, nickname, avatar and
 * current-player flag, and parcels them in a fixed order. createFromParcel reads the values back
 * as positional constructor arguments, relying on Kotlin's left-to-right argument evaluation to
 * match the write order.
 */
package com.britetec.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class PlayerEntity(
    val division: Int = 0,
    val divisionNumber: Int? = null,
    var highScore : Int = 0,
    var nickname : String = "",
    var avatarId : Int = 0,
    var currentPlayer : Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(division)
        // presence flag, followed by the value when present
        if (divisionNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(divisionNumber)
        }
        parcel.writeInt(highScore)
        parcel.writeString(nickname)
        parcel.writeInt(avatarId)
        parcel.writeInt(if (currentPlayer) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlayerEntity> {
        override fun createFromParcel(parcel: Parcel): PlayerEntity {
            // The second argument first consumes the presence flag and reads a number only when
            // the flag is nonzero. The nickname's !! throws if no string was written.
            return PlayerEntity(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PlayerEntity?> {
            return arrayOfNulls(size)
        }
    }
}
