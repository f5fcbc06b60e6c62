/*
 * Rebuilds an EmailAuthCredential from a parcel. The end position returned by readHeader bounds a
 * loop that reads tagged fields: id 1 is the email and id 2 the password. Any other id is skipped,
 * and a field missing from the parcel leaves its value null for the constructor.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelReader;

public final class EmailAuthCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String email = null, password = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, and the switch treats them as the
            // field id.
            switch ((char) header) {
                case 1:
                    email = ParcelReader.readString(header, parcel);
                    break;
                case 2:
                    password = ParcelReader.readString(header, parcel);
                    break;
                default:
                    ParcelReader.skipField(header, parcel);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new EmailAuthCredential(email, password);
    }

    @Override
    public final Object[] newArray(int size) {
        return new EmailAuthCredential[size];
    }
}
