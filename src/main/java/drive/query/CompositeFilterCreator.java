/*
 * Rebuilds a CompositeFilter from a parcel. It reads the object end from the header, then loops
 * over tagged fields, taking the operator from field 1 and the FilterHolder list from field 2 and
 * skipping unknown tags. Both values go to the two-argument constructor.
 */
package drive.query;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.query.internal.FilterHolder;

import java.util.ArrayList;

import parcel.ParcelReader;

/**
 * An implementation of Parcelable.Creator for CompositeFilter.
 *
 */
public final class CompositeFilterCreator implements Parcelable.Creator<CompositeFilter> {

	@Override
    public final CompositeFilter createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        ComparisonOperator comparisonOperator = null;
        ArrayList filters = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id.
            switch ((char) header) {
                case 1:
                    comparisonOperator = ParcelReader.readParcelable(parcel, header, ComparisonOperator.CREATOR);
                    break;
                case 2:
                    filters = ParcelReader.readTypedList(parcel, header, FilterHolder.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(header, parcel);
                    break;
            }
        }
        ParcelReader.checkEnd(end, parcel);
        // The two-argument constructor is used, so rawFilters is null on objects read from a
        // parcel, and a missing field leaves its argument null.
        return new CompositeFilter(comparisonOperator, filters);
    }

	@Override
    public final CompositeFilter[] newArray(int size) {
        return new CompositeFilter[size];
    }

}
