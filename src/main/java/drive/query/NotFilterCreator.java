/*
 * Reads a NotFilter back from a parcel. It finds the end from the header, reads field 1 as a
 * FilterHolder, skips other tags and wraps the holder in a new NotFilter.
 */
package drive.query;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.query.internal.FilterHolder;

import parcel.ParcelReader;

/**
 * An implementation of Parcelable.Creator for NotFilter.
 *
 */
public final class NotFilterCreator implements Parcelable.Creator<NotFilter> {

    @Override
    public final NotFilter createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        FilterHolder filterHolder = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id.
            switch ((char) header) {
                case 1:
                    // Reading the holder reads the whole wrapped filter, including any deeper
                    // nesting inside it.
                    filterHolder = ParcelReader.readParcelable(parcel, header, FilterHolder.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(header, parcel);
                    break;
            }
        }
        ParcelReader.checkEnd(end, parcel);
        // A missing field 1 yields a NotFilter that holds null.
        return new NotFilter(filterHolder);
    }

    @Override
    public final NotFilter[] newArray(int size) {
        return new NotFilter[size];
    }

}
