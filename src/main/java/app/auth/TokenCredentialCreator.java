/*
 * Rebuilds a TokenCredential from a parcel by reading tagged fields up to the end returned by
 * readHeader. Ids 1 and 2 are token strings and id 3 a long timestamp. Id 4 is a nested zzaet
 * object. Unknown ids are skipped, and missing ones keep null or 0.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.zzaet;

import parcels.ParcelReader;

public final class TokenCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String token = null, secondToken = null;
        long timestamp = 0;
        zzaet tokenData = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    token = ParcelReader.readString(header, parcel);
                    break;
                case 2:
                    secondToken = ParcelReader.readString(header, parcel);
                    break;
                case 3:
                    timestamp = ParcelReader.readLong(header, parcel);
                    break;
                case 4:
                    // Field 4 is decoded as a nested parcelable using zzaet.CREATOR rather than
                    // read as a primitive. If it is absent, tokenData stays null.
                    tokenData = ParcelReader.readParcelable(parcel, header, zzaet.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(header, parcel);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        // Arguments follow field-id order: the two strings, then the timestamp, then the nested
        // object.
        return new TokenCredential(token, secondToken, timestamp, tokenData);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TokenCredential[size];
    }
}
