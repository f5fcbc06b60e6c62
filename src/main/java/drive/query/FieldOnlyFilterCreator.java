/*
 * Reads a FieldOnlyFilter back from a parcel. The header gives the end, field 1 is the
 * MetadataBundle and any other tag is skipped. The filter is rebuilt through its bundle
 * constructor, which derives the field descriptor again.
 */
package drive.query;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;

import parcel.ParcelReader;

/**
 * An implementation of Parcelable.Creator for FieldOnlyFilter.
 *
 */
public final class FieldOnlyFilterCreator implements Parcelable.Creator<FieldOnlyFilter> {

	@Override
    public final FieldOnlyFilter createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        MetadataBundle metadata = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id.
            switch ((char) header) {
                case 1:
                    metadata = ParcelReader.readParcelable(parcel, header, MetadataBundle.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(header, parcel);
                    break;
            }
        }
        ParcelReader.checkEnd(end, parcel);
        // If field 1 never appeared, the constructor receives a null bundle.
        return new FieldOnlyFilter(metadata);
    }

	@Override
    public final FieldOnlyFilter[] newArray(int size) {
        return new FieldOnlyFilter[size];
    }

}
