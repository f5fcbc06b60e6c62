/*
 * Reads an EmptyFilter from a parcel. The filter has no known fields, so every tagged field up to
 * the header's end is skipped before a new EmptyFilter is returned.
 */
package drive.query;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class EmptyFilterCreator implements Parcelable.Creator<EmptyFilter> {

	@Override
    public final EmptyFilter createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        while (parcel.dataPosition() < end) {
            // Each skip moves the position forward past one field, and that is how the loop
            // reaches end.
            ParcelReader.skipField(parcel.readInt(), parcel);
        }
        ParcelReader.checkEnd(end, parcel);
        return new EmptyFilter();
    }

	@Override
    public final EmptyFilter[] newArray(int size) {
        return new EmptyFilter[size];
    }

}
