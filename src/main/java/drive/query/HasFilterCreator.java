/*
 * Reads a HasFilter back from a parcel. The header gives the end, field 1 supplies the
 * MetadataBundle and other tags are skipped. The bundle constructor then derives the field
 * descriptor again.
 */
package drive.query;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;

import parcel.ParcelReader;

/**
 * An implementation of Parcelable.Creator for HasFilter.
 *
 */
public final class HasFilterCreator implements Parcelable.Creator<HasFilter> {

	@Override
    public final HasFilter createFromParcel(Parcel parcel) {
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
        // If field 1 is absent, the constructor receives a null bundle.
        return new HasFilter(metadata);
    }

	@Override
    public final HasFilter[] newArray(int size) {
        return new HasFilter[size];
    }

}
