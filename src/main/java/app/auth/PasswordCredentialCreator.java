/*
 * Rebuilds a PasswordCredential from a parcel by reading tagged fields until the position returned
 * by readHeader. Ids 2 and 3 are the username and password strings, and ids 4 and 5 are two
 * booleans. Anything else is skipped, and missing fields default to null or false.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelReader;

public final class PasswordCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        boolean flag = false;
        String username = null, password = null;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // No case matches id 1, so a field 1 in the parcel goes to skipField like any unknown
            // id. The recognized ids start at 2.
            switch ((char) header) {
                case 2:
                    username = ParcelReader.readString(header, parcel);
                    break;
                case 3:
                    password = ParcelReader.readString(header, parcel);
                    break;
                case 4:
                    flag = ParcelReader.readBoolean(header, parcel);
                    break;
                case 5:
                    secondFlag = ParcelReader.readBoolean(header, parcel);
                    break;
                default:
                    ParcelReader.skipField(header, parcel);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        // Both booleans come last, in the order flag (field 4) then secondFlag (field 5), after
        // the two strings.
        return new PasswordCredential(username, password, flag, secondFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PasswordCredential[size];
    }
}
