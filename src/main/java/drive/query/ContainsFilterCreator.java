/*
 * Reads a ContainsFilter back from a parcel. The header gives the end position, field 1 supplies
 * the MetadataBundle and other tags are skipped. The bundle constructor then derives the field
 * descriptor again.
 */
package drive.query;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;

import parcel.ParcelReader;

/**
 * An implementation of Parcelable.Creator for ContainsFilter.
 *
 */
public final class ContainsFilterCreator implements Parcelable.Creator<ContainsFilter> {

	@Override
    public final ContainsFilter createFromParcel(Parcel parcel) {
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
        // The descriptor is not in the parcel; it is derived again from the bundle read above,
        // which is null if field 1 was missing.
        return new ContainsFilter(metadata);
    }

	@Override
    public final ContainsFilter[] newArray(int size) {
        return new ContainsFilter[size];
    }

}
