/*
 * Reads a FullTextSearchFilter back from a parcel. It finds the end from the header, takes field 1
 * as the search string, skips other tags and builds the filter from the string.
 */
package drive.query;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

/**
 * An implementation of Parcelable.Creator for FullTextSearchFilter.
 *
 */
public final class FullTextSearchFilterCreator implements Parcelable.Creator<FullTextSearchFilter> {

	@Override
    public final FullTextSearchFilter createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id.
            switch ((char) header) {
                case 1:
                    str = ParcelReader.readString(header, parcel);
                    break;
                default:
                    ParcelReader.skipField(header, parcel);
                    break;
            }
        }
        ParcelReader.checkEnd(end, parcel);
        // A parcel without field 1 yields a filter with a null search string.
        return new FullTextSearchFilter(str);
    }

	@Override
    public final FullTextSearchFilter[] newArray(int size) {
        return new FullTextSearchFilter[size];
    }

}
