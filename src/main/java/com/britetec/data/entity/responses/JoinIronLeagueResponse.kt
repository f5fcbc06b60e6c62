/*
 * Parcelable holder for a single divisionNumber integer that defaults to 0. writeToParcel writes
 * that one int and the Parcel constructor reads it back, so the whole layout is one int. Android
 * rebuilds instances through the CREATOR companion.
 */
package com.britetec.data.entity.responses

import android.os.Parcel
import android.os.Parcelable

data class JoinIronLeagueResponse(
    val divisionNumber: Int = 0
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(divisionNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JoinIronLeagueResponse> {
        override fun createFromParcel(parcel: Parcel): JoinIronLeagueResponse {
            return JoinIronLeagueResponse(parcel)
        }

        override fun newArray(size: Int): Array<JoinIronLeagueResponse?> {
            return arrayOfNulls(size)
        }
    }
}
