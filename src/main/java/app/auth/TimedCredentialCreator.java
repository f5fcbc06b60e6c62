/*
 * Rebuilds a TimedCredential from a parcel, reading tagged fields up to the end returned by
 * readHeader. Ids 1 and 2 are the name and value strings, id 3 is a long timestamp and id 4 an id
 * string. Other ids are skipped.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelReader;

public final class TimedCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String name = null, value = null;
        String id = null;
        long timestamp = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    name = ParcelReader.readString(header, parcel);
                    break;
                case 2:
                    value = ParcelReader.readString(header, parcel);
                    break;
                case 3:
                    timestamp = ParcelReader.readLong(header, parcel);
                    break;
                case 4:
                    id = ParcelReader.readString(header, parcel);
                    break;
                default:
                    ParcelReader.skipField(header, parcel);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        // The constructor takes the timestamp first, so argument order differs from field-id
        // order. A parcel with no field 3 gives a timestamp of 0.
        return new TimedCredential(timestamp, name, value, id);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TimedCredential[size];
    }
}
