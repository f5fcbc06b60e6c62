/*
 * Parcelable holder for a division, an optional divisionNumber, a high score, a nickname and an
 * avatar id. writeToParcel and the Parcel constructor follow the same field order, and
 * DivisionResponse writes and reads these inline.
 */
package com.britetec.data.entity.responses

import android.os.Parcel
import android.os.Parcelable

data class PlayerResponse(
    val division: Int = 0,
    val divisionNumber: Int? = null,
    val highScore: Int = 0,
    var nickname: String = "",
    var avatarId: Int = 0,
): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        // presence flag precedes the optional division number
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(division)
        // A null divisionNumber takes one int (0), while a set value takes two; for example, 5 is
        // written as 1 then 5.
        if (divisionNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(divisionNumber)
        }
        parcel.writeInt(highScore)
        parcel.writeString(nickname)
        parcel.writeInt(avatarId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlayerResponse> {
        override fun createFromParcel(parcel: Parcel): PlayerResponse {
            return PlayerResponse(parcel)
        }

        override fun newArray(size: Int): Array<PlayerResponse?> {
            return arrayOfNulls(size)
        }
    }
}
