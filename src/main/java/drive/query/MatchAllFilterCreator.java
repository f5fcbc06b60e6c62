/*
 * Reads a MatchAllFilter from a parcel. The filter carries no data, so every field up to the
 * header's end is skipped and a new instance is returned.
 */
package drive.query;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

/**
 * An implementation of Parcelable.Creator for MatchAllFilter.
 *
 */
public final class MatchAllFilterCreator implements Parcelable.Creator<MatchAllFilter> {

    @Override
    public final MatchAllFilter createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        while (parcel.dataPosition() < end) {
            // Each skip moves the position forward past one field; without that the loop would
            // never reach end.
            ParcelReader.skipField(parcel.readInt(), parcel);
        }
        ParcelReader.checkEnd(end, parcel);
        return new MatchAllFilter();
    }

    @Override
    public final MatchAllFilter[] newArray(int size) {
        return new MatchAllFilter[size];
    }

}
