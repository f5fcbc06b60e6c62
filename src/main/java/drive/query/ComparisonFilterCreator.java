/*
 * Rebuilds a ComparisonFilter from a parcel. It reads the header to find where the object ends,
 * then reads tagged fields until that position: field 1 is the operator, field 2 the metadata
 * bundle, and any other tag is skipped, so extra fields in the input are tolerated.
 */
package drive.query;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;

import parcel.ParcelReader;

/**
 * An implementation of Parcelable.Creator for ComparisonFilter.
 *
 */
public final class ComparisonFilterCreator implements Parcelable.Creator<ComparisonFilter> {

	@Override
    public final ComparisonFilter createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        ComparisonOperator operator = null;
        MetadataBundle metadata = null;
        // Fields may arrive in any order; if a tag repeats, the value read last wins.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which the switch uses as the
            // field id.
            switch ((char) header) {
                case 1:
                    operator = ParcelReader.readParcelable(parcel, header, ComparisonOperator.CREATOR);
                    break;
                case 2:
                    metadata = ParcelReader.readParcelable(parcel, header, MetadataBundle.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(header, parcel);
                    break;
            }
        }
        ParcelReader.checkEnd(end, parcel);
        // A field that never appeared is passed on as null.
        return new ComparisonFilter(operator, metadata);
    }

	@Override
    public final ComparisonFilter[] newArray(int size) {
        return new ComparisonFilter[size];
    }

}
